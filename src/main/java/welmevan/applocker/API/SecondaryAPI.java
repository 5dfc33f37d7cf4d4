/*
 * Declares a form-encoded POST to the base address itself that sends the key, recipient, subject
 * and message as fields and returns the raw answer body.
 */
package welmevan.applocker.API;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The e-mail API: sends a message and answers "ok".
 */
public interface SecondaryAPI {
    @FormUrlEncoded
    @POST(".")
    Call<ResponseBody> RequestToEmail(@Field("apiKey") String apiKey, @Field("to") String to,
                                      @Field("subject") String subject, @Field("message") String message);
}
