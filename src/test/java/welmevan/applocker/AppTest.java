/*
 * Tests when the app asks for its own password again. With the lock on, leaving the app sets the
 * shared status to left-the-app, and resuming then starts AppEnterPass.
 * AppUtil.setInternalIntentFlag marks one departure as deliberate, so it keeps the still-working
 * status and no prompt follows.
 */
package welmevan.applocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import welmevan.applocker.Activities.AppEnterPass;
import welmevan.applocker.Activities.MainActivity;
import welmevan.applocker.lib.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Prepares main with a PIN, all permissions and the lock on. Clearing the started activities
     * lets later checks see only what resume starts.
     */
    private ActivityController<MainActivity> lockedAppInFront() {
        TestSupport.setPin("1234");
        TestSupport.grantAll(true);
        MainActivity.setSecretApplocker(context, true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    @Test
    public void passwordIsAskedAgainAfterLeavingTheApp() {
        ActivityController<MainActivity> main = lockedAppInFront();
        // Pausing and stopping the activity stands for the user leaving the app.
        main.pause().stop();
        assertEquals(App.USER_HAS_BEEN_LEFT_THE_APP, MainActivity.CURRENT_APPLOCK_STATUS);
        main.restart().resume();
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(AppEnterPass.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void passwordIsNotAskedAfterAScreenOpenedAnotherAppOnPurpose() {
        ActivityController<MainActivity> main = lockedAppInFront();
        // The flag must be set before leaving, since stopping is where the status is decided.
        AppUtil.setInternalIntentFlag(context);
        main.pause().stop();
        assertEquals(App.USER_STILL_WORKING_WITH_APP, MainActivity.CURRENT_APPLOCK_STATUS);
        main.restart().resume();
        // Null means resume started nothing, so no password screen appeared.
        assertNull(shadowOf(main.get()).getNextStartedActivity());
        // the flag counts once: the next leave asks again
        main.pause().stop();
        assertEquals(App.USER_HAS_BEEN_LEFT_THE_APP, MainActivity.CURRENT_APPLOCK_STATUS);
    }
}
