package welmevan.applocker.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

/**
 * The root of the lock overlay: tells its listener when Back is pressed, which a window added by
 * a service has no activity to receive.
 */
public class FrameLayoutWithBackDetect extends FrameLayout {
    private BackPress backPress;

    public FrameLayoutWithBackDetect(Context context) {
        super(context);
    }

    public FrameLayoutWithBackDetect(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void OnSaeedNewBackPressDetector(BackPress backPress) {
        this.backPress = backPress;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && backPress != null) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                backPress.Pressed();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public interface BackPress {
        void Pressed();
    }
}
