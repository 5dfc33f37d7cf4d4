/*
 * Wraps the list_item_spinner layout, whose root is itself a single TextViewPlus with no child
 * views to look up. inflate builds that view and hands it to bind, which only null-checks and
 * casts it.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

/**
 * A view binding for {@code R.layout.list_item_spinner}
 */
public final class ListItemSpinnerBinding {
    /**
     * The root view this binding represents
     */
    private final TextViewPlus rootView;

    private ListItemSpinnerBinding(@NonNull TextViewPlus rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextViewPlus getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; addView attaches when asked and then needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.list_item_spinner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSpinnerBinding bind(@NonNull View rootView) {
        // A null root throws NullPointerException with the message "rootView"; a root that is not
        // a TextViewPlus fails the cast below instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemSpinnerBinding((TextViewPlus) rootView);
    }
}
