/*
 * Keeps a foreground service running that watches which app is in front and starts
 * LockScreenService when a locked app comes up. Starting the service shows a notification, calls
 * startForeground and starts appForeChecker, which reposts itself on seenHandler every waitTime ms
 * until onDestroy removes it. Each tick reads the newest foreground package from usage events.
 * Only when that package differs from lastPackagename does the tick check the home/launcher case
 * and the lock conditions. Static fields carry state between ticks, the static helpers and other
 * components: the user-left status, the pass-screen flag and the kill flag. Unless
 * Licence_Of_Kill_And_Stop_Service is set, onDestroy broadcasts to EngineDestroyReceiver instead
 * of simply stopping.
 */
package welmevan.applocker.Services;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import welmevan.applocker.Activities.AppEnterPass;
import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.App;
import welmevan.applocker.BroadcastReceivers.EngineDestroyReceiver;
import welmevan.applocker.BroadcastReceivers.ScreenOnOffReceiver;
import welmevan.applocker.R;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.Vals;

import com.adivery.sdk.Adivery;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class EngineService extends Service {

    Context context;
    /**
     * Read only in onDestroy. When true there, no restart broadcast is sent and the foreground
     * notification is removed. onCreate resets it to false, so it must be set after the service is
     * created.
     */
    public static boolean Licence_Of_Kill_And_Stop_Service = false;
    public static boolean EngineServiceRunning;
    public static boolean PassServiceRunning;
    /**
     * Each tick compares the newest foreground package with this value to detect a change.
     * NewTopAppChecker returns it when the 3-second window has no foreground event, so a static
     * screen reads as no change.
     */
    public static String lastPackagename = "z";

    /**
     * Locking happens only while this equals App.USER_HAS_BEEN_LEFT_THE_APP, which
     * BreakHappenedPleaseSetFlagToUserLeavedApp sets when a launcher-like package comes to the
     * front.
     */
    public static int Current_UNLocked_App_Status;
    /**
     * Loaded once in onCreate. A value of 1 exempts whitelisted packages from locking.
     */
    public static int lock_Apps_After_Screen_Lock;

    ActivityManager mActivityManager;

    private Vals vals;
    private Handler seenHandler;
    /**
     * Delay in milliseconds between polling ticks.
     */
    private int waitTime = 300;

    private String TAG = "TopAppService ";
    /**
     * Both sets are replaced with the stored lists at the start of every tick, so these initial
     * contents last only until the first tick.
     */
    private Set<String> lock_packages = new HashSet<>(Arrays.asList("a"));
    private Set<String> white_list = new HashSet<>(Arrays.asList("a"));

    private ScreenOnOffReceiver mScreenOnOffReciver;

    public EngineService() {
    }

    /**
     * Bound clients get the running service object itself, not a proxy.
     */
    public class LocalBinder extends Binder {
        public EngineService getInstance() {
            return EngineService.this;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Read only at creation, so a changed setting takes effect only when the service is
        // recreated.
        lock_Apps_After_Screen_Lock = AppSettings.loadSettingsInt(App.LOCK_APPS_AFTER_SCREEN_KEY, 0, context);
        mActivityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        RegisterOnScreenOffBroadcastReceiver();
        if (seenHandler == null) {
            seenHandler = new Handler();
        }
        Licence_Of_Kill_And_Stop_Service = false;
        EngineServiceRunning = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mScreenOnOffReciver);
        // Without this the runnable would keep reposting itself after the service is gone.
        seenHandler.removeCallbacks(appForeChecker);

        //Just Restarting Service if not From EXIT BTN !!!
        if (!Licence_Of_Kill_And_Stop_Service) {
            //Start Engine Service Again after destroy
            sendBroadcast(new Intent(this, EngineDestroyReceiver.class));
        } else {
            Log.i("EXIT", "ONDESTROY ONDESTROY _ NOT NEED TO RESTART Its From App Turn Off btn");

            stopForeground(true);
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Notification not = getEmptyNotificationForForegroundService();
        // A service started with startForegroundService, as EngineStartWorker does, must call
        // startForeground soon after, so it comes before any other work here.
        startForeground(706, not); // 706 is the notification id used for startForeground()

        Adivery.configure(this.getApplication(), "YOUR_ADIVERY_APP_ID");
        AppUtil.Logger(TAG + "onStartCommand");
        // Each start command makes a fresh Handler. run() does the first check synchronously and
        // then schedules the rest on this handler.
        seenHandler = new Handler();
        appForeChecker.run();

        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY;//START_STICKY for restart Service After Its Destroyed
    }


    @Override
    public IBinder onBind(Intent intent) {
        return new LocalBinder();
    }


    // Go to the home screen and close the lock screen
    public static void BackKeyDetected_KillLockScreen(Context context) {

        try {

            // The first attempt brings an existing home task forward. If startActivity throws, for
            // example from a non-activity context, it retries with FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        }catch (Exception e){

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }

        // The teardown runs 200 ms later on the calling thread's looper, so this must be called
        // from a thread that has a Looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtil.Logger("JUST GO HOME");
                LockScreenService.SetLifecycleFlagsFalse();
                LockScreenService.ReleaseWindowManager("back press");

                // END Alert sound DONT Replay again
                LockScreenService.ReleaseAlertSoundPlayer();
                context.stopService(new Intent(context, LockScreenService.class));
            }
        }, 200);
        // Cleared at once, before the delayed teardown runs, so ticks in those 200 ms already see
        // no pass screen.
        PassServiceRunning = false;
    }



    /**
     * LockScreenService receives the package to lock under the extra key "pn".
     */
    private void LOCKNOW(String packagename) {
        App.Loger("1. Start Lock Service");
        Intent in = new Intent(context, LockScreenService.class);
        in.putExtra("pn", packagename);
        startService(in);
    }

    private void LogCurrentAppChange(String foregroundApp) {
        App.Logger("sach", "██ " + foregroundApp.toUpperCase());
    }

    private boolean HomeKeyRecentKeyPackageCheck(String foregroundApp) {
        // This is a plain substring match. For example, "com.android.launcher3" matches
        // "launcher", and any package name containing "home" or ".system" also counts as leaving
        // the app.
        return foregroundApp.contains("launcher") || foregroundApp.contains(".system") || foregroundApp.contains("home");
    }

    // Latest package moved to foreground in the last 3 seconds, or the last known one
    private String NewTopAppChecker() {
        String currentApp = "";
        UsageStatsManager usm = (UsageStatsManager) context.getSystemService(USAGE_STATS_SERVICE);
        long time = System.currentTimeMillis();
        UsageEvents.Event currentEvent = new UsageEvents.Event();
        // Only the last 3000 ms are queried, and the MOVE_TO_FOREGROUND event with the largest
        // timestamp wins. For example, with A at t-2500 and B at t-800 the result is B.
        UsageEvents usageEvents = usm.queryEvents(time - 3000, time);
        long appBeenUsed = 0;
        while (usageEvents.hasNextEvent()) {
            usageEvents.getNextEvent(currentEvent);
            if (currentEvent.getEventType() == UsageEvents.Event.MOVE_TO_FOREGROUND && currentEvent.getTimeStamp() > appBeenUsed) {
                currentApp = currentEvent.getPackageName();
                appBeenUsed = currentEvent.getTimeStamp();
            }
        }
        if (!currentApp.trim().equals("")) return currentApp;
        else return lastPackagename;

    }
    /**
     * Screen on, screen off and user-present broadcasts go to ScreenOnOffReceiver. The receiver is
     * unregistered in onDestroy.
     */
    private void RegisterOnScreenOffBroadcastReceiver() {
        mScreenOnOffReciver = new ScreenOnOffReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(mScreenOnOffReciver, filter);
    }


    private boolean isFingerPrintActive() {
        // Fingerprint counts as active only when the stored int is 2. The default 0 means
        // inactive.
        return AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context) == 2;
    }

    /**
     * Intruder selfie counts as active only when the stored int is 1.
     */
    private boolean isIntruderSelfieActive() {
        return AppSettings.loadSettingsInt(App.INTRUDER_SELFIE, 0, context) == 1;
    }

    /**
     * Setting this status re-arms locking, so the next time a locked package comes to the front it
     * is locked again.
     */
    public static void BreakHappenedPleaseSetFlagToUserLeavedApp() {

        Current_UNLocked_App_Status = App.USER_HAS_BEEN_LEFT_THE_APP;
        AppUtil.Logger("USER_STATE : USER_LEFT");

    }


    //Check Pass Is Running Or Not And If Running Then
    //kill lock screen
    // StackName is only logged, to tell which caller asked for this
    public static void KillLockScreenIfPassScreenRunning(String StackName, Context context) {
        // Does nothing unless the pass screen is flagged as running.
        if (PassServiceRunning) {
            AppUtil.Logger("DevT2 Kill PassScreen. From >>> " + StackName);
            RecentKeyOrHomeKeyDetected_KillLockScreen(context);
        }
    }

    /**
     * Tears down the lock screen the same way as the back-key path, but it neither launches home
     * nor clears PassServiceRunning.
     */
    public static void RecentKeyOrHomeKeyDetected_KillLockScreen(Context context) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                App.Loger("RECENT OR HOME KEY");
                LockScreenService.SetLifecycleFlagsFalse();

                LockScreenService.ReleaseWindowManager("RECENT OR HOME KEY");
                LockScreenService.ReleaseAlertSoundPlayer();  // END Alert sound DONT Replay again
                context.stopService(new Intent(context, LockScreenService.class)); //End Lock Screen
            }
        }, 200);


    }

    private Notification getEmptyNotificationForForegroundService() {

        NotificationCompat.Builder notificationCompat;
        // The title is chosen by the device language, Persian or English.
        String title = AppUtil.isUserDeviceLanguagePersian() ? "قفل برنامه ها در حال حفاظت است" : "AppLock is protecting";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // Each start re-creates the channel with this id. Doing so for an existing channel
            // does not add a second one.
            String NOTIFICATION_CHANNEL_ID = "1220";

            // Apps targeting SDK 26 or above (Android O) must implement notification channels
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "AppLock Protect", NotificationManager.IMPORTANCE_LOW);
            notificationCompat = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID).
                    setContentTitle(title).setOngoing(false).setSmallIcon(R.mipmap.icon_notif);

            // Tapping the notification opens the pass screen
            Intent enterPassActivity = new Intent(context, AppEnterPass.class);
            // FLAG_IMMUTABLE is required for pending intents on recent Android versions. Below
            // Android O no content intent is set, so tapping the notification does nothing there.
            PendingIntent emptyPendingIntent = PendingIntent.getActivity(context, 706, enterPassActivity, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);


            notificationChannel.setShowBadge(false);
            notificationChannel.setSound(null, null);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);

            notificationCompat.setContentIntent(emptyPendingIntent);
        } else {
            // Below Android O
            notificationCompat = new NotificationCompat.Builder(this).
                    setContentTitle(title).setOngoing(false).setSmallIcon(R.mipmap.icon_notif);
            // Priority stands in for channel importance on versions without channels.
            notificationCompat.setPriority(NotificationCompat.PRIORITY_LOW);
            notificationCompat.setOngoing(false);

        }

        return notificationCompat.build();
    }


    // Polls the foreground app every waitTime ms and locks protected packages
    Runnable appForeChecker = new Runnable() {
        @Override
        public void run() {

            //update lock and white list packages !!
            lock_packages = InstalledAppsList.loadLockedApp(getApplicationContext());
            white_list = InstalledAppsList.loadWhiteListApp(getApplicationContext());
            // A fresh Vals each tick. A package equal to its packagename is never locked.
            vals = new Vals();


            String TopAppPackage = NewTopAppChecker();


            // Only a change of front package is handled. "android" and the permission controller
            // are skipped here, but lastPackagename is still set to them below, so returning from
            // them to a locked app counts as a change.
            if( (!lastPackagename.equals(TopAppPackage)) && (!TopAppPackage.equals("android")) && (!TopAppPackage.equals("com.google.android.permissioncontroller")) )
            {
                LogCurrentAppChange(TopAppPackage);    // just to log


                if (HomeKeyRecentKeyPackageCheck(TopAppPackage)) {// check for HomeKey clicked

                    BreakHappenedPleaseSetFlagToUserLeavedApp();
                    // When fingerprint or intruder selfie is active, an open pass screen is left
                    // running rather than killed from here.
                    if(!isFingerPrintActive() && !isIntruderSelfieActive())
                        KillLockScreenIfPassScreenRunning("TopAppService1", context);
                    else
                        AppUtil.Logger("DevT2 Even if PassScreen Running Don't Kill it From TopAppService (android9+ && finger_active)");

                }

                // All five must hold. The package is locked, the user has left it, no pass screen
                // is open, it is not Vals' package, and the locker is enabled. If any one fails,
                // nothing happens this tick.
                if (lock_packages.contains(TopAppPackage) && Current_UNLocked_App_Status == App.USER_HAS_BEEN_LEFT_THE_APP && !PassServiceRunning && !TopAppPackage.equals(vals.packagename) && MainActivity.SecretApplockerStatus(context)) {

                    // Check whitelist and the lock-after-screen-off setting before locking
                    AppUtil.Logger("Android5 test its lock app - check whitelist");

                    // Check if its in whitelist
                    if (!white_list.contains(TopAppPackage)) {
                        // Packages that are not whitelisted are always locked. Whitelisted ones
                        // are locked unless lock_Apps_After_Screen_Lock is 1.
                        LOCKNOW(TopAppPackage);
                    } else {
                        // Check if its not after screen off set value
                        if (lock_Apps_After_Screen_Lock != 1) {
                            // lockapp
                            LOCKNOW(TopAppPackage);
                        }
                    }

                }
            }


            // assign current FG runnning PackageName to last package name
            lastPackagename = TopAppPackage;
            // Reposting keeps the loop alive until onDestroy removes the callback.
            seenHandler.postDelayed(appForeChecker, waitTime);
        }

    };
}
