package welmevan.applocker;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.work.Configuration;

import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;

/**
 * The application: preference keys, shared state and small helpers. It also marks the user as
 * having left the app when none of its screens is in front any more, unless a screen opened
 * another app on purpose (AppUtil.setInternalIntentFlag); that flag spares only the next leave.
 */
public class App extends Application implements Configuration.Provider {
    // Preference keys. AppSettings also uses each one as a SharedPreferences file name.
    public static final String IS_PASSWORD_INITED = "isPasswordInited";
    public static final String WHAT_IS_PASSWORD_TYPE = "whatIsPasswordType";
    public static final String PINCODE = "pincode";
    public static final String PATTERN = "pattern";
    public static final String EMAIL_KEY = "recoveryEmail";
    public static final String QUESTION_KEY = "questionKey";
    public static final String QUESTION_ANSWER = "questionAnswer";
    public static final String QUESTION_CUSTOM_QUESTION = "questionCustomQuestion";
    public static final String FINGER_CHECK_KEY = "fingerCheck";
    public static final String NIGHT_MODE_KEY = "nightMode";
    public static final String ICON_HIDER_KEY = "iconHider";
    public static final String UNINSTALL_KEY = "uninstallProtection";
    public static final String BACKGROUND_KEY = "lockBackground";
    public static final String LOCK_APPS_AFTER_SCREEN_KEY = "lockAppsAfterScreen";
    public static final String INTRUDER_SELFIE = "intruderSelfie";
    public static final String INTRUDER_SELFIE_ARALM = "intruderSelfieAlarm";
    public static final String INTRUDER_SELFIE_TIMES = "intruderSelfieTimes";
    public static final String HUAWEI_PROTECTED = "huaweiProtected";
    public static final String FINGER_IS_OFF_WARNING_FOR_XIAOMI = "fingerOffWarningXiaomi";
    public static final String DO_NOT_SHOW_MESSAGE_FOR_INTRUDER_SELFIE = "dontShowIntruderSelfieMessage";
    public static final String DO_NOT_SHOW_MESSAGE_FOR_FINGERPRINT = "dontShowFingerprintMessage";
    public static final String DO_NOT_SHOW_MESSAGE_FOR_AUTO_START = "dontShowAutoStartMessage";
    public static final String SKIP_PASSWORD = "skipPassword";

    public static final int USER_STILL_WORKING_WITH_APP = 0;
    public static final int USER_HAS_BEEN_LEFT_THE_APP = 1;

    private static final String TAG = "AppLocker";
    public static AppLocalData LocalData;
    public static Typeface sans = Typeface.DEFAULT;
    private int startedScreens;

    @Override
    public void onCreate() {
        super.onCreate();
        LocalData = new AppLocalData(this);
        try {
            sans = Typeface.createFromAsset(getAssets(), "fonts/sans.ttf");
        } catch (RuntimeException e) {
            Logger(TAG, "fonts/sans.ttf not loaded: " + e.getMessage());
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                startedScreens++;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                if (--startedScreens == 0 && !activity.isChangingConfigurations()
                        && !AppUtil.isInternalIntentFlagSet(activity)) {
                    MainActivity.CURRENT_APPLOCK_STATUS = USER_HAS_BEEN_LEFT_THE_APP;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppUtil.isInternalIntentFlagSet(activity); // a screen is in front again: the flag is spent
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /** WorkManager starts on first use with the default configuration. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }

    public static boolean isOnline(Context context) {
        return AppUtil.isOnline(context);
    }

    public static void hideKeyboard(Activity activity) {
        AppUtil.hideKeyboard(activity);
    }

    public static void ToastMaker(Context context, String text) {
        AppUtil.ToastMaker(context, text);
    }

    public static void ToastMakerLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static boolean isValidEmail(CharSequence email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static void Logger(String tag, String message) {
        Log.d(TAG + tag, message);
    }

    public static void Loger(String message) {
        Log.d(TAG, message);
    }

    public static void Loger3(String message) {
        Log.d(TAG + "3", message);
    }

    /** Grid columns for a 120dp cell across the screen's width, at least one. */
    public static int calculateNoOfColumns(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.max(1, (int) (metrics.widthPixels / metrics.density / 120));
    }

    public static boolean UserAndroidIsEqualAbove_8() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    /** Logs and returns the device's maker, model and Android version. */
    public static String DeviceAndroid() {
        String device = Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
        Loger(device);
        return device;
    }

    /**
     * The stored recovery e-mail with all but the first two letters of its name masked, so that
     * it hints at the address (ab***@mail.com); the user types it whole.
     */
    public static String CodedRecoveryEmail(Context context) {
        String email = AppSettings.loadSettings(EMAIL_KEY, "0", context);
        int at = email.indexOf('@');
        if (at < 0) {
            return "";
        }
        return email.substring(0, Math.min(2, at)) + "***" + email.substring(at);
    }
}
