/*
 * Checks two small activities: a vendor-specific protection screen and the accessibility help
 * screen. The first must open the system settings, store its protection flag as 1 when done, go
 * back to MainActivity and finish. The second swaps its step views on a timer and sends the user
 * to the accessibility settings.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import welmevan.applocker.App;
import welmevan.applocker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class OtherVersionScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void huaweiScreenStoresTheChoiceAndReturnsToMain() {
        Huawee screen = Robolectric.buildActivity(Huawee.class).setup().get();
        // The settings button fires a plain ACTION_SETTINGS intent, not an intent for one named
        // component.
        screen.findViewById(R.id.hw_settings).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
        // Done stores the flag as 1, starts MainActivity and finishes, so the screen is left out
        // of the back stack.
        screen.findViewById(R.id.hw_done).performClick();
        assertEquals(1, AppSettings.loadSettingsInt(App.HUAWEI_PROTECTED, 0, context));
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void helpCyclesItsStepsAndOpensTheAccessibilitySettings() {
        UserHelpActivity screen = Robolectric.buildActivity(UserHelpActivity.class).setup().get();
        // the timer ticks at once and then every 1.5 s: step 2 gives way to 3, then 2 again
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.step3).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.step2).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.step2).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.step3).getVisibility());

        // The button opens the accessibility settings and closes the help screen.
        screen.findViewById(R.id.gotit).performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_ACCESSIBILITY_SETTINGS, settings.getAction());
        assertTrue(screen.isFinishing());
    }
}
