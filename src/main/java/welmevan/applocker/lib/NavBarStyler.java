/*
 * Colours an activity's status bar and navigation bar for a dark or a light look as soon as it is
 * constructed, so creating the object is its whole effect. From API 27 it also sets or clears the
 * light-navigation-bar flag, so the system draws dark buttons on the white bar.
 */
package welmevan.applocker.lib;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import welmevan.applocker.R;

public class NavBarStyler {

    /**
     * Kept from the activity passed in; nothing in this class reads it after the constructor.
     */
    Window window;

    public NavBarStyler(AppCompatActivity act, boolean dark) {

        window = act.getWindow();
        if (dark) {

            window.setStatusBarColor(ContextCompat.getColor(act, R.color.actionbar_night));

        } else {

            window.setStatusBarColor(ContextCompat.getColor(act, R.color.actionbar_day));

        }
        // AppUtil.SDK_INT() is compared with O_MR1, so the flag branch runs only from that API
        // level up.
        if (AppUtil.SDK_INT() >= Build.VERSION_CODES.O_MR1) {
            if (dark) {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                // Changing only this bit keeps the other system UI flags already set on the decor
                // view.
                flags &= ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                decorView.setSystemUiVisibility(flags);
                window.setNavigationBarColor(ContextCompat.getColor(act, R.color.navColorDark));
            } else {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                // Setting the light bit asks for dark navigation icons, matching the plain white
                // bar colour set next.
                flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                decorView.setSystemUiVisibility(flags);
                window.setNavigationBarColor(Color.WHITE);
            }
        } else {
            // Older versions get only a colour resource and no light flag.
            if (dark)
                window.setNavigationBarColor(ContextCompat.getColor(act, R.color.navColorDark));
            else
                window.setNavigationBarColor(ContextCompat.getColor(act, R.color.navColorWhite));
        }
    }
}
