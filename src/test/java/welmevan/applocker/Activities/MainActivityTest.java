/*
 * Tests the main screen: its setup wizard flow, the lock switch, and how the lock reacts to a lost
 * permission. TestSupport.grantAll and setPin prepare the permissions and the stored PIN that
 * decide whether the wizard or the switch is shown. After each step, SecretApplockerStatus reads
 * back the stored on/off state of the lock.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import welmevan.applocker.App;
import welmevan.applocker.TestSupport;
import welmevan.applocker.Services.EngineService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The status is static and shared by all activity instances, so it is reset here to keep
        // one test's value from carrying into the next.
        MainActivity.CURRENT_APPLOCK_STATUS = App.USER_STILL_WORKING_WITH_APP;
    }

    @Test
    public void wizardLeadsFromNoPasswordToTheLockOn() {
        // With nothing granted and no PIN stored, starting main must send the user to the wizard.
        TestSupport.grantAll(false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent wizardIntent = shadowOf(main).getNextStartedActivity();
        assertEquals(WizardActivity.class.getName(), wizardIntent.getComponent().getClassName());

        WizardActivity wizard = Robolectric.buildActivity(WizardActivity.class, wizardIntent).setup().get();
        // The PIN button opens the setup screen for a result with type 0 and from "home", the same
        // extras the setup tests use.
        wizard.findViewById(welmevan.applocker.R.id.pin).performClick();
        Intent change = shadowOf(wizard).getNextStartedActivityForResult().intent;
        assertEquals(ChangePinPattern.class.getName(), change.getComponent().getClassName());
        assertEquals(0, change.getIntExtra("type", -1));
        assertEquals("home", change.getStringExtra("from"));

        TestSupport.setPin("1234");
        TestSupport.grantAll(true);
        // Clearing started activities makes the next read return what the rebuilt wizard starts,
        // not the earlier intents.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<WizardActivity> again = Robolectric.buildActivity(WizardActivity.class, wizardIntent).setup();
        // Once a PIN and every permission are in place, the wizard starts the next screen with a
        // from_wizard extra and finishes.
        Intent back = shadowOf(again.get()).getNextStartedActivity();
        assertTrue(back.hasExtra("from_wizard"));
        assertTrue(again.get().isFinishing());

        Robolectric.buildActivity(MainActivity.class, back).setup();
        // After one second on the looper, opening main with that intent has turned the lock on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(MainActivity.SecretApplockerStatus(context));
    }

    @Test
    public void firstRunRecordsWhetherFingerprintCanBeUsed() {
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(
                context.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(2, AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, -1, context));
    }

    @Test
    public void switchTurnsTheEngineOnAndOff() throws Exception {
        TestSupport.setPin("1234");
        TestSupport.grantAll(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(MainActivity.SecretApplockerStatus(context));
        // With the lock off, the settings entry is not clickable.
        assertFalse(main.findViewById(welmevan.applocker.R.id.settings_app).isClickable());

        // Turning the lock on starts EngineService, enqueues one unique work item under the name
        // below, and shows the active panel.
        main.findViewById(welmevan.applocker.R.id.onofflayout).performClick();
        assertTrue(MainActivity.SecretApplockerStatus(context));
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(EngineService.class.getName(), service.getComponent().getClassName());
        // get() blocks on the WorkManager future, so the count reflects the enqueue made by the
        // click.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("StartEngineServiceViaEngineWorker").get();
        assertEquals(1, work.size());
        assertEquals(View.VISIBLE, main.findViewById(welmevan.applocker.R.id.activepanel).getVisibility());

        // Turning the lock off stops the service and shows the inactive panel.
        main.findViewById(welmevan.applocker.R.id.onofflayout).performClick();
        assertFalse(MainActivity.SecretApplockerStatus(context));
        assertNotNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService());
        assertEquals(View.VISIBLE, main.findViewById(welmevan.applocker.R.id.nonactivepanel).getVisibility());
    }

    @Test
    public void lockTurnsOffWhenAPermissionIsGone() {
        TestSupport.setPin("1234");
        TestSupport.grantAll(true);
        MainActivity.setSecretApplocker(context, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertTrue(MainActivity.SecretApplockerStatus(context));

        // Pausing and stopping, then restarting and resuming, replays leaving and returning.
        // Revoking the overlay permission in between makes main switch the lock off on return.
        main.pause().stop();
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(false);
        main.restart().resume();
        assertFalse(MainActivity.SecretApplockerStatus(context));
    }
}
