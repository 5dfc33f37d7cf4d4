// Stand-in for StepView (library not served here): a row of numbered step circles, the steps up to
// the current one filled.
package com.shuhart.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Unlike the library, go ignores its animate argument and changes step at once, and XML attributes
 * such as colours are not read, so filled steps are always this blue.
 */
public class StepView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int stepCount = 2;
    private int currentStep;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setStepsNumber(int count) {
        stepCount = count;
        invalidate();
    }

    /** Moves to the step (0-based). */
    public void go(int step, boolean animate) {
        currentStep = Math.max(0, Math.min(step, stepCount - 1));
        invalidate();
    }

    public int getCurrentStep() {
        return currentStep;
    }

    /** Without an exact height it is one row of circles, 48dp high. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (48 * getResources().getDisplayMetrics().density), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) stepCount, radius = Math.min(cell, getHeight()) / 4f;
        paint.setTextSize(radius);
        for (int i = 0; i < stepCount; i++) {
            float x = (i + 0.5f) * cell, y = getHeight() / 2f;
            paint.setColor(i <= currentStep ? Color.rgb(0x1E, 0x88, 0xE5) : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            paint.setColor(Color.WHITE);
            canvas.drawText(String.valueOf(i + 1), x, y + radius / 3, paint);
        }
    }
}
