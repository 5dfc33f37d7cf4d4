/*
 * Drives the PIN and pattern setup screen through Robolectric: it enters a code, confirms it, and
 * checks what gets stored and how the screen ends. Each test opens the activity with a "type"
 * extra and a "from" extra. The assertions show that 0 stores a PIN and 1 stores a pattern. The
 * stored values are read back through AppSettings and App.LocalData.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChangePinPatternTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners are
     * ready when this returns.
     */
    private ChangePinPattern open(int type, String from) {
        return Robolectric.buildActivity(ChangePinPattern.class,
                new Intent().putExtra("type", type).putExtra("from", from)).setup().get();
    }

    @Test
    public void newPinEnteredTwiceIsSavedAndReturnedToSettings() {
        ChangePinPattern screen = open(0, "settings");
        TestSupport.press(screen.findViewById(R.id.pinpad), "4321");
        screen.findViewById(R.id.next).performClick();
        // A confirmation that differs from the first entry ("4322" against "4321") is not taken;
        // the pass-type selector must still be visible before the matching entry is typed.
        TestSupport.press(screen.findViewById(R.id.pinpad), "4322");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.selectpasslayout).getVisibility());
        TestSupport.press(screen.findViewById(R.id.pinpad), "4321");
        // Only the matching confirmation reaches done, so the stored PIN is the first entry,
        // "4321".
        screen.findViewById(R.id.done).performClick();

        assertEquals("4321", AppSettings.loadSettings(App.PINCODE, "", context));
        assertEquals("0", AppSettings.loadSettings(App.WHAT_IS_PASSWORD_TYPE, "", context));
        // Besides the PIN and its type "0", setup marks the password as initialised in
        // App.LocalData with "1".
        assertEquals("1", App.LocalData.getData(App.IS_PASSWORD_INITED));
        // Coming from "settings", the screen reports RESULT_OK and finishes at once, unlike the
        // "home" flow below.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void newPatternFromTheWizardThenAsksForARecoveryEmail() {
        ChangePinPattern screen = open(1, "home");
        TestSupport.draw(screen.findViewById(R.id.patternpad), "036");
        // A three-point pattern leaves next hidden, while the four-point one drawn next lets it be
        // pressed.
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.next).getVisibility());
        TestSupport.draw(screen.findViewById(R.id.patternpad), "0367");
        screen.findViewById(R.id.next).performClick();
        TestSupport.draw(screen.findViewById(R.id.patternpad), "0367");
        screen.findViewById(R.id.done).performClick();

        // The pattern is stored as the string of its point indices, and the password type becomes
        // "1".
        assertEquals("0367", AppSettings.loadSettings(App.PATTERN, "", context));
        assertEquals("1", AppSettings.loadSettings(App.WHAT_IS_PASSWORD_TYPE, "", context));
        // Coming from "home", saving does not end the screen; the recovery email layout appears,
        // and the screen finishes only after the address is saved.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.emaillayout).getVisibility());
        ((EditText) screen.findViewById(R.id.email_et)).setText("me@example.com");
        screen.findViewById(R.id.savemailbtn).performClick();
        // The default "0" in this read means an unsaved address would fail the check instead of
        // matching an empty string.
        assertEquals("me@example.com", AppSettings.loadSettings(App.EMAIL_KEY, "0", context));
        assertTrue(screen.isFinishing());
    }
}
