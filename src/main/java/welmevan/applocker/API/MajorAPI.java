package welmevan.applocker.API;

import welmevan.applocker.Models.MajorRequestJson;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The main API: one endpoint that takes every request as JSON.
 */
public interface MajorAPI {
    @POST(".")
    Call<ResponseBody> RequestToMajor(@Body MajorRequestJson body);
}
