// Stand-in for PatternLockView (library not served here): a 3x3 grid of dots that reports to its
// listeners the dots a user draws by touch.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final List<Dot> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalStateColor = Color.WHITE;

    public PatternLockView(Context context) {
        this(context, null);
    }

    /**
     * This stub ignores the XML attributes; it only passes them to View. The real library reads
     * styled attributes such as the dot count and colours, whereas here the grid is always 3x3 and
     * only setNormalStateColor changes the colour.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void setNormalStateColor(int color) {
        normalStateColor = color;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        invalidate();
        for (PatternLockViewListener listener : listeners) {
            listener.onCleared();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pattern.clear();
                for (PatternLockViewListener listener : listeners) {
                    listener.onStarted();
                }
                // the first dot is the one under the finger
            case MotionEvent.ACTION_MOVE:
                Dot dot = dotAt(event.getX(), event.getY());
                if (dot != null && !pattern.contains(dot)) {
                    pattern.add(dot);
                    invalidate();
                    for (PatternLockViewListener listener : listeners) {
                        listener.onProgress(new ArrayList<>(pattern));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) {
                    for (PatternLockViewListener listener : listeners) {
                        listener.onComplete(new ArrayList<>(pattern));
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private Dot dotAt(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        int column = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        return row < 0 || row > 2 || column < 0 || column > 2 ? null : Dot.of(row, column);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellWidth = getWidth() / 3f, cellHeight = getHeight() / 3f;
        float radius = Math.min(cellWidth, cellHeight) / 8f;
        paint.setColor(normalStateColor);
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                boolean drawn = pattern.contains(Dot.of(row, column));
                canvas.drawCircle((column + 0.5f) * cellWidth, (row + 0.5f) * cellHeight, drawn ? radius * 2 : radius, paint);
            }
        }
    }

    /** One of the nine dots; the same instance stands for the same place. */
    public static class Dot {
        private static final Dot[] DOTS = new Dot[9];
        private final int row, column;

        static {
            for (int i = 0; i < 9; i++) {
                DOTS[i] = new Dot(i / 3, i % 3);
            }
        }

        private Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public static Dot of(int row, int column) {
            return DOTS[row * 3 + column];
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }
    }
}
