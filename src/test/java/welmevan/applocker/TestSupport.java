package welmevan.applocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.PowerManager;
import android.os.Process;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;

/** What the tests do as the user or the system would: grant permissions, set a password, press keys, draw a pattern. */
public final class TestSupport {
    public static void grantAll(boolean granted) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(),
                granted ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_IGNORED);
        ShadowSettings.setCanDrawOverlays(granted);
        shadowOf((PowerManager) context.getSystemService(Context.POWER_SERVICE)).setIgnoringBatteryOptimizations(context.getPackageName(), granted);
    }

    /** Runs the main looper until the condition holds (server answers arrive on it), 10 s at most. */
    public static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /** Every sound the app plays (raw/alarm) loads, one second long. */
    public static void soundsLoad() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The next started activity of this class, skipping others. */
    public static android.content.Intent nextStarted(Class<?> screen) {
        android.content.Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !screen.getName().equals(next.getComponent().getClassName()));
        return next;
    }

    /** A password set as ChangePinPattern saves it. */
    public static void setPin(String pin) {
        Context context = RuntimeEnvironment.getApplication();
        App.LocalData.SaveData(App.IS_PASSWORD_INITED, "1");
        welmevan.applocker.Activities.AppSettings.saveSettings(App.PINCODE, pin, context);
        welmevan.applocker.Activities.AppSettings.saveSettings(App.WHAT_IS_PASSWORD_TYPE, "0", context);
    }

    /** A pattern set as ChangePinPattern saves it (one digit a dot, row * 3 + column). */
    public static void setPattern(String pattern) {
        Context context = RuntimeEnvironment.getApplication();
        App.LocalData.SaveData(App.IS_PASSWORD_INITED, "1");
        welmevan.applocker.Activities.AppSettings.saveSettings(App.PATTERN, pattern, context);
        welmevan.applocker.Activities.AppSettings.saveSettings(App.WHAT_IS_PASSWORD_TYPE, "1", context);
    }

    /** Presses the keys with these labels on a number keyboard. */
    public static void press(View keyboard, String keys) {
        for (char key : keys.toCharArray()) {
            findKey(keyboard, String.valueOf(key)).performClick();
        }
    }

    private static View findKey(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findKey(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the pattern by touch, through the centres of its dots. */
    public static void draw(PatternLockView view, String pattern) {
        view.layout(0, 0, 300, 300);
        long time = SystemClock.uptimeMillis();
        for (int i = 0; i < pattern.length(); i++) {
            int dot = pattern.charAt(i) - '0';
            float x = (dot % 3 + 0.5f) * 100, y = (dot / 3 + 0.5f) * 100;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
