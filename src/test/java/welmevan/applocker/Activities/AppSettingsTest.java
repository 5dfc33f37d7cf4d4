/*
 * Robolectric tests of the settings screens. Each test opens a fresh AppSettings with a PIN
 * already stored. It drives rows, switches, dialogs and spinner sheets, then checks the values
 * that AppSettings.loadSettings and loadSettingsInt read back. Some tests follow a setting into
 * its effect elsewhere: the language on the next MainActivity, launcher entries and the dial code
 * for icon disguise, the device admin request, and the background drawn by LockScreenService.
 */
package welmevan.applocker.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.App;
import welmevan.applocker.R;
import welmevan.applocker.Services.LockScreenService;
import welmevan.applocker.TestSupport;
import welmevan.applocker.lib.DeviceAdminClass;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;

@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private AppSettings settings;

    @Before
    public void openSettings() {
        TestSupport.setPin("1234");
        // A fresh activity for each test, so dialogs and switch states do not carry over between
        // tests. Stored settings are written again where a test depends on them.
        settings = Robolectric.buildActivity(AppSettings.class).setup().get();
    }

    /** Taps the spinner, or the row that opens it, and picks the item. */
    private void pick(View opener, int index) {
        // A click on the spinner row, or on a row that opens the sheet, shows DialogMaker's list
        // dialog, and the newest dialog is taken as that sheet.
        opener.performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerview);
        // Lets the adapter bind its items before the list is measured.
        shadowOf(Looper.getMainLooper()).idle();
        // The list gets a size and layout by hand so that view holders exist for
        // findViewHolderForAdapterPosition. Without them the lookup gives null. The 500 by 2000
        // size is tall enough for the indices these tests pick.
        items.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 500, 2000);
        items.findViewHolderForAdapterPosition(index).itemView.performClick();
    }

    @Test
    public void recoveryEmailIsStoredOnlyWhenValid() {
        // An address that does not parse leaves the stored email at the test's default "0". Padded
        // text is stored trimmed, and the dialog stays usable after the rejected try.
        settings.findViewById(R.id.maill).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.email_et)).setText("not an address");
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals("0", AppSettings.loadSettings(App.EMAIL_KEY, "0", context));
        ((EditText) dialog.findViewById(R.id.email_et)).setText(" me@example.com ");
        dialog.findViewById(R.id.okbtn).performClick();
        assertEquals("me@example.com", AppSettings.loadSettings(App.EMAIL_KEY, "0", context));
    }

    @Test
    public void securityQuestionIsStoredWithItsAnswerUnderTheQuestionShown() {
        settings.findViewById(R.id.questionl).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The question picked here is never saved, because the dialog is dismissed without OK. The
        // dialog opened next starts again on the first question.
        pick(dialog.findViewById(R.id.spinner), 2);
        dialog.dismiss();
        settings.findViewById(R.id.questionl).performClick();
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.answer_et)).setText("Rex");
        dialog.findViewById(R.id.okbtn).performClick();
        // Index 0 is stored, not the 2 picked earlier, so only the question showing when OK is
        // tapped counts. The answer is compared in lower case so that its stored case does not
        // matter.
        assertEquals(0, AppSettings.loadSettingsInt(App.QUESTION_KEY, -1, context));
        assertEquals("rex", AppSettings.loadSettings(App.QUESTION_ANSWER, "", context).toLowerCase());
    }

    @Test
    public void themeIsStored() {
        pick(settings.findViewById(R.id.themeSpinner), 1);
        // Item 1 of the theme sheet is stored as 1 under the night mode key.
        assertEquals(1, AppSettings.loadSettingsInt(App.NIGHT_MODE_KEY, 0, context));
    }

    /** Picks the language in the settings row and returns the "Settings" title of the MainActivity that opens after it. */
    private String settingsTitleAfterChoosing(AppSettings screen, int language) {
        // Picking a language finishes the settings screen and starts MainActivity, which the
        // helper builds from that intent so it loads the new language.
        pick(screen.findViewById(R.id.langl), language);
        assertTrue(screen.isFinishing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        return ((android.widget.TextView) main.findViewById(R.id.sec3Tv)).getText().toString();
    }

    @Test
    public void chosenLanguageShowsOnTheNextScreen() {
        // Item 0 is Persian, so the MainActivity title reads "تنظیمات" and "fa" is stored; item 1
        // is English, so it reads "Settings" and "en" is stored. The second pick needs a new
        // AppSettings because the first one finished.
        assertEquals("تنظیمات", settingsTitleAfterChoosing(settings, 0));
        assertEquals("fa", App.LocalData.getData("lang"));
        assertEquals("Settings", settingsTitleAfterChoosing(Robolectric.buildActivity(AppSettings.class).setup().get(), 1));
        assertEquals("en", App.LocalData.getData("lang"));
    }

    @Test
    public void fingerprintSwitchGoesBetweenOnAndAvailable() {
        // Starting from 3, switching on stores 2 and switching off stores 3 again.
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 3, context);
        CompoundButton toggle = settings.findViewById(R.id.fingertoggle);
        toggle.setChecked(true);
        assertEquals(2, AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context));
        toggle.setChecked(false);
        assertEquals(3, AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context));

        // With 0 stored the switch cannot turn on: once the delayed work runs, the setting is
        // still 0 and the switch is unchecked again.
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 0, context);
        toggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(0, AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context));
        assertEquals(false, toggle.isChecked());

        // With 1 stored, switching on also leaves the setting at 1.
        AppSettings.saveSettingsInt(App.FINGER_CHECK_KEY, 1, context);
        toggle.setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, AppSettings.loadSettingsInt(App.FINGER_CHECK_KEY, 0, context));
    }

    @Test
    public void lockTimingIsStored() {
        settings.findViewById(R.id.withoffscreenl).performClick();
        // Each check reads with the opposite default (0, then 1), so the assertion fails if the
        // click stores nothing.
        assertEquals(1, AppSettings.loadSettingsInt(App.LOCK_APPS_AFTER_SCREEN_KEY, 0, context));
        settings.findViewById(R.id.realtimel).performClick();
        assertEquals(0, AppSettings.loadSettingsInt(App.LOCK_APPS_AFTER_SCREEN_KEY, 1, context));
    }

    @Test
    public void uninstallProtectionFollowsTheDeviceAdminResult() {
        AppSettings.saveSettings(App.EMAIL_KEY, "me@example.com", context);
        ((CompoundButton) settings.findViewById(R.id.uninstalltoggle)).setChecked(true);
        // OK on the confirm dialog starts the system's add-device-admin screen for a result.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn_text).performClick();
        Intent admin = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, admin.getAction());

        ComponentName receiver = new ComponentName(context, DeviceAdminClass.class);
        // The shadow policy manager marks the receiver active before RESULT_OK comes back, so the
        // screen finds the admin active and stores 1.
        shadowOf((DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE)).setActiveAdmin(receiver);
        shadowOf(settings).receiveResult(admin, Activity.RESULT_OK, null);
        assertEquals(1, AppSettings.loadSettingsInt(App.UNINSTALL_KEY, 0, context));
    }

    @Test
    public void iconDisguiseSwapsTheLauncherEntriesAndTheSecretNumberOpensTheApp() {
        ((CompoundButton) settings.findViewById(R.id.hideicontoggle)).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.okbtn).performClick();
        PackageManager packageManager = context.getPackageManager();
        // Turning icon disguise on disables the normal launcher entry and enables the alias entry
        // in its place.
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, packageManager.getComponentEnabledSetting(new ComponentName(context, LauncherMain.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, packageManager.getComponentEnabledSetting(new ComponentName(context, LauncherAlias.class)));

        Intent call = new Intent("android.intent.action.NEW_OUTGOING_CALL").putExtra(Intent.EXTRA_PHONE_NUMBER, "*1234*");
        // Dialling the PIN code *1234* starts no activity, while *0000* opens MainActivity. This
        // shows that the dial code is checked against its own value and not against the PIN.
        context.sendOrderedBroadcast(call, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        context.sendOrderedBroadcast(call.putExtra(Intent.EXTRA_PHONE_NUMBER, "*0000*"), null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    private View lockScreenBackground() {
        // Each call starts a new LockScreenService for one package, so the current background
        // setting is applied again; the view is read through the service's static root.
        Robolectric.buildService(LockScreenService.class, new Intent().putExtra("pn", "com.example.mail")).create().startCommand(0, 1);
        return LockScreenService.root.findViewById(R.id.passBackImg);
    }

    @Test
    public void backgroundChoicesReachTheLockScreen() {
        ChooseBackground chooser = Robolectric.buildActivity(ChooseBackground.class).setup().get();
        chooser.findViewById(R.id.defualtl).performClick();
        // The default choice stores 2 and the lock screen draws R.mipmap.background.
        assertEquals(2, AppSettings.loadSettingsInt(App.BACKGROUND_KEY, 0, context));
        assertEquals(R.mipmap.background, shadowOf(lockScreenBackground().getBackground()).getCreatedFromResId());

        chooser.findViewById(R.id.reset_default).performClick();
        // Resetting leaves the lock screen without any background drawable.
        assertNull(lockScreenBackground().getBackground());

        Uri picture = Uri.parse("content://media/external/images/1");
        // A content URI is given three bytes of data, so the copied background file can be checked
        // by its length.
        shadowOf(context.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[]{1, 2, 3}));
        chooser.findViewById(R.id.select_pic).performClick();
        Intent pick = shadowOf(chooser).getNextStartedActivityForResult().intent;
        shadowOf(chooser).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(1, AppSettings.loadSettingsInt(App.BACKGROUND_KEY, 0, context));
        assertTrue(ChooseBackground.CheckBackgroundExist(context));
        // A picked image stores 1, and its bytes are copied to app storage: three bytes in, a file
        // of length 3 out.
        assertEquals(3, ChooseBackground.loadBackgroundFromStorage(context).length());
    }
}
