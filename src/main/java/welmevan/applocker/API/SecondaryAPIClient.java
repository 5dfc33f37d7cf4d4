package welmevan.applocker.API;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The e-mail API on the base address the config gives (secondaryApiAddress).
 */
public class SecondaryAPIClient {
    public final SecondaryAPI secondaryAPI;

    public SecondaryAPIClient(String baseUrl) {
        secondaryAPI = retrofit(baseUrl).create(SecondaryAPI.class);
    }

    /**
     * An address that is not a URL gives a host that never resolves, so calls fail as offline.
     * Answers arrive on the main thread, where the callers update their screens.
     */
    static Retrofit retrofit(String baseUrl) {
        HttpUrl url = HttpUrl.parse(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/");
        return new Retrofit.Builder()
                .baseUrl(url != null ? url : HttpUrl.get("http://unset.invalid/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
