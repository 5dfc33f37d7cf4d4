// Stand-in for the Panda ad SDK's banner view (not served here; known only by this name): an empty
// view that loads no ad and reaches no network; a click on it reports to the click listener.
package ir.pandaad;

import android.content.Context;
import android.widget.FrameLayout;

public class g_2 extends FrameLayout {
    public g_2(Context context, String packageName, String market) {
        super(context);
    }

    public void e(f_2 listener) {
        setOnClickListener(v -> listener.onAdClicked());
    }

    public interface f_2 {
        void onAdClicked();
    }
}
