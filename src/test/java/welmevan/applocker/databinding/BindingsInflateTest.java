/*
 * Checks that each generated view binding matches its layout. Every layout field in R is turned
 * into the name of its binding class, and layouts without a binding are skipped. The layout is
 * inflated under the app theme and passed to the binding's static bind(View). The test fails if
 * bind throws or if fewer than 46 layouts were bound.
 */
package welmevan.applocker.databinding;

import static org.junit.Assert.assertTrue;

import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import welmevan.applocker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {
    /** Each binding's layout inflates and its bind() finds every view it looks up. */
    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // The app theme is wrapped around the application so that theme attributes referenced by
        // the layouts resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            StringBuilder name = new StringBuilder();
            // The name is built in Pascal case from the snake-case parts, for example
            // activity_main gives ActivityMain and the class ActivityMainBinding.
            for (String part : layout.getName().split("_")) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            Class<?> binding;
            try {
                binding = Class.forName("welmevan.applocker.databinding." + name + "Binding");
            } catch (ClassNotFoundException e) {
                continue;
            }
            FrameLayout parent = new FrameLayout(context);
            View root;
            try {
                root = inflater.inflate(layout.getInt(null), parent, false);
            } catch (InflateException merge) {
                inflater.inflate(layout.getInt(null), parent, true);
                root = parent;
            }
            // bind is static, hence the null receiver. An exception thrown inside it arrives
            // wrapped in an InvocationTargetException and fails the test.
            binding.getMethod("bind", View.class).invoke(null, root);
            bound++;
        }
        assertTrue(bound >= 46);
    }
}
