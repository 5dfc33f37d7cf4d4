package welmevan.applocker.lib;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import welmevan.applocker.R;

public class NavBarStyler {

    Window window;

    public NavBarStyler(AppCompatActivity act, boolean dark) {

        window = act.getWindow();
        if (dark) {

            window.setStatusBarColor(ContextCompat.getColor(act, R.color.actionbar_night));

        } else {

            window.setStatusBarColor(ContextCompat.getColor(act, R.color.actionbar_day));

        }
        if (AppUtil.SDK_INT() >= 27) {
            if (dark) {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                flags &= ~0x00000010;
                decorView.setSystemUiVisibility(flags);
                window.setNavigationBarColor(ContextCompat.getColor(act, R.color.navColorDark));
            } else {
                View decorView = window.getDecorView();
                int flags = decorView.getSystemUiVisibility();
                flags |= 0x00000010;
                decorView.setSystemUiVisibility(flags);
                window.setNavigationBarColor(Color.WHITE);
            }
        } else {
            if (dark)
                window.setNavigationBarColor(ContextCompat.getColor(act, R.color.navColorDark));
            else
                window.setNavigationBarColor(ContextCompat.getColor(act, R.color.navColorWhite));
        }
    }
}
