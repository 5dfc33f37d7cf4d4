/*
 * Accessibility service that watches window-state changes to learn which app's activity came to
 * the front. It starts EnterLockService with that package when the package is in the locked list,
 * lockState is STATE_LOCK, no password screen is running and a password exists. On connect it
 * narrows the event types, reads the lock mode and theme, registers a screen on/off receiver, and
 * builds the overlay view and window parameters into EnterLockService's static fields. Launcher,
 * home or system packages reset lockState and close any open password screen. The static helpers
 * tear down the lock window and service after a 200 ms delay.
 */
package welmevan.applocker.Services;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.os.AsyncTask;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.lib.FrameLayoutWithBackDetect;
import welmevan.applocker.lib.ScreenOnOffReciver;
import welmevan.applocker.lib.AppHelper;
import welmevan.applocker.lib.AppState;

import com.adivery.sdk.Adivery;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

//AccessibilityService


public class TopAppServiceBatteryLove extends AccessibilityService {

    private AppState appState;
    /**
     * The last activity package seen. An event for the same package is ignored, so moving between
     * activities of one app never relaunches the lock. It starts as "z" so that the first real
     * package differs from it.
     */
    public static String lastPackage = "z";
    Context context;
    private ScreenOnOffReciver screenReceiver;
    ActivityManager activityManager;
    private String logTag = "TopAppServiceBatteryLove ";
    /**
     * These one-element starting sets are replaced from InstalledAppsList on every activity event
     * before they are read.
     */
    private Set<String> whitelist = new HashSet<String>(Arrays.asList("a"));
    private Set<String> excludedApps = new HashSet<String>(Arrays.asList("a"));
    /**
     * Public static, and read here both to block a second lock launch and to decide whether
     * killPassScreen tears anything down.
     */
    public static boolean passScreenRunning;
    /**
     * lockState must equal App.STATE_LOCK for a launch to happen. lockMode 1 makes excluded apps
     * skip the lock.
     */
    public static int lockState, lockMode;
    boolean lightTheme;

    @Override
    protected void onServiceConnected() {
        super.onServiceConnected();

        AccessibilityServiceInfo info = getServiceInfo();
        // Only window-state changes are requested, which is enough to see each activity switch.
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        info.flags |= AccessibilityServiceInfo.FLAG_INCLUDE_NOT_IMPORTANT_VIEWS;
        setServiceInfo(info);

        context = this;
        AppHelper.log(logTag +"onServiceConnected");

        new AdiveryInitTask(getApplication()).execute(new Void[0]);

        // Read once per connection, so a later change to LOCK_MODE only applies after the service
        // reconnects.
        lockMode = AppSettings.getInt(App.LOCK_MODE, 0, context);
        activityManager = ((ActivityManager) getSystemService(ACTIVITY_SERVICE));

        // THEME 0, which is also the default when unset, selects the light password layout.
        if (AppSettings.getInt(App.THEME, 0, context) == 0) {
            App.log("dev_26light");
            lightTheme = true;
        } else {
            App.log("dev_26dark");
            lightTheme = false;
        }

        registerScreenReceiver();
        // Must follow the theme read above, because initWindow uses lightTheme to choose which
        // layout to inflate.
        initWindow();

    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {

        AppHelper.log(logTag +"onAccessibilityEvent");

        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {

            AppHelper.log("TYPE_WINDOW_STATE_CHANGED");

            // Both the package and the class name are needed to build the ComponentName below.
            if (event.getPackageName() == null || event.getClassName() == null)
                return;

            logEveryChange(String.valueOf(event.getPackageName()));

            ComponentName componentName = new ComponentName(event.getPackageName().toString(), event.getClassName().toString());

            // Null when the class name is not an activity declared by that package. Such events
            // are skipped entirely and do not update lastPackage.
            ActivityInfo activityInfo = findActivityInfo(componentName);
            boolean is_activity = activityInfo != null;
            if (is_activity) {
                String pn = activityInfo.packageName.toLowerCase().trim();

                // Reloaded on every activity event, so edits to the locked or excluded lists take
                // effect on the next app switch without restarting the service.
                whitelist = InstalledAppsList.getLockedApps(getApplicationContext());
                excludedApps = InstalledAppsList.getExcludedApps(getApplicationContext());
                appState = new AppState();

                // Example: opening app A and then another activity of A gives the same pn, so
                // nothing runs. Switching to app B passes this check.
                if (!lastPackage.equals(pn) && !pn.equals("android")) {
                    logAdiveryPackage(pn); // log ads package name

                    // A substring match: "com.android.launcher3" and "com.android.systemui" both
                    // count, as does any package containing "home".
                    if (isLauncherOrSystem(pn)) {
                        resetLockState();

                        // On API 28 and up with fingerprint unlock (UNLOCK_TYPE 2), an open
                        // password screen is left in place.
                        if (AppHelper.getSdkVersion() >= 28) {

                            if (isFingerActive()) {
                                AppHelper.log("DevT2 Even if PassScreen Running Don't Kill it From TopAppService (android9+ && finger_active)");
                            } else {
                                killPassScreen("TopAppService2", context);
                            }

                        } else {
                            killPassScreen("TopAppService1", context);
                        }
                    }

                    if (whitelist.contains(pn) &&
                            lockState == App.STATE_LOCK
                            && !passScreenRunning
                            && !pn.equals(appState.packageName) && MainActivity.hasPassword(context)) {

                        AppHelper.log("Android5 test its lock app - check whitelist");
                        // Locking is skipped only when the package is excluded and lockMode is 1;
                        // in every other case the lock service starts.
                        if (excludedApps.contains(pn) && lockMode == 1) {

                        } else {
                            launchLockService(pn);
                        }
                    }

                }
                // Updated for every activity event, including "android" and repeats of the same
                // package, and whether or not a lock was launched.
                lastPackage = pn;
            }
        }

        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            AppHelper.log("TYPE_WINDOW_CONTENT_CHANGED");
        }
    }


    private boolean isFingerActive() {
        return AppSettings.getInt(App.UNLOCK_TYPE, 0, context) == 2;
    }


    private void launchLockService(String pn) {

        AppHelper.log("Android5 test LOCKNOW");
        App.log("1. Start Lock Service");
        // EnterLockService receives the locked package under the extra key "pn".
        Intent intent = new Intent(context, EnterLockService.class);
        intent.putExtra("pn", pn);
        startService(intent);
    }


    private boolean isLauncherOrSystem(String pn) {
        if (pn.contains("launcher") || pn.contains("system") || pn.contains("home"))
            return true; // its home
        else {
            return false; // its other app
        }
    }

    private void initWindow() {
        // From Oreo on, overlays must use TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        int layoutParamsType = App.isOreoOrAbove() ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        // The view is only inflated and configured here; it is stored in EnterLockService's static
        // fields and added to the window manager elsewhere.
        EnterLockService.windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        LayoutInflater inflater = LayoutInflater.from(this);
        if (lightTheme) {
            EnterLockService.lockView = (FrameLayoutWithBackDetect) inflater.inflate(R.layout.password_layout_enter_light, null);
        } else {
            EnterLockService.lockView = (FrameLayoutWithBackDetect) inflater.inflate(R.layout.password_layout_enter_dark, null);
        }
        EnterLockService.lockView.setFocusable(true);
        EnterLockService.lockView.setFocusableInTouchMode(true);

        // A full-screen translucent window. FLAG_NOT_FOCUSABLE is absent and the view is made
        // focusable, so the overlay can receive key events.
        EnterLockService.layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                layoutParamsType,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                        | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                        | WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        EnterLockService.layoutParams.gravity = Gravity.CENTER;

        EnterLockService.layoutParams.windowAnimations = R.style.PopupAnimation;

        App.log("WindowManager inited From Top Service Battery Love");
    }


    /**
     * The first start uses REORDER_TO_FRONT. If it throws, for example because context is not an
     * activity and NEW_TASK is missing, it is retried with NEW_TASK. The lock teardown follows 200
     * ms later.
     */
    public static void goToHome(final Context context) {

        try {
            Intent Home_Intent = new Intent(Intent.ACTION_MAIN);
            Home_Intent.addCategory(Intent.CATEGORY_HOME);
            Home_Intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(Home_Intent);
        } catch (Exception e) {
            Intent Home_Intent = new Intent(Intent.ACTION_MAIN);
            Home_Intent.addCategory(Intent.CATEGORY_HOME);
            Home_Intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(Home_Intent);
        }


        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, such as the main thread.
        final Handler handler100 = new Handler();
        handler100.postDelayed(new Runnable() {
            public void run() {
                AppHelper.log("JUST GO HOME");
                EnterLockService.markStopped();
                EnterLockService.releaseWindow("back press");
                EnterLockService.stopAlarm();
                context.stopService(new Intent(context, EnterLockService.class));

            }
        }, 200);

    }


    /**
     * Performs the same delayed teardown as goToHome but does not start the home screen; the delay
     * is 200 ms.
     */
    public static void onRecentOrHomePressed(final Context context) {
        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                App.log("RECENT OR HOME KEY");
                EnterLockService.markStopped();
                EnterLockService.releaseWindow("RECENT OR HOME KEY");
                EnterLockService.stopAlarm();
                context.stopService(new Intent(context, EnterLockService.class));
            }
        }, 200);
    }


    private void logAdiveryPackage(String pn) {
        AppHelper.log("ADIVERY2021 ->>   " + pn.toUpperCase());
    }

    private void logEveryChange(String pn) {
        App.logTagged("LogEveryChange ", " ██ " + pn.toUpperCase());
    }


    private void registerScreenReceiver() {
        {

            // Registered in onServiceConnected and unregistered in onDestroy; the null check there
            // covers a service destroyed before it connected.
            screenReceiver = new ScreenOnOffReciver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);

            registerReceiver(screenReceiver, filter);

        }
    }

    @Override
    public void onDestroy() {
        if (screenReceiver != null) {
            unregisterReceiver(screenReceiver);
        }
        super.onDestroy();
    }

    @Override
    public void onInterrupt() {

    }


    private ActivityInfo findActivityInfo(ComponentName componentName) {

        try {
            PackageManager packageManager = getPackageManager();
            // A missing component throws NameNotFoundException, which is turned into null for the
            // caller.
            return packageManager.getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }


    public static void killPassScreen(String from, Context context) {
        // Does nothing unless a password screen is flagged as running; otherwise it schedules the
        // 200 ms teardown.
        if (passScreenRunning) {
            AppHelper.log("DevT2 Kill PassScreen. From >>> " + from);
            onRecentOrHomePressed(context);
        }
    }

    public static void resetLockState() {
        lockState = App.STATE_LOCK;
    }

    /**
     * Calls Adivery.configure in doInBackground, off the main thread, then logs from onPostExecute
     * on the main thread. The returned string is only passed between the two.
     */
    private static class AdiveryInitTask extends AsyncTask {
        Application application;

        @Override
        protected Object doInBackground(Object[] params) {
            return configureAds((Void[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            onInitDone((String) result);
        }

        AdiveryInitTask(Application application) {
            this.application = application;
        }

        protected String configureAds(Void... voids) {
            Adivery.configure(application, "YOUR_ADIVERY_APP_ID");

            return "task finished";
        }

        protected void onInitDone(String result) {
            AppHelper.log("Adivery Init Done");
        }
    }

}
