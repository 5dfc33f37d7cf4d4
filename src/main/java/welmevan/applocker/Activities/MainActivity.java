/*
 * Main screen of an app locker. On creation it sets the UI language, styles the screen for the
 * current theme, records biometric capability once, and opens a setup wizard when no password or
 * required permission exists. The lock state is stored in the "sla" shared preference. TurnLockOn
 * starts EngineService in the foreground, schedules a periodic worker and sets the flag;
 * TurnLockOFF clears the flag and stops the service. Four panel methods switch between the on and
 * off layouts: animated after user actions and instant on launch. onResume asks for the password
 * when the static status says the user left, and recreates the screen after a theme change.
 */
package welmevan.applocker.Activities;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.biometric.BiometricManager;
import androidx.core.content.ContextCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import welmevan.applocker.App;
import welmevan.applocker.DataProvider.OfflineDAO;
import welmevan.applocker.DataProvider.SaeedServerDAO;
import welmevan.applocker.LifecycleObserver.SaeedLifecycleObserver;
import welmevan.applocker.Models.AppConfig;
import welmevan.applocker.Models.SimpleError;
import welmevan.applocker.R;
import welmevan.applocker.Services.EngineService;
import welmevan.applocker.Services.EngineStartWorker;
import welmevan.applocker.databinding.ActivityMainBinding;
import welmevan.applocker.lib.AppLocalData;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.NavBarStyler;
import welmevan.applocker.lib.UpdatePresentor;
import welmevan.applocker.lib.Vals;

import java.util.concurrent.TimeUnit;

public class MainActivity extends AppCompatActivity {
    /**
     * Static, so it outlives this instance. onResume compares it with USER_HAS_BEEN_LEFT_THE_APP,
     * and TurnLockOn resets it to USER_STILL_WORKING_WITH_APP.
     */
    public static int CURRENT_APPLOCK_STATUS = App.USER_STILL_WORKING_WITH_APP;
    /**
     * Rebuilt in every onCreate against this activity's lifecycle, so it follows the most recently
     * created instance.
     */
    public static SaeedLifecycleObserver mainActivityObserver;

    Typeface sans, sansb;
    Animation fadeInAnimation, fadeOutAnimation;

    ActivityMainBinding binding;
    Context ctx;
    /**
     * Theme captured at creation. onResume compares it with the live theme to decide whether to
     * recreate.
     */
    private boolean isDark;
    private SaeedServerDAO saeedServerDAO;
    private OfflineDAO offlineDAO;
    private AppCompatActivity activity;
    Vals vals;



    //--------------------------------------------------------------------------------------------------------------------------- INIT METHODS ---------------------------------------------------------------------------------------------------------------------------



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = MainActivity.this;
        activity = MainActivity.this;
        // An empty result means no language has been saved. The first launch stores "fa", so later
        // launches take the first branch.
        String lng = new AppLocalData(MainActivity.this).getData("lang");
        if (!lng.equals(""))
            AppUtil.SetLanguage(ctx, lng);
        else {
            new AppLocalData(ctx).SaveData("lang", "fa");
            AppUtil.SetLanguage(ctx, "fa");
        }

        // Read before inflating so that NavBarStyler and setUiColors style the screen from the
        // same value.
        isDark = AppUtil.isDarkTheme(ctx);
        new NavBarStyler(activity, isDark);

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mainActivityObserver = new SaeedLifecycleObserver(getLifecycle());
        saeedServerDAO = new SaeedServerDAO();
        offlineDAO = new OfflineDAO(ctx);
        vals = new Vals();


        // Must run before any panel method, because VisibleAnimate and GoneAnimate start the fade
        // animations that InitViews loads, and TurnLockOn or TurnLockOFF are called further down
        // in onCreate.
        InitViews();
        setUiColors();
        checkIntentExtra();
        // Runs once per install, because isFirstTime marks itself on its first call.
        // FINGER_CHECK_KEY becomes 3 for a usable fingerprint on Xiaomi at API P or later, 2 for
        // a usable one elsewhere, 1 when none is enrolled, and 0 for anything else.
        if (isFirstTime()) {
            // The capability check can run twice. Its result is compared against the
            // BiometricManager status constants to pick the stored level.
            if (AppUtil.hasBiometricCapability(ctx) == BiometricManager.BIOMETRIC_SUCCESS) {
                if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi") && AppUtil.SDK_INT() >= Build.VERSION_CODES.P) {
                    AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 3, ctx);
                    AppSettings.saveSettingsInt(App.FINGER_IS_OFF_WARNING_FOR_XIAOMI, 1, ctx);
                } else
                    AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 2, ctx);
            } else if (AppUtil.hasBiometricCapability(ctx) == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED)
                AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 1, ctx);
            else {
                AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 0, ctx);
            }
        }


        // Hides the agree layout again and opens the wizard. onCreate keeps going after that, so
        // the rest of setup still runs behind the wizard.
        if (IsPasswordNotInitedYet()) {
            binding.agreeLayout.setVisibility(View.GONE);
            GoForInitFirstTimePassword();
        }

        // Both server calls run only when online and report back through callbacks. When offline,
        // nothing is requested and no update prompt is shown here.
        if (App.isOnline(ctx)) {
            SaveUser();
            ServerRequestAppConfig();
        }

        // The 1000 ms duration applies to the visibility and gravity changes that the panel
        // methods make on mainlayout. Enabling CHANGING also animates gravity and size changes,
        // not only views appearing and disappearing.
        LayoutTransition lt = binding.mainlayout.getLayoutTransition();
        lt.setDuration(1000);
        try {
            lt.enableTransitionType(LayoutTransition.CHANGING);
        } catch (Exception e) {
            // Ignore
        }


        binding.applockApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, InstalledAppsList.class));
            }
        });
        binding.galleryApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(MainActivity.this, IntruderSelfie.class));
            }
        });


        // Decision on launch. Flag on and first launch with the flag on: animated on. Flag on and
        // all permissions granted: instant on. Flag on with a permission missing: instant off,
        // then the wizard. Flag off: instant off. isFirstTime2 is only reached while the flag is
        // on.
        if (SecretApplockerStatus(this)) {

            if (isFirstTime2())
                TurnLockOn(true, "First Time Run");
            else
                if (isAllPermissionsGranted()) {
                    TurnLockOn(false, "normal Run");
                } else {
                    TurnLockOFF(false);
                    goToWizardActivity();
                }

        } else {
            TurnLockOFF(false);
        }

        // Covers the first-launch path. For example, if isFirstTime2 turned the lock on while
        // overlay permission is missing, this turns it off again with the animation.
        TurnLockOff_If_Some_permissions_missed_after_User_Update();


        // The logo and the on/off layout both toggle the lock, while touchtoactiveFancy below can
        // only turn it on.
        binding.livelogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 HandleTurnOnOrOffLock();
            }
        });
        binding.onofflayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 HandleTurnOnOrOffLock();
            }
        });
        binding.touchtoactiveFancy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 HandleOnlyTurnOnLock();
            }
        });


        // Setting the listener makes the view clickable, so its state is set again from the lock
        // state: settings works only while the lock is on. Later the on panels (VisibleAnimate and
        // SolidVisible) make it clickable and the off panels make it unclickable.
        binding.settingsApp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, AppSettings.class));
            }
        });
        binding.settingsApp.setClickable(SecretApplockerStatus(this));

    }


    @Override
    protected void onResume() {
        super.onResume();

        // The password screen is pushed only while the lock is on and the static status records
        // that the user left.
        if (SecretApplockerStatus(ctx)) {
            if (CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
                startActivity(new Intent(ctx, AppEnterPass.class));
            }
        }

        TurnLockOff_If_Some_permissions_missed_after_User_Update();

        // recreate runs onCreate again on a new instance, which captures the new theme. The lines
        // below still run in this call.
        if (AppUtil.isDarkTheme(ctx) != isDark)
            MainActivity.this.recreate();
        // The warning is hidden first, then shown only when the Xiaomi warning flag is 1,
        // FINGER_CHECK_KEY is 3 and the lock is on. The defaults of 0 keep it hidden when nothing
        // was saved.
        binding.fingerWarnLl.setVisibility(View.GONE);
        if (AppSettings.loadSettingsInt(App.FINGER_IS_OFF_WARNING_FOR_XIAOMI, 0, ctx) == 1 &&
                AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, ctx) == 3 && SecretApplockerStatus(ctx))
            binding.fingerWarnLl.setVisibility(View.VISIBLE);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    @Override
    protected void onPause() {
        super.onPause();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }









    //--------------------------------------------------------------------------------------------------------------------------- WORK METHODS ---------------------------------------------------------------------------------------------------------------------------

    private void checkIntentExtra() {
        // Only the presence of the extra matters, not its value. Its presence starts the delayed
        // celebration that turns the lock on.
        if (getIntent().hasExtra("from_wizard")) {
            FirstTimeRun_Pass_And_Permision_OK_AndSelbrate();
        }
    }

    /**
     * Runs from both onCreate and onResume. It turns the lock off with the animation when it is on
     * and any permission has been revoked.
     */
    private void TurnLockOff_If_Some_permissions_missed_after_User_Update() {
        if (SecretApplockerStatus(this)) {
            if (!isAllPermissionsGranted()) {
                TurnLockOFF(true);
            }
        }
    }

    /**
     * Uses its own key, separate from isFirstTime, so the two one-time checks do not consume each
     * other. apply writes asynchronously but updates the in-memory preferences at once, so a
     * second call returns false.
     */
    private boolean isFirstTime2() {
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        boolean RanBefore = preferences.getBoolean("RanBefore2", false);
        if (!RanBefore) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("RanBefore2", true);
            editor.apply();
        }
        return !RanBefore;
    }

    /**
     * Does nothing when the lock is already on, unlike HandleTurnOnOrOffLock, which would turn it
     * off.
     */
    private void HandleOnlyTurnOnLock() {
        if (!SecretApplockerStatus(this)) {
            if (IsPasswordNotInitedYet()) {
                GoForInitFirstTimePassword();
            } else
                checkForAllPermissionAndStartLock(false);
        }
    }

    /**
     * Turning off needs no password check. Turning on goes to the wizard when no password exists;
     * otherwise the permission check decides.
     */
    private void HandleTurnOnOrOffLock() {
        if (SecretApplockerStatus(this)) {
            TurnLockOFF(true);
        } else {
            if (IsPasswordNotInitedYet()) {
                GoForInitFirstTimePassword();
            } else
                checkForAllPermissionAndStartLock(false);
        }
    }

    /**
     * With every permission granted it either celebrates or turns the lock on with the animation.
     * Otherwise it sends the user to the wizard. Both callers here pass false.
     */
    private void checkForAllPermissionAndStartLock(boolean onlySelbrate) {
        if (isAllPermissionsGranted()) {

            if (onlySelbrate) {
                FirstTimeRun_Pass_And_Permision_OK_AndSelbrate();
            } else {
                TurnLockOn(true, "");
            }

        } else {
            goToWizardActivity();
        }
    }

    private void FirstTimeRun_Pass_And_Permision_OK_AndSelbrate() {
        // The Handler uses the calling thread's looper, the main thread here. The work runs 500 ms
        // later, after onCreate has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Any exception from turning the lock on or showing the target is logged and
                // dropped, so the screen stays as TurnLockOn left it.
                try {
                    TurnLockOn(true, "selebrate");
                    // The target circle contrasts with the theme: black on dark, white on light.
                    final int textColor = isDark ? R.color.black : R.color.white;
                    TapTargetView.showFor(activity,
                            TapTarget.forView(binding.applockImage, getResources().getString(R.string.LockYourApss), getResources().getString(R.string.ClickHereToLockYourApps))
                                    .outerCircleColor(R.color.blue_target)
                                    .outerCircleAlpha(0.86f)
                                    .targetCircleColor(textColor)
                                    .titleTextSize(20)
                                    .titleTextColor(R.color.white)
                                    .descriptionTextSize(12)
                                    .descriptionTextColor(R.color.white_translate)
                                    .textTypeface(App.sans)
                                    .dimColor(R.color.black_darker)
                                    .drawShadow(true)
                                    .cancelable(true)
                                    .tintTarget(false)
                                    .transparentTarget(false)
                                    .targetRadius(60),
                            new TapTargetView.Listener() {
                                @Override
                                public void onTargetClick(TapTargetView view) {
                                    super.onTargetClick(view);
                                    // Tapping the highlighted target opens the same installed-apps
                                    // list as the applockApp shortcut.
                                    startActivity(new Intent(MainActivity.this, InstalledAppsList.class));
                                }
                            });
                } catch (Exception e) {
                    AppUtil.Logger(e.getMessage());
                }
            }
        }, 500);
    }


    private boolean isAllPermissionsGranted() {

        // All three must hold: usage access, drawing over other apps, and exemption from battery
        // optimization. If any one is missing the result is false.
        boolean usagePer = AppUtil.haveUsageAccess(ctx);
        boolean overayPer = Settings.canDrawOverlays(ctx);
        boolean dontOptimizePer = AppUtil.isIgnoringBatteryOptimizations(ctx);

        if (usagePer && overayPer && dontOptimizePer)
            return true;
        else
            return false;
    }

    private boolean isFirstTime() {
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        boolean RanBefore = preferences.getBoolean("RanBefore", false);
        if (!RanBefore) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("RanBefore", true);
            editor.apply();
        }
        return !RanBefore;
    }

    /**
     * Order: start the service, schedule the worker, set the internal flag, reset the status,
     * switch the panels, and persist the lock flag last.
     */
    private void TurnLockOn(boolean ShowAnim, String FROM) {
        AppUtil.Logger("333 TurnLockOn: animation: " + ShowAnim + " from: " + FROM);

        Intent serviceIntent = new Intent(MainActivity.this, EngineService.class);
        ContextCompat.startForegroundService(activity, serviceIntent); // for starting engine service as FG in all versions

        startEngineServiceViaWorker();
        AppUtil.setInternalIntentFlag(ctx);
        CURRENT_APPLOCK_STATUS = App.USER_STILL_WORKING_WITH_APP;
        if (ShowAnim) {
            VisibleAnimate();
        } else {
            SolidVisible();
        }
        setSecretApplocker(MainActivity.this, true);
    }

    public void startEngineServiceViaWorker() {
        WorkManager manager = WorkManager.getInstance(activity);
        AppUtil.Logger("EngineStartWorker: PeriodicWorkRequest stated");
        // Runs every 60 minutes. With KEEP, an existing request under the same unique name is left
        // untouched, so calling this on every TurnLockOn does not restart the schedule.
        PeriodicWorkRequest periodicWork = new PeriodicWorkRequest.Builder(EngineStartWorker.class, 60, TimeUnit.MINUTES).build();
        manager.enqueueUniquePeriodicWork("StartEngineServiceViaEngineWorker", ExistingPeriodicWorkPolicy.KEEP, periodicWork);
    }


    /**
     * FromGuest selects the animated off panel; false switches instantly. The ad view is hidden in
     * both cases.
     */
    private void TurnLockOFF(boolean FromGuest) {
        binding.adApp.setVisibility(View.GONE);

        setSecretApplocker(MainActivity.this, false);
        // The static EngineService flag is set before stopService, so it already holds when the
        // service is told to stop.
        EngineService.Licence_Of_Kill_And_Stop_Service = true;
        stopService(new Intent(MainActivity.this, EngineService.class));
        if (FromGuest) {
            GoneAnimate();
        } else {
            SolidGone();
        }
    }



    //--------------------------------------------------------------------------------------------------------------------------- UI METHODS ---------------------------------------------------------------------------------------------------------------------------

    private void setUiColors() {
        // Colors come from AppUtil for the captured theme. The heading texts pass one shade
        // argument and the section labels another.
        binding.root1.setBackgroundColor(AppUtil.colorDeterminerForBackground(ctx, isDark, 5));
        if (isDark)
            binding.livelogo.setImageResource(R.mipmap.logo_night);
        else binding.livelogo.setImageResource(R.mipmap.logo);

        binding.appNameTv.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 5));
        binding.appDescTv.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 5));
        binding.sec1Tv.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 4));
        binding.sec2Tv.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 4));
        binding.sec3Tv.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 4));
        binding.lockStatusTv.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 4));
        binding.fingerWarnTxt.setTextColor(AppUtil.colorDeterminerForText(ctx, isDark, 5));
        binding.fingerWarnIcon.setColor(AppUtil.colorDeterminerForText(ctx, isDark, 5));
    }

    private void InitViews() {
        sans = Typeface.createFromAsset(getAssets(), "fonts/sans.ttf");
        sansb = Typeface.createFromAsset(getAssets(), "fonts/sansb.ttf");
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        // Fill-after keeps each fade's last frame, so a faded-out view stays transparent instead
        // of snapping back when the animation ends.
        fadeInAnimation.setFillAfter(true);
        fadeOutAnimation.setFillAfter(true);

        binding.agreeLayout.setVisibility(View.GONE);

        binding.state.setTextColor(ContextCompat.getColor(ctx, R.color.white));
    }

    public void VisibleAnimate() {
        binding.state.setText(getResources().getString(R.string.ON));
        binding.state.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        binding.stateRoot.setBackgroundResource(R.drawable.on);
        binding.stateOnIc.setVisibility(View.VISIBLE);
        binding.stateOffIc.setVisibility(View.GONE);

        binding.nonactivepanel.setVisibility(View.GONE);
        binding.nonactivepanel.startAnimation(fadeOutAnimation);

        binding.activepanel.setVisibility(View.VISIBLE);
        binding.activepanel.startAnimation(fadeInAnimation);

        binding.textlogo.setVisibility(View.VISIBLE);
        binding.textlogo.startAnimation(fadeInAnimation);

        // Centering the layout is animated by the CHANGING transition enabled in onCreate. The off
        // panels move it to the bottom instead.
        binding.mainlayout.setGravity(Gravity.CENTER);

        // The shortcuts respond only while the lock is on. The off panels set all three back to
        // unclickable.
        binding.applockApp.setClickable(true);
        binding.settingsApp.setClickable(true);
        binding.galleryApp.setClickable(true);
    }

    public void GoneAnimate() {
        binding.state.setText(getResources().getString(R.string.OFF));
        binding.state.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        binding.stateRoot.setBackgroundResource(R.drawable.off);
        binding.stateOnIc.setVisibility(View.GONE);
        binding.stateOffIc.setVisibility(View.VISIBLE);

        binding.nonactivepanel.setVisibility(View.VISIBLE);
        binding.nonactivepanel.startAnimation(fadeInAnimation);

        binding.activepanel.setVisibility(View.GONE);
        binding.activepanel.startAnimation(fadeOutAnimation);

        binding.textlogo.setVisibility(View.GONE);
        binding.textlogo.startAnimation(fadeOutAnimation);

        binding.mainlayout.setGravity(Gravity.BOTTOM);

        binding.applockApp.setClickable(false);
        binding.settingsApp.setClickable(false);
        binding.galleryApp.setClickable(false);
    }

    /**
     * Same end state as GoneAnimate without any animation. It is used on launch, where the panel
     * should appear already in place.
     */
    public void SolidGone() {
        binding.state.setText(getResources().getString(R.string.OFF));
        binding.state.setTextColor(ContextCompat.getColor(ctx, R.color.black));
        binding.stateRoot.setBackgroundResource(R.drawable.off);
        binding.stateOnIc.setVisibility(View.GONE);
        binding.stateOffIc.setVisibility(View.VISIBLE);

        binding.nonactivepanel.setVisibility(View.VISIBLE);
        binding.activepanel.setVisibility(View.GONE);
        binding.textlogo.setVisibility(View.GONE);
        binding.mainlayout.setGravity(Gravity.BOTTOM);

        binding.applockApp.setClickable(false);
        binding.settingsApp.setClickable(false);
        binding.galleryApp.setClickable(false);
    }

    /**
     * Same end state as VisibleAnimate without fades. TurnLockOn uses it when no animation is
     * requested.
     */
    public void SolidVisible() {
        binding.state.setText(getResources().getString(R.string.ON));
        binding.state.setTextColor(ContextCompat.getColor(ctx, R.color.white));
        binding.stateRoot.setBackgroundResource(R.drawable.on);
        binding.stateOnIc.setVisibility(View.VISIBLE);
        binding.stateOffIc.setVisibility(View.GONE);

        binding.nonactivepanel.setVisibility(View.GONE);
        binding.activepanel.setVisibility(View.VISIBLE);
        binding.textlogo.setVisibility(View.VISIBLE);

        binding.mainlayout.setGravity(Gravity.CENTER);

        binding.applockApp.setClickable(true);
        binding.settingsApp.setClickable(true);
        binding.galleryApp.setClickable(true);

    }


    //--------------------------------------------------------------------------------------------------------------------------- AUXILIARY METHODS ---------------------------------------------------------------------------------------------------------------------------


    private void GoForInitFirstTimePassword() {
        goToWizardActivity();
    }


    /**
     * Any non-empty stored value counts as a set password. Reads through App.LocalData, while the
     * static hasPassword builds its own AppLocalData for the same key.
     */
    private boolean IsPasswordNotInitedYet() {
        String pass = App.LocalData.getData(App.IS_PASSWORD_INITED);
        if (pass.equals(""))
            return true;
        else
            return false;
    }

    private void SaveUser() {
        // Both callbacks are empty, so success or failure of the registration has no effect on
        // this screen.
        saeedServerDAO.SaveNewUser(ctx, new SaeedServerDAO.UserAddCallBack() {
            @Override
            public void ERROR(SimpleError error) {
            }

            @Override
            public void OK(String answer) {
            }
        });
    }

    private void ServerRequestAppConfig() {
        saeedServerDAO.getAppConfig(new SaeedServerDAO.AppConfigCallBack() {
            @Override
            public void OK(AppConfig appConfig) {
                // The fresh config is saved before being shown, so a later failed request can fall
                // back to it.
                offlineDAO.SaveAppConfig(appConfig);
                new UpdatePresentor(activity, appConfig, false, isDark);
            }

            @Override
            public void ERROR(SimpleError error) {
                // fall back to the locally saved config
                new UpdatePresentor(activity, offlineDAO.getAppConfig(), false, isDark);
            }
        });
    }

    private void goToWizardActivity() {
        startActivity(new Intent(ctx, WizardActivity.class));
    }

    /**
     * Static so it can be called without an activity instance. It returns the negation of
     * IsPasswordNotInitedYet for the same key.
     */
    static boolean hasPassword(Context ctx) {
        return !new AppLocalData(ctx).getData(App.IS_PASSWORD_INITED).equals("");
    }

    public static boolean SecretApplockerStatus(Context ctx) {
        // Both the file and the key are named "sla". The default of false means the lock counts as
        // off until it is first set.
        SharedPreferences preferences = ctx.getSharedPreferences("sla", Context.MODE_PRIVATE);
        return preferences.getBoolean("sla", false);
    }

    static public void setSecretApplocker(Context ctx, boolean value) {
        SharedPreferences preferences = ctx.getSharedPreferences("sla", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // The remove and the put go through the same editor, so the stored key ends up holding
        // value after the second apply.
        editor.remove("sla");
        editor.apply();
        editor.putBoolean("sla", value);
        editor.apply();
    }



}
