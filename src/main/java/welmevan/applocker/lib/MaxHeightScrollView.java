/*
 * ScrollView whose height is capped at a pixel limit read from the maxHeight styleable attribute.
 * Short content makes the view shrink to fit, and longer content scrolls inside the cap.
 */
package welmevan.applocker.lib;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ScrollView;

import welmevan.applocker.R;

public class MaxHeightScrollView extends ScrollView {

    /**
     * The default is in raw pixels, not dp. It applies when the attribute is absent, when the view
     * is built from code without attributes, and in the layout editor.
     */
    private final int defaultHeight = 200;
    private int maxHeight = defaultHeight;

    public MaxHeightScrollView(Context context) {
        super(context);
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout editor init is skipped, so previews always use defaultHeight.
        if (!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MaxHeightScrollView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        if (!this.isInEditMode()) {
            this.init(context, attrs);
        }
    }

    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView);
            // getDimensionPixelSize converts the attribute to whole pixels, so a value given in dp
            // scales with screen density. The TypedArray is recycled right after this single read.
            this.maxHeight = a.getDimensionPixelSize(R.styleable.MaxHeightScrollView_maxHeight, this.defaultHeight);
            a.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is replaced by AT_MOST maxHeight. For example, 500px of content
        // with a 300px cap measures 300px and scrolls, while 100px of content measures 100px.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.maxHeight, MeasureSpec.AT_MOST));
    }
}
