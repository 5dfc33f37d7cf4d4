/*
 * Robolectric tests of the unlock screen. Each one stores a credential through TestSupport, opens
 * AppEnterPass and checks that a right PIN, pattern or fingerprint unlocks it, while wrong input,
 * a cancelled prompt or a wrong security answer keeps it locked. One test checks the alarm and the
 * intruder photo at the try limit. The static lock state in MainActivity is reset before each
 * test, because it outlives single tests.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.biometric.BiometricPrompt;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.Services.CapPhoto;
import welmevan.applocker.TestSupport;

import com.andrognito.patternlockview.PatternLockView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AppEnterPassTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Static fields keep their values from one test to the next in the same JVM, so every test
     * starts from the same state: lock on, no observer and the user counted as gone.
     */
    @Before
    public void lockIsOn() {
        MainActivity.setSecretApplocker(context, true);
        MainActivity.mainActivityObserver = null;
        MainActivity.CURRENT_APPLOCK_STATUS = App.USER_HAS_BEEN_LEFT_THE_APP;
    }

    private AppEnterPass open(Intent intent) {
        AppEnterPass screen = Robolectric.buildActivity(AppEnterPass.class, intent).setup().get();
        // Runs the work the activity posted during setup, so any prompt or dialog it shows exists
        // before the test acts.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /**
     * An unlock is judged by three effects together: the screen finishes, the user is marked as
     * still in the app, and MainActivity is the next activity started.
     */
    private void assertUnlockedToMain(AppEnterPass screen) {
        assertTrue(screen.isFinishing());
        assertEquals(App.USER_STILL_WORKING_WITH_APP, MainActivity.CURRENT_APPLOCK_STATUS);
        assertEquals(MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rightPinUnlocksAndWrongPinKeepsTheLock() {
        TestSupport.setPin("1234");
        AppEnterPass screen = open(new Intent());
        // A wrong PIN of full length neither finishes the screen nor stays in the field; the field
        // is cleared for the next try.
        TestSupport.press(screen.findViewById(R.id.pinPad), "1111");
        assertFalse(screen.isFinishing());
        assertEquals("", ((EditText) screen.findViewById(R.id.pinView)).getText().toString());

        TestSupport.press(screen.findViewById(R.id.pinPad), "1234");
        assertUnlockedToMain(screen);
    }

    @Test
    public void rightPatternUnlocks() {
        TestSupport.setPattern("0148");
        AppEnterPass screen = open(new Intent());
        // The same string is stored and drawn, so the test checks that a match unlocks and does
        // not depend on any shape.
        TestSupport.draw(screen.findViewById(R.id.patternPad), "0148");
        assertUnlockedToMain(screen);
    }

    @Test
    public void fingerprintUnlocks() throws Exception {
        TestSupport.setPin("1234");
        // Stores 2, the value the settings switch writes when fingerprint is on (see
        // AppSettingsTest), so the screen offers a biometric prompt.
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 2, context);
        AppEnterPass screen = open(new Intent());
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The success result reaches the screen through a callback, so the test waits for the
        // screen to finish instead of asserting at once.
        TestSupport.await(screen::isFinishing);
        assertUnlockedToMain(screen);
    }

    @Test
    public void cancelledFingerprintKeepsTheLock() throws Exception {
        TestSupport.setPin("1234");
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 2, context);
        AppEnterPass screen = open(new Intent());
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel");
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A 100 ms vibration is the sign that the cancel was handled, and waiting for it keeps the
        // later assertions from racing the callback.
        TestSupport.await(() -> shadowOf(vibrator).getMilliseconds() == 100);
        assertFalse(screen.isFinishing());
        // After a cancelled prompt the PIN pad still works, so the user is never stuck with the
        // prompt.
        TestSupport.press(screen.findViewById(R.id.pinPad), "1234");
        assertUnlockedToMain(screen);
    }

    @Test
    public void wrongTriesAtTheLimitSoundTheAlarmAndTakeAPhoto() {
        TestSupport.setPin("1234");
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_ARALM, 1, context);
        // Sets the limit to 2 wrong tries, so the first wrong PIN only counts and the second one
        // triggers the alarm and the photo.
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_TIMES, 2, context);
        // Loads the alarm sound so that the screen's player exists and can be checked for playing.
        TestSupport.soundsLoad();
        AppEnterPass screen = open(new Intent());
        TestSupport.press(screen.findViewById(R.id.pinPad), "0000");
        // The count is kept in settings under "wrongPassCounter", so one wrong try below the limit
        // gives 1 and starts no service.
        assertEquals(1, AppSettings.loadSettingsInt("wrongPassCounter", 0, context));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService());

        TestSupport.press(screen.findViewById(R.id.pinPad), "0000");
        // The second wrong try reaches the limit of 2, so the CapPhoto service is started and the
        // alarm sound plays.
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CapPhoto.class.getName(), photo.getComponent().getClassName());
        assertTrue(screen.player.isPlaying());
    }

    @Test
    public void forgotPasswordByTheSecurityQuestionLeadsToAPasswordReset() {
        TestSupport.setPin("1234");
        // Question index 4 goes with a custom question text, and the dialog shows that text
        // instead of a built-in question.
        AppSettings.saveSettingsInt(App.QUESTION_KEY, 4, context);
        AppSettings.saveSettings(App.QUESTION_CUSTOM_QUESTION, "Favourite tree?", context);
        AppSettings.saveSettings(App.QUESTION_ANSWER, "oak", context);
        // Opened with the extra from=service, the screen shows the security question dialog
        // without any tap, and the test reads it at once.
        AppEnterPass screen = open(new Intent().putExtra("from", "service"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Favourite tree?", ((android.widget.TextView) dialog.findViewById(R.id.question)).getText().toString());

        ((EditText) dialog.findViewById(R.id.answer)).setText("pine");
        dialog.findViewById(R.id.okbtn).performClick();
        // Lets the delayed handling of the OK tap run; the wrong answer "pine" leaves the screen
        // open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(screen.isFinishing());

        screen.ForgetPassDialog();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.answer)).setText(" Oak ");
        dialog.findViewById(R.id.okbtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        Intent reset = TestSupport.nextStarted(AppSettings.class);
        // A right answer finishes the screen and opens AppSettings with from=reset, where a new
        // password can be set.
        assertEquals("reset", reset.getStringExtra("from"));
    }
}
