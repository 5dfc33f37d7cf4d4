// Stand-in for NumberKeyboard (library not served here): keys 1-9 and 0 between a left and a right
// (delete) aux key, each calling the listener.
package com.davidmiguel.numberkeyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The keys are built in code and the layout's own attributes are not read beyond what LinearLayout
 * takes, so keyboard type and key styling set in XML have no effect here, unlike the library.
 */
public class NumberKeyboard extends LinearLayout {
    private static final int LEFT_AUX = -1, RIGHT_AUX = -2;
    private final List<TextView> numberKeys = new ArrayList<>();
    private NumberKeyboardListener listener;

    public NumberKeyboard(Context context) {
        this(context, null);
    }

    public NumberKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        int[][] rows = {{1, 2, 3}, {4, 5, 6}, {7, 8, 9}, {LEFT_AUX, 0, RIGHT_AUX}};
        for (int[] keys : rows) {
            LinearLayout row = new LinearLayout(context);
            for (int key : keys) {
                row.addView(makeKey(context, key), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private TextView makeKey(Context context, int key) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(26);
        view.setText(key == RIGHT_AUX ? "⌫" : key == LEFT_AUX ? "" : String.valueOf(key));
        view.setOnClickListener(v -> {
            if (listener == null) {
                return;
            }
            if (key == LEFT_AUX) {
                listener.onLeftAuxButtonClicked();
            } else if (key == RIGHT_AUX) {
                listener.onRightAuxButtonClicked();
            } else {
                listener.onNumberClicked(key);
            }
        });
        if (key >= 0) {
            numberKeys.add(view);
        }
        return view;
    }

    public void setListener(NumberKeyboardListener listener) {
        this.listener = listener;
    }

    public void setNumberKeyTextColor(int colorRes) {
        for (TextView key : numberKeys) {
            key.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
    }

    public void setNumberKeyBackground(int drawableRes) {
        for (TextView key : numberKeys) {
            key.setBackgroundResource(drawableRes);
        }
    }
}
