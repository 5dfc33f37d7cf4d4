// Stand-in for PatternLockView's utilities (library not served here).
package com.andrognito.patternlockview.utils;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

public class PatternLockUtils {
    /** One digit a dot, its place in the 3x3 grid (row * 3 + column), in the order drawn. */
    public static String patternToString(PatternLockView view, List<PatternLockView.Dot> pattern) {
        StringBuilder text = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            text.append(dot.getRow() * 3 + dot.getColumn());
        }
        return text.toString();
    }
}
