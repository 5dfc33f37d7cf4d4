package welmevan.applocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.Process;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** Grants or revokes the three permissions the lock needs, as the system screens would. */
public final class Permissions {
    public static void grantAll(boolean granted) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(granted);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(context.getPackageName(), granted);
    }

    /** A password set as ChangePinPattern saves it. */
    public static void setPin(String pin) {
        Context context = RuntimeEnvironment.getApplication();
        App.LocalData.SaveData(App.IS_PASSWORD_INITED, "1");
        welmevan.applocker.Activities.AppSettings.saveSettings(App.PINCODE, pin, context);
        welmevan.applocker.Activities.AppSettings.saveSettings(App.WHAT_IS_PASSWORD_TYPE, "0", context);
    }
}
