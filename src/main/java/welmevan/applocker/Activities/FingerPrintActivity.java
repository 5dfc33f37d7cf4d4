/*
 * Locks an app behind a fingerprint prompt, reading the locked package from the intent's "pn"
 * extra and starting a weak-biometric BiometricPrompt in onCreate only when the finger-check
 * setting equals 2. Prompt callbacks all funnel into UnlockAppWithFinger. On success it whitelists
 * the package held by LockScreenService, marks it as in use, tears down that service's window and
 * sound, stops it and closes this task. On a rejected finger it vibrates and counts wrong tries,
 * which may play an alarm and start the CapPhoto service. Any pause finishes the activity, and
 * onDestroy kills the pass screen only once a one-second delay after creation has set
 * licence_to_kill_lockscreen.
 */
package welmevan.applocker.Activities;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleObserver;

import welmevan.applocker.App;
import welmevan.applocker.LifecycleObserver.SaeedLifecycleObserver;
import welmevan.applocker.R;
import welmevan.applocker.Services.CapPhoto;
import welmevan.applocker.Services.EngineService;
import welmevan.applocker.Services.LockScreenService;
import welmevan.applocker.lib.AppUtil;

import java.util.Set;
import java.util.concurrent.Executor;

public class FingerPrintActivity extends AppCompatActivity implements LifecycleObserver {

    Context context;
    /**
     * Set to the newest instance in onCreate and not cleared in onDestroy, so it can point at a
     * destroyed activity.
     */
    public static AppCompatActivity fingeractivity;
    public static SaeedLifecycleObserver fingerActivityObserver;
    private BiometricPrompt biometricPrompt = null;
    private Executor executor;
    boolean isFingerActive;
    private MediaPlayer player;
    private boolean isDark;
    private String currentLockedAppPackageName = "", currentLockedAppName = "";
    /**
     * Stays false for the first second after onCreate, so a destroy that follows creation too
     * quickly leaves the lock screen running.
     */
    private boolean licence_to_kill_lockscreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Zero resources suppress the open animation; any failure here is ignored so it cannot
            // stop creation.
            overridePendingTransition(0, 0);
        } catch (Exception e) {
        }

        fingeractivity = this;
        context = this;
        isDark = AppUtil.isDarkTheme(this);
        // Without "pn" both names stay empty and buildBiometricPrompt falls back to the generic
        // title.
        if (getIntent().hasExtra("pn")) {
            currentLockedAppPackageName = getIntent().getStringExtra("pn");
            currentLockedAppName = AppUtil.getAppName(context, currentLockedAppPackageName);
        }
        // Only the value 2 enables the prompt; any other stored value, including the default 0,
        // leaves isFingerActive false and no prompt is shown.
        int fCKey = AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context);
        if (fCKey == 2) {
            isFingerActive = true;
        }
        if (fCKey != 2) {
            isFingerActive = false;
        }
        fingerActivityObserver = new SaeedLifecycleObserver(getLifecycle());

        // The main executor makes every callback run on the UI thread, where finishing the
        // activity and stopping services is allowed.
        executor = ContextCompat.getMainExecutor(this);
        if (biometricPrompt == null) {
            biometricPrompt = new BiometricPrompt(this, executor, callback);
        }

        licence_to_kill_lockscreen = false;
        App.Loger("FingerActivity onCreate");
        // The Handler binds to the main looper because onCreate runs there; the flag flips 1000 ms
        // later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                App.Loger("FingerActivity licence_to_kill_lockscreen = true; after 1 sec");
                licence_to_kill_lockscreen = true;
            }
        }, 1000);

        ChangeStatusBarAndNavBarColorIfNeeded();

        if (isFingerActive) {
            BiometricPrompt.PromptInfo promptInfo = buildBiometricPrompt();
            biometricPrompt.authenticate(promptInfo);
        }

        App.DeviceAndroid();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.Loger("FingerActivity onDestroy");
        try {
            // Cancelling first keeps the prompt from outliving the activity before the lock screen
            // is killed.
            if (biometricPrompt != null) biometricPrompt.cancelAuthentication();

            if (licence_to_kill_lockscreen) {
                AppUtil.Logger("FingerActivity onDestroy : Kill Lock Screen");
                EngineService.KillLockScreenIfPassScreenRunning("Fingerprint Activity", context);
            } else {
                AppUtil.Logger("FingerActivity onDestroy : Dont Kill Lock Screen (too fast)");
            }
        } catch (Exception e) {
            AppUtil.Logger("SaeedT2 : Error Kill PassScreen from Finger Activity: " + e.getMessage());
        }

        try {
            // The player exists only if WrongCounterCheck played the alarm; otherwise it is null
            // and nothing is released.
            if (player != null) {
                player.stop();
                player.release();
            }
        } catch (Exception e) {
            AppUtil.Logger("Error Release player: Error: " + e.getMessage());
        }
    }

    @Override
    protected void onPause() {
        App.Loger("FingerActivity onPause");
        try {
            // The comparison is strict, so API 21 itself takes the finish() branch even though
            // finishAndRemoveTask exists there.
            if (AppUtil.SDK_INT() > Build.VERSION_CODES.LOLLIPOP) {
                finishAndRemoveTask();
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onPause();
    }

    private void ChangeStatusBarAndNavBarColorIfNeeded() {
        // Only API 29 and above are styled; the light-bar flags need API 23 and 26, so both are
        // available inside this branch.
        if (AppUtil.SDK_INT() > Build.VERSION_CODES.P) {
            if (isDark) {
                Window window = getWindow();
                // Setting visibility to 0 drops every flag, not just the light-bar ones, so bar
                // icons turn light on black.
                window.getDecorView().setSystemUiVisibility(0); // clear light status/navigation bar flags
                getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.black));

                window.setNavigationBarColor(ContextCompat.getColor(context, R.color.black));
            } else {
                Window window = getWindow();
                View decor = window.getDecorView();
                // OR keeps whatever flags are already set and adds dark icons for the white bars.
                decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.white));

                window.setNavigationBarColor(ContextCompat.getColor(context, R.color.white));
            }
        }
    }

    private BiometricPrompt.PromptInfo buildBiometricPrompt() {
        String title;
        // A null or empty name gives the generic title; for a name "Maps" the title is the Unlock
        // string, a space, then "Maps".
        if (currentLockedAppName != null && !currentLockedAppName.equals("")) {
            title = getResources().getString(R.string.Unlock) + " " + currentLockedAppName;
        } else {
            title = getResources().getString(R.string.EnterApp);
        }
        // Because device credential is not among the allowed authenticators, the builder needs the
        // negative button text; BIOMETRIC_WEAK also admits weak-class biometric sensors.
        return new BiometricPrompt.PromptInfo.Builder().setTitle(title).setSubtitle(getResources().getString(R.string.UseYourFingerPrint)).setNegativeButtonText(getResources().getString(R.string.Cancel)).setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK).build();
    }

    /**
     * These callbacks run on the main thread, through the main executor given to BiometricPrompt.
     */
    private final BiometricPrompt.AuthenticationCallback callback = new BiometricPrompt.AuthenticationCallback() {
        @Override
        public void onAuthenticationError(int errorCode, CharSequence errString) {
            // After an explicit cancel, every error still reaches UnlockAppWithFinger with
            // justFail true, so errors vibrate but never count as wrong attempts.
            if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                if (biometricPrompt != null) {
                    biometricPrompt.cancelAuthentication();
                }
            }
            UnlockAppWithFinger(false, errorCode, (String) errString, true);
        }

        @Override
        public void onAuthenticationFailed() {
            // A rejected finger passes justFail false, so it is the only path that advances the
            // wrong-attempt counter.
            UnlockAppWithFinger(false, 1, getResources().getString(R.string.FingerPrintAuthenticationFailed), false);
        }

        @Override
        public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
            UnlockAppWithFinger(true, 0, "", false);
        }
    };

    /**
     * Success is terminal for the lock screen; failure only vibrates, logs and optionally counts,
     * leaving the prompt to accept another try.
     */
    private void UnlockAppWithFinger(boolean success, int errorCode, String errString, boolean justFail) {
        if (success) {
            // Whitelists the package held in LockScreenService, not currentLockedAppPackageName
            // read from this activity's intent.
            AddToWhiteList(LockScreenService.locked_app_packagename);
            EngineService.Current_UNLocked_App_Status = App.USER_STILL_WORKING_WITH_APP;
            AppUtil.Logger("USER_STATE : USER_WORKING_WITH_APP");
            App.Loger("USER_IS_WORKING_WITH_APP");
            App.Loger3("finger deteceted successfully");
            // The prompt is cancelled and the service's flags, window and sound are released
            // before the service is stopped and the task closed.
            biometricPrompt.cancelAuthentication();
            LockScreenService.SetLifecycleFlagsFalse();
            LockScreenService.ReleaseWindowManager("finger");
            LockScreenService.ReleaseAlertSoundPlayer();
            context.stopService(new Intent(context, LockScreenService.class));
            finishAndRemoveTask();
        } else {
            LockScreenService.SmallVibrate(context);
            if (!justFail) {
                WrongCounterCheck();
            }
            App.Loger3("finger NOT deteceted");
            App.Loger3("error:" + errString.toString());
        }

    }

    private void WrongCounterCheck() {
        // Nothing is counted unless intruder selfie is on, so with it off wrong fingers only
        // vibrate.
        if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context) == 1) {//IntruderSelfie 0=Off 1=On
            int maxwrongs;
            // The counter persists across activity instances in settings, so wrong tries
            // accumulate between lock screens.
            int wrong_counter = AppSettings.loadSettingsInt("wrongPassCounter", 0, context);
            wrong_counter++;
            maxwrongs = AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_TIMES, 3, context);//Initial Value
            //TimesCodes 3=3wrong 5=6wrong 6=8wrong 7=10wrong
            if (maxwrongs == 5) {
                maxwrongs = 6;//6Wrong
            } else if (maxwrongs == 6) {
                maxwrongs = 8;//8Wrong
            } else if (maxwrongs == 7) {
                maxwrongs = 10;//10Wrong
            }
            // Codes 5, 6 and 7 map to 6, 8 and 10, and other codes such as 3 are used unchanged.
            // With code 5 and a stored 5, the counter becomes 6, 6 >= 6, and the alarm and capture
            // run.
            AppUtil.Logger("CapPhoto Wrong Counter = " + wrong_counter + " maxwrongs = " + maxwrongs);
            // On reaching the threshold this method does not save the counter; only the
            // below-threshold branch stores it.
            if (wrong_counter >= maxwrongs) {
                //Play alarm if enabled
                if (AppSettings.loadSettingsInt(App.INTRUDER_SELFIE_ARALM, 0, context) == 1) {
                    // The previous player is stopped if it is still playing, and released before
                    // it is replaced.
                    if (player != null) {
                        try {
                            if (player.isPlaying()) {
                                player.stop();
                            }
                            player.release();
                        } catch (Exception e) {
                            AppUtil.Logger("MediaPlayer Error1 place1: " + e.getMessage());
                        }
                    }
                    // create prepares the player; no looping means the alarm plays once, and it is
                    // released in onDestroy or before the next replacement.
                    player = MediaPlayer.create(this, R.raw.alarm);
                    player.setLooping(false);
                    player.start();
                }
                //Run CapPhoto
                if (!AppUtil.isMyServiceRunning(context, CapPhoto.class)) {
                    if (!CapPhoto.CapPhotoThreadRunning) {
                        AppUtil.Logger("CapPhoto Lifecycle : Service Started");
                        Intent captake = new Intent(context, CapPhoto.class);
                        // CapPhoto receives the locked package under the "package" extra.
                        captake.putExtra("package", LockScreenService.locked_app_packagename);
                        context.startService(captake);
                    } else {
                        AppUtil.Logger("CapPhoto Lifecycle : Service Already Running (Detector 1)");
                    }
                } else {
                    AppUtil.Logger("CapPhoto Lifecycle : Service Already Running (Detector 2)");
                }

            } else {
                AppSettings.saveSettingsInt("wrongPassCounter", wrong_counter, context);
            }
        }
    }

    /**
     * Loads the stored set, adds the package and saves it; a package already listed leaves the set
     * unchanged.
     */
    private void AddToWhiteList(String pack) {
        Set<String> whitelist_App = InstalledAppsList.loadWhiteListApp(getApplicationContext());
        whitelist_App.add(pack);
        InstalledAppsList.saveWhiteListApp(context, whitelist_App);
    }

}
