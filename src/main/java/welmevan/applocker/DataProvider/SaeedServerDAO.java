/*
 * Sends app requests to a remote server through Retrofit and reports each outcome asynchronously
 * to small listener interfaces. Most methods fill a Parameters object and wrap it in a
 * MajorRequestJson with the decrypted key, an entity name and an action. They then enqueue it on
 * the one major API built in the constructor, while SendEmail builds a separate client for the URL
 * it is given. Each method stores its listener in a field that the enqueued callback reads only
 * when the response arrives, so calling the same method again before then changes which listener
 * gets the earlier result. Server-side failures arrive as a successful HTTP response whose trimmed
 * body starts with a quoted "error:" or "erorr:".
 */
package welmevan.applocker.DataProvider;

import android.content.Context;

import welmevan.applocker.API.MajorAPI;
import welmevan.applocker.API.MajorAPIClient;
import welmevan.applocker.API.SecondaryAPI;
import welmevan.applocker.API.SecondaryAPIClient;
import welmevan.applocker.API.errortypes.ErrorTypeBuilder;
import welmevan.applocker.App;
import welmevan.applocker.Models.AppConfig;
import welmevan.applocker.Models.MajorRequestJson;
import welmevan.applocker.Models.Parameters;
import welmevan.applocker.Models.SimpleError;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.StringParser;
import welmevan.applocker.lib.Vals;

import com.google.gson.JsonParseException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * No request method returns a value; results reach callers only through the listener passed in,
 * and never on the calling path itself.
 */
public class SaeedServerDAO {

    /**
     * Set by SaveNotificationView only; SaveCounterClick takes no listener and reports nothing
     * back.
     */
    private ClickCounterCallBack counterCallBack;
    private UserAddCallBack userAddCallBack;
    private SendCommentCallBack sendCommentCallBack;
    private EmailCallBack emailCallBack;
    private AppConfigCallBack appConfigCallBack;

    Vals vals = new Vals();
    SecondaryAPI secondaryAPI;
    SecondaryAPIClient secondaryAPIClient;
    /**
     * Built once in the constructor and shared by every request except SendEmail.
     */
    MajorAPI api_major;
    MajorAPIClient client_major;
    StringParser parser = new StringParser();
    ErrorTypeBuilder errorBuilder;

    /**
     * Assigned only inside SaveNewUser, so it stays null until that method has run.
     */
    SharedPrefDAO sharedPrefDAO;

    public SaeedServerDAO() {
        client_major = new MajorAPIClient();
        api_major = client_major.majorAPI;
        errorBuilder = new ErrorTypeBuilder();
    }

    /**
     * Posts the counter number with action "add" on entity "Counter" and only logs the outcome; no
     * listener is told, and callers cannot learn whether it worked.
     */
    public void SaveCounterClick(int ctr_number){
        App.Loger("ctest num = " + ctr_number);
        // Only the package name, target market and the counter number, in the fifth slot, are
        // filled; every other slot is null.
        Parameters param = new Parameters(vals.packagename, vals.target_market, null,null,ctr_number,null,null,null);
        MajorRequestJson body = new MajorRequestJson(parser.Decrypt(vals.major_api_key),"Counter","add" , param);
        Call<ResponseBody> call = api_major.RequestToMajor(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        // A failure while reading the body is swallowed, and "ctest ok" is still
                        // logged afterwards.
                        App.Loger("ctest ok reslut : " + response.body().string());
                    }catch (Exception e){

                    }
                    App.Loger("ctest ok");
                }else{
                    App.Loger("ctest !isSuccessful");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                App.Loger("ctest !failed");
            }
        });
    }

    /**
     * Registers this install with the server at most once per preference store: when the saved
     * flag is already set it skips the network and reports a custom error instead. The flag is
     * written only after a successful response whose body lacks the error prefix, so a failed
     * attempt can be retried by calling again.
     */
    public void SaveNewUser(Context context, UserAddCallBack callBack) {
        // The Context opens the default shared preferences, and the success path later writes the
        // flag through this same instance.
        sharedPrefDAO = new SharedPrefDAO(context);
        userAddCallBack = callBack;
        if(!sharedPrefDAO.IsUserDataSaved()) {
            Parameters param = new Parameters(vals.packagename, vals.target_market, null, null, null, null, null, null);
            MajorRequestJson body = new MajorRequestJson(parser.Decrypt(vals.major_api_key), "AppUser", "add", param);
            Call<ResponseBody> call = api_major.RequestToMajor(body);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        String resultRes = "";
                        try {
                            resultRes = response.body().string();
                        } catch (IOException e) {
                            if (userAddCallBack != null) {
                                userAddCallBack.ERROR(errorBuilder.ServerResponseBodyIOException(e.getMessage()));
                            }
                            // Returning here matters: an unread body stays "", which has no error
                            // prefix and would otherwise mark the user as saved.
                            return;
                        }
                        // the server reports failures as a quoted string starting with "error:" (or the misspelt "erorr:")
                        if (!resultRes.trim().startsWith("\"error:") && !resultRes.trim().startsWith("\"erorr:")) {
                            // Written before the listener is called, so the listener already sees
                            // IsUserDataSaved as true.
                            sharedPrefDAO.UserDataIsNowSaved();
                            if (userAddCallBack != null) {
                                userAddCallBack.OK("ok");
                            }
                        } else {
                            if (userAddCallBack != null) {
                                userAddCallBack.ERROR(errorBuilder.ServerLogicalError(resultRes));
                            }
                        }
                    } else {
                        if (userAddCallBack != null) {
                            userAddCallBack.ERROR(errorBuilder.ServerResponseUnSuccessful());
                        }
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    if (userAddCallBack != null) {
                        userAddCallBack.ERROR(errorBuilder.ServerNoResponse(t.getMessage()));
                    }
                }
            });
        }else{
            if (userAddCallBack != null) {
                userAddCallBack.ERROR(errorBuilder.CustomError("User Setup Data Is Already Saved."));
            }
        }
    }

    /**
     * Records a view of one notification; unlike the other requests it sends no package name or
     * market, only the id in the fourth slot.
     */
    public void SaveNotificationView(int notification_id, ClickCounterCallBack callBack){
        counterCallBack = callBack;

        Parameters param = new Parameters(null, null, null,notification_id,null,null,null,null);
        MajorRequestJson body = new MajorRequestJson(parser.Decrypt(vals.major_api_key),"Notification","addview" , param);
        Call<ResponseBody> call = api_major.RequestToMajor(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    String resultRes = "";
                    try {
                        resultRes = response.body().string();
                        // Example: a body of "error: not found" with its leading quote goes to
                        // ERROR, while error: not found without the quote is reported as OK.
                        if(resultRes.trim().startsWith("\"error:") || resultRes.trim().startsWith("\"erorr:")){
                            if (counterCallBack != null) {
                                counterCallBack.ERROR(errorBuilder.ServerLogicalError(resultRes));
                            }
                        }else {
                            if (counterCallBack != null) {
                                counterCallBack.OK("ok");
                            }
                        }
                    } catch (IOException e) {
                        if (counterCallBack != null) {
                            counterCallBack.ERROR(errorBuilder.ServerResponseBodyIOException(e.getMessage()));
                        }
                    }
                }else{
                    if (counterCallBack != null) {
                        counterCallBack.ERROR(errorBuilder.ServerResponseUnSuccessful());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (counterCallBack != null) {
                    counterCallBack.ERROR(errorBuilder.ServerNoResponse(t.getMessage()));
                }
            }
        });
    }

    /**
     * Sends a support message: an empty string fills the sixth slot, followed by sender and text.
     * On success the trimmed raw body goes to OK without any parsing.
     */
    public void SendComment(String text, String sender, SendCommentCallBack callBack){
        sendCommentCallBack = callBack;
        // The callback below captures this local builder, not the field of the same name.
        ErrorTypeBuilder errorBuilder = new ErrorTypeBuilder();
        Parameters param = new Parameters(vals.packagename, vals.target_market, null, null, null,"",sender,text);
        MajorRequestJson body = new MajorRequestJson(parser.Decrypt(vals.major_api_key),"SupportMessage","send" , param);
        Call<ResponseBody> call = api_major.RequestToMajor(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    String resultRes = "";
                    try {
                        resultRes = response.body().string();
                    } catch (IOException e) {
                        if (sendCommentCallBack != null) {
                            sendCommentCallBack.ERROR(errorBuilder.ServerResponseBodyIOException(e.getMessage()));
                        }
                        return;
                    }
                    if (resultRes.trim().startsWith("\"error:") || resultRes.trim().startsWith("\"erorr:")) {
                        if (sendCommentCallBack != null) {
                            sendCommentCallBack.ERROR(errorBuilder.ServerLogicalError(resultRes));
                        }
                    } else {
                        // The catch can only see exceptions thrown by the listener's own OK, and
                        // reports them back through ERROR as a conversion error.
                        try {
                            if (sendCommentCallBack != null) {
                                sendCommentCallBack.OK(resultRes.trim());
                            }
                        } catch (Exception e) {
                            if (sendCommentCallBack != null) {
                                sendCommentCallBack.ERROR(errorBuilder.JsonToObjectConvertError(e.getMessage()));
                            }
                        }
                    }
                }else{
                    if (sendCommentCallBack != null) {
                        sendCommentCallBack.ERROR(errorBuilder.ServerResponseUnSuccessful());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (sendCommentCallBack != null) {
                    sendCommentCallBack.ERROR(errorBuilder.ServerNoResponse(t.getMessage()));
                }
            }
        });
    }

    /**
     * Builds a fresh client for cURL on every call and posts to, subject and message with a
     * literal key string. Its listener gets plain string codes rather than SimpleError: "ok" only
     * when the trimmed body equals "ok" exactly, "10" for any other body, "11" when reading the
     * body throws, "1" for a non-success status, and a "99" message on transport failure.
     */
    public void SendEmail(String cURL, String to, String subject, String message, EmailCallBack callBack){
        emailCallBack = callBack;
        secondaryAPIClient = new SecondaryAPIClient(cURL);
        secondaryAPI = secondaryAPIClient.secondaryAPI;
        Call<ResponseBody> call = secondaryAPI.RequestToEmail("YOUR_EMAIL_API_KEY",to,subject,message);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    try {
                        // Trimmed, so a body such as "ok" followed by a newline still counts as
                        // success.
                        String resStr = response.body().string().trim();
                        if(resStr.equals("ok")) {
                            if (emailCallBack != null) {
                                emailCallBack.OK("ok");
                            }
                        }else if(emailCallBack != null){
                            emailCallBack.ERROR("10");
                        }
                    } catch (Exception e) {
                        if (emailCallBack != null) {
                            emailCallBack.ERROR("11");
                        }
                    }
                }else{
                    if (emailCallBack != null) {
                        emailCallBack.ERROR("1");
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // With a message, the full text is logged first and only the listener receives the
                // shortened form.
                if(t.getMessage() != null){
                    String err_text = t.getMessage();
                    AppUtil.Logger("onFailure: " + err_text);
                    // keep the message shown to the user short
                    if(err_text.length() > 40){
                        // Anything over 40 characters is cut to 38. For example, a 50-character
                        // message keeps characters 0 to 37, while one of 39 or 40 characters stays
                        // whole, so the listener never sees more than 40.
                        err_text = err_text.substring(0,38);
                    }
                    if(emailCallBack != null){
                        // A fixed Persian note follows the message after a line break.
                        emailCallBack.ERROR("99 - Error:" + err_text + " \n(درصورت داشتن فیلتر شکن یکبار با فیلترشکن خاموش تست کنید)");
                    }
                }else if(emailCallBack != null){
                    emailCallBack.ERROR("99: t.getMessage() == null");
                }
            }
        });
    }

    /**
     * Fetches the configuration for this package and market and turns the body into an AppConfig.
     * Only JsonParseException becomes a conversion error; anything else thrown by the parser or
     * the listener is not caught here.
     */
    public void getAppConfig(AppConfigCallBack callBack){
        appConfigCallBack = callBack;
        Parameters param = new Parameters(vals.packagename, vals.target_market, null, null, null,null,null,null);
        MajorRequestJson body = new MajorRequestJson(parser.Decrypt(vals.major_api_key),"AppConfig","get" , param);
        Call<ResponseBody> call = api_major.RequestToMajor(body);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if(response.isSuccessful()){
                    String resultRes = "";
                    try {
                        resultRes = response.body().string();
                    } catch (IOException e) {
                        if (appConfigCallBack != null) {
                            appConfigCallBack.ERROR(errorBuilder.ServerResponseBodyIOException(e.getMessage()));
                        }
                        return;
                    }
                    if (resultRes.trim().startsWith("\"error:") || resultRes.trim().startsWith("\"erorr:")) {
                        if (appConfigCallBack != null) {
                            appConfigCallBack.ERROR(errorBuilder.ServerLogicalError(resultRes));
                        }
                    } else {
                        try {
                            // Parsing runs on the untrimmed body, unlike the prefix check above
                            // it.
                            AppConfig myResult = AppConfig.fromJson(resultRes);
                            if (appConfigCallBack != null) {
                                appConfigCallBack.OK(myResult);
                            }
                        } catch (JsonParseException e) {
                            if (appConfigCallBack != null) {
                                appConfigCallBack.ERROR(errorBuilder.JsonToObjectConvertError(e.getMessage()));
                            }
                        }
                    }
                }else{
                    if (appConfigCallBack != null) {
                        appConfigCallBack.ERROR(errorBuilder.ServerResponseUnSuccessful());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (appConfigCallBack != null) {
                    appConfigCallBack.ERROR(errorBuilder.ServerNoResponse(t.getMessage()));
                }
            }
        });
    }

    /**
     * Used by SaveNotificationView, whose OK always receives the literal "ok".
     */
    public interface  ClickCounterCallBack {
        void OK(String text);
        void ERROR(SimpleError errmsg);
    }

    /**
     * OK carries the configuration parsed in getAppConfig.
     */
    public interface  AppConfigCallBack {
        void OK(AppConfig data);
        void ERROR(SimpleError errmsg);
    }

    /**
     * OK receives "ok" once the server accepts the user and the flag is stored.
     */
    public interface  UserAddCallBack {
        void OK(String result);
        void ERROR(SimpleError errmsg);
    }

    /**
     * The only listener whose ERROR takes a String, carrying the numeric codes built in SendEmail.
     */
    public interface  EmailCallBack {
        void OK(String text);
        void ERROR(String errmsg);
    }

    /**
     * OK receives the server's trimmed reply text as it is.
     */
    public interface  SendCommentCallBack {
        void OK(String result);
        void ERROR(SimpleError errmsg);
    }
}
