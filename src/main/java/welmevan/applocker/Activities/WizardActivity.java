/*
 * Runs the first-run setup from onResume, which runs again each time the user returns from
 * ChangePinPattern or a system settings screen. A saved password decides which step shows. Once
 * one exists, the three permissions are checked again on every resume, and when all are granted
 * the wizard hands over to MainActivity and finishes. The click listeners only open other screens;
 * none of them records a grant itself.
 */
package welmevan.applocker.Activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import welmevan.applocker.App;
import welmevan.applocker.databinding.ActivityWizardBinding;
import welmevan.applocker.lib.AppUtil;
import welmevan.applocker.lib.NavBarStyler;

/**
 * The first-run wizard. Step 1: the user picks a PIN or a pattern and sets it in ChangePinPattern.
 * Step 2: usage access, drawing over other apps and exemption from battery optimisation, each
 * granted on its system screen. With a password and all three, MainActivity opens anew with
 * "from_wizard" and turns the lock on.
 */
public class WizardActivity extends AppCompatActivity {
    /**
     * Request code for ChangePinPattern; when it returns, onResume reads the stored password state
     * again.
     */
    private static final int SET_PASSWORD = 1;
    private ActivityWizardBinding binding;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        boolean isDark = AppUtil.isDarkTheme(this);
        new NavBarStyler(this, isDark);
        binding = ActivityWizardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(AppUtil.colorDeterminerForBackground(context, isDark, 5));
        // Two steps: index 0 is the password and index 1 the permissions, matching the go() call
        // in onResume.
        binding.stepView.setStepsNumber(2);

        binding.pin.setOnClickListener(v -> setPassword(0));
        binding.pattern.setOnClickListener(v -> setPassword(1));
        binding.usageGrantBtn.setOnClickListener(v -> openSystemScreen(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)));
        binding.overlyGrantBtn.setOnClickListener(v -> openSystemScreen(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()))));
        binding.batteryGrantBtn.setOnClickListener(v -> openSystemScreen(new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                Uri.parse("package:" + getPackageName()))));
    }

    private void setPassword(int type) {
        Intent intent = new Intent(context, ChangePinPattern.class);
        // The PIN button passes type 0 and the pattern button type 1.
        intent.putExtra("type", type);
        intent.putExtra("from", "home");
        startActivityForResult(intent, SET_PASSWORD);
    }

    private void openSystemScreen(Intent intent) {
        // Set before each settings screen so that App does not count the trip as leaving the app,
        // which would bring up AppEnterPass on return.
        AppUtil.setInternalIntentFlag(context);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for the password when the lock is on and the user left the app while this screen
        // was open.
        if (MainActivity.SecretApplockerStatus(context) && MainActivity.CURRENT_APPLOCK_STATUS == App.USER_HAS_BEEN_LEFT_THE_APP) {
            startActivity(new Intent(context, AppEnterPass.class));
        }
        // Only the stored password state picks the visible step, so a returning user always lands
        // on the right one.
        boolean hasPassword = MainActivity.hasPassword(context);
        binding.step1Ll.setVisibility(hasPassword ? View.GONE : View.VISIBLE);
        binding.step2sv.setVisibility(hasPassword ? View.VISIBLE : View.GONE);
        binding.stepView.go(hasPassword ? 1 : 0, true);
        // Permissions are checked only after a password exists.
        if (!hasPassword) {
            return;
        }
        boolean usage = AppUtil.haveUsageAccess(context);
        boolean overlay = Settings.canDrawOverlays(context);
        boolean battery = AppUtil.isIgnoringBatteryOptimizations(context);
        showGranted(usage, binding.usagePermissionGrantedLl, binding.usagePermissionNotGrantedLl);
        showGranted(overlay, binding.overlyPermissionGrantedLl, binding.overlyPermissionNotGrantedLl);
        showGranted(battery, binding.batteryPermissionGrantedLl, binding.batteryPermissionNotGrantedLl);
        // Needs all three at once. Each resume after a grant checks again, so the resume after the
        // last grant ends the wizard.
        if (usage && overlay && battery) {
            Intent main = new Intent(context, MainActivity.class);
            main.putExtra("from_wizard", true);
            // CLEAR_TOP with NEW_TASK removes any screens above an existing MainActivity, and
            // finish then removes the wizard itself.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(main);
            finish();
        }
    }

    /**
     * Shows exactly one of the two rows for a permission: the granted row or the not-granted row.
     */
    private static void showGranted(boolean granted, LinearLayout grantedRow, LinearLayout notGrantedRow) {
        grantedRow.setVisibility(granted ? View.VISIBLE : View.GONE);
        notGrantedRow.setVisibility(granted ? View.GONE : View.VISIBLE);
    }
}
