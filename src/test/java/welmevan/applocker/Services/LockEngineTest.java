/*
 * Exercises the app-locking path under Robolectric. EngineService watches usage events and starts
 * LockScreenService for a locked package. The overlay checks the PIN, adds the package to the
 * whitelist or starts CapPhoto, and the engine relocks on screen-off. Each test starts from the
 * same state: PIN 1234, Mail as the only locked package, and the engine's static fields reset. It
 * then feeds events through shadows and reads the services and activities queued on the shadow
 * application. Those queues are consumed as they are read, so an intent a helper has skipped is
 * gone for later checks.
 */
package welmevan.applocker.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import welmevan.applocker.Activities.AppEnterPass;
import welmevan.applocker.Activities.AppSettings;
import welmevan.applocker.Activities.InstalledAppsList;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class LockEngineTest {
    private static final String MAIL = "com.Example.Mail";
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void lockedMailAppAndLockOn() {
        TestSupport.setPin("1234");
        MainActivity.setSecretApplocker(context, true);
        // commit() writes synchronously, so the locked set is stored before any engine code reads
        // it; apply() would leave the write pending.
        context.getSharedPreferences("package", Context.MODE_PRIVATE).edit().putStringSet("package", new HashSet<>(Arrays.asList(MAIL))).commit();
        // These static fields outlive a single test's application, so they are reset here to keep
        // one test's unlock state from leaking into the next.
        EngineService.Current_UNLocked_App_Status = App.USER_HAS_BEEN_LEFT_THE_APP;
        EngineService.PassServiceRunning = false;
        // This is set to a name that no test here brings to the front.
        EngineService.lastPackagename = "z";
    }

    private void bringToFront(String packageName) {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        // The event is added to the shadow UsageStatsManager, so usage queries made afterwards
        // over a range that covers this timestamp return it as a foreground move.
        shadowOf(usage).addEvent(packageName, System.currentTimeMillis() - 1000, UsageEvents.Event.MOVE_TO_FOREGROUND);
    }

    private ServiceController<EngineService> startEngine() {
        // The command is started with flags 0 and start id 1. Idling the main looper for 400 ms
        // then runs every task the engine posts within that window of virtual time.
        ServiceController<EngineService> engine = Robolectric.buildService(EngineService.class).create().startCommand(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return engine;
    }

    /**
     * This drains the shadow's started-service queue and drops entries for other classes until one
     * matches. It returns null once the queue is empty.
     */
    private Intent nextServiceStarted(Class<?> service) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (next != null && !service.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    private LockScreenService showOverlay() {
        // The overlay is built directly with the "pn" extra, the same key under which the engine
        // passes the package (see the assertion in the first test).
        return Robolectric.buildService(LockScreenService.class, new Intent().putExtra("pn", MAIL)).create().startCommand(0, 1).get();
    }

    private boolean overlayShown() {
        // root is the overlay's static view. Being attached to a window is how these tests tell
        // that the overlay is on screen.
        return LockScreenService.root.isAttachedToWindow();
    }

    @Test
    public void lockedAppInFrontStartsTheOverlay() {
        startEngine();
        bringToFront(MAIL);
        // A second idle is needed because the event was added after the engine's first pass. Only
        // a later scheduled check can see it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        Intent overlay = nextServiceStarted(LockScreenService.class);
        assertNotNull(overlay);
        assertEquals(MAIL, overlay.getStringExtra("pn"));
    }

    @Test
    public void rightPinOnTheOverlayLetsTheAppThroughAndAWrongOneKeepsIt() {
        showOverlay();
        assertTrue(overlayShown());
        // "9999" differs from the PIN 1234 set in setup, so the overlay must stay and Mail must
        // not be whitelisted.
        TestSupport.press(LockScreenService.root.findViewById(R.id.pinPad), "9999");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(overlayShown());
        assertFalse(InstalledAppsList.loadWhiteListApp(context).contains(MAIL));

        TestSupport.press(LockScreenService.root.findViewById(R.id.pinPad), "1234");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(overlayShown());
        assertTrue(InstalledAppsList.loadWhiteListApp(context).contains(MAIL));
        // A correct PIN also marks the engine's shared status, which screen-off handling reads
        // later.
        assertEquals(App.USER_STILL_WORKING_WITH_APP, EngineService.Current_UNLocked_App_Status);
    }

    @Test
    public void wrongPinsOnTheOverlayAtTheLimitTakeAPhotoOfTheIntruder() {
        // Worked example with selfies on and a limit of 2: the first wrong PIN starts no CapPhoto,
        // and the second starts it with Mail as "package".
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_TIMES, 2, context);
        showOverlay();
        TestSupport.press(LockScreenService.root.findViewById(R.id.pinPad), "9999");
        // No looper idle happens between the presses, so the start of CapPhoto is expected to be
        // queued synchronously by the key press itself.
        assertNull(nextServiceStarted(CapPhoto.class));
        TestSupport.press(LockScreenService.root.findViewById(R.id.pinPad), "9999");
        assertEquals(MAIL, nextServiceStarted(CapPhoto.class).getStringExtra("package"));
    }

    @Test
    public void backOnTheOverlayGoesHome() {
        showOverlay();
        // A complete back press is dispatched as a down event followed by an up event.
        LockScreenService.root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        LockScreenService.root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(overlayShown());
    }

    @Test
    public void screenOffLocksAWhitelistedAppAgainInLockAfterScreenOffMode() {
        AppSettings.saveSettingsInt(App.LOCK_APPS_AFTER_SCREEN_KEY, 1, context);
        InstalledAppsList.saveWhiteListApp(context, new HashSet<>(Arrays.asList(MAIL)));
        EngineService.Current_UNLocked_App_Status = App.USER_STILL_WORKING_WITH_APP;
        startEngine();
        // Mail is already whitelisted and the status says the user is still in it, so no overlay
        // may start.
        bringToFront(MAIL); // unlocked, and it stays in front
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(nextServiceStarted(LockScreenService.class));

        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // idle() delivers the screen-off broadcast to the engine's receiver before the whitelist
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(InstalledAppsList.loadWhiteListApp(context).contains(MAIL));
        // A fresh foreground event is needed because the earlier one was consumed before the
        // broadcast.
        bringToFront(MAIL); // the screen comes on with Mail still in front
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(MAIL, nextServiceStarted(LockScreenService.class).getStringExtra("pn"));
    }

    @Test
    public void engineDestroyedNotOnPurposeStartsAgain() {
        ServiceController<EngineService> engine = startEngine();
        // The queue is cleared so that the only EngineService start found afterwards is the
        // restart triggered by destroy().
        shadowOf(RuntimeEnvironment.getApplication()).clearStartedServices();
        engine.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(nextServiceStarted(EngineService.class));
    }

    @Test
    public void engineNotificationOpensThePasswordScreen() {
        EngineService engine = startEngine().get();
        Notification notification = shadowOf(engine).getLastForegroundNotification();
        // 706 is the id the engine passes when it goes to the foreground.
        assertEquals(706, shadowOf(engine).getLastForegroundNotificationId());
        // The pending intent's saved intent reveals which screen a tap on the notification would
        // open.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(AppEnterPass.class.getName(), opens.getComponent().getClassName());
    }
}
