/*
 * Exercises the fingerprint overlay by telling Robolectric's BiometricPrompt shadow to succeed,
 * fail or cancel the current session. Each test then checks the whitelist, the engine's shared
 * status or the started services. Every test stores a PIN and sets FINGER_CHECK_KEY to 2 before
 * opening the activity for the package given in the "pn" extra. The activity reads the static
 * fields of LockScreenService and EngineService, so tests assign them directly before launching.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.biometric.BiometricPrompt;

import welmevan.applocker.App;
import welmevan.applocker.Services.CapPhoto;
import welmevan.applocker.Services.EngineService;
import welmevan.applocker.Services.LockScreenService;
import welmevan.applocker.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBiometricPrompt;

@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void fingerprintOnTheOverlayLetsTheAppThrough() throws Exception {
        TestSupport.setPin("1234");
        // The value 2 is what MainActivity records on first run when biometric authentication is
        // available.
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 2, context);
        LockScreenService.locked_app_packagename = "com.example.mail";
        // Starting from the left-the-app status lets the test see a successful match switch it to
        // still-working.
        EngineService.Current_UNLocked_App_Status = App.USER_HAS_BEEN_LEFT_THE_APP;
        FingerPrintActivity screen = Robolectric.buildActivity(FingerPrintActivity.class,
                new Intent().putExtra("pn", "com.example.mail")).setup().get();
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        // The prompt result is checked by waiting on isFinishing through TestSupport.await, not by
        // asserting right after the callback.
        TestSupport.await(screen::isFinishing);
        // A successful match adds the locked package to the whitelist, so the app is let through.
        assertTrue(InstalledAppsList.loadWhiteListApp(context).contains("com.example.mail"));
        assertEquals(App.USER_STILL_WORKING_WITH_APP, EngineService.Current_UNLocked_App_Status);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedFingerprintsAtTheLimitTakeAPhoto() throws Exception {
        TestSupport.setPin("1234");
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 2, context);
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE, 1, context);
        // Selfies are on and the limit is one try, so a single failed fingerprint already reaches
        // it.
        AppSettings.saveSettingsInt(App.INTRUDER_SELFIE_TIMES, 1, context);
        FingerPrintActivity screen = Robolectric.buildActivity(FingerPrintActivity.class,
                new Intent().putExtra("pn", "com.example.mail")).setup().get();
        ShadowBiometricPrompt.failCurrentSessionOnce();
        // The test polls until any service has been started, then takes that intent and expects
        // the photo service.
        TestSupport.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        Intent photo = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(CapPhoto.class.getName(), photo.getComponent().getClassName());
    }

    @Test
    public void cancelledFingerprintKeepsTheLockScreen() throws Exception {
        TestSupport.setPin("1234");
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 2, context);
        LockScreenService.locked_app_packagename = "com.example.mail";
        FingerPrintActivity screen = Robolectric.buildActivity(FingerPrintActivity.class,
                new Intent().putExtra("pn", "com.example.mail")).setup().get();
        // The negative button is a user cancel with an error code, not a failed match, so no
        // whitelist entry and no photo should follow.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.ERROR_NEGATIVE_BUTTON, "Cancel");
        android.os.Vibrator vibrator = (android.os.Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // A 100 ms vibration shows that the error was handled. The screen must stay open and the
        // package must stay off the whitelist.
        TestSupport.await(() -> shadowOf(vibrator).getMilliseconds() == 100);
        assertFalse(screen.isFinishing());
        assertFalse(InstalledAppsList.loadWhiteListApp(context).contains("com.example.mail"));
    }
}
