package welmevan.applocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (README): opens the manifest's launcher entry under Robolectric as the
 * launcher would, follows the screens it hands over to, and prints each one.
 * Run with: mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent next = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (next == null) {
            System.out.println("START: the manifest has no launcher entry");
            return;
        }
        for (int i = 0; next != null && i < 5; i++) {
            ActivityInfo info = context.getPackageManager().getActivityInfo(next.getComponent(), 0);
            String name = info.targetActivity != null ? info.targetActivity : info.name;
            Activity screen = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), next).setup().get();
            System.out.println("START: " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (handed over)" : " shows"));
            next = shadowOf(screen).getNextStartedActivity();
        }
    }
}
