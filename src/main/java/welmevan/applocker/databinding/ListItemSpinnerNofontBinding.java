/*
 * Wraps the list_item_spinner_nofont layout, whose root is a lone TextViewPlus with nothing
 * beneath it to look up. inflate creates that view and passes it to bind, which null-checks and
 * casts it before building the holder.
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
 * A view binding for {@code R.layout.list_item_spinner_nofont}
 */
public final class ListItemSpinnerNofontBinding {
    /**
     * The root view this binding represents
     */
    private final TextViewPlus rootView;

    private ListItemSpinnerNofontBinding(@NonNull TextViewPlus rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public TextViewPlus getRoot() {
        return rootView;
    }

    @NonNull
    public static ListItemSpinnerNofontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListItemSpinnerNofontBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attaching is done by addView, which requires
        // a non-null parent if attachToParent is true.
        View root = inflater.inflate(R.layout.list_item_spinner_nofont, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListItemSpinnerNofontBinding bind(@NonNull View rootView) {
        // null produces NullPointerException with the message "rootView"; any other view that is
        // not a TextViewPlus throws ClassCastException at the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ListItemSpinnerNofontBinding((TextViewPlus) rootView);
    }
}
