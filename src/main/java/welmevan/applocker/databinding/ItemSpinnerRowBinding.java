/*
 * Binds the item_spinner_row layout: a LinearLayout root, exposed both privately as rootView and
 * publicly as root, plus a TextViewPlus title found beneath it. inflate builds the tree and hands
 * it to bind, which throws if title is missing.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.item_spinner_row}
 */
public final class ItemSpinnerRowBinding {
    /**
     * The root view this binding represents
     */
    private final LinearLayout rootView;

    /**
     * {@code R.id.root}
     */
    public final LinearLayout root;

    /**
     * {@code R.id.title}
     */
    public final TextViewPlus title;

    /**
     * bind passes the same object as both rootView and root.
     */
    private ItemSpinnerRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
            @NonNull TextViewPlus title) {
        this.rootView = rootView;
        this.root = root;
        this.title = title;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSpinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSpinnerRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching happens through addView below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_spinner_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSpinnerRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // root comes from a cast, not a lookup, so a non-LinearLayout root throws
            // ClassCastException before title is searched. id stays unassigned at this point, and
            // no break can happen before it is set.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.title;
            // title is the only view looked up, so it is the only id this method can report
            // missing.
            TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemSpinnerRowBinding((LinearLayout) rootView, root, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
