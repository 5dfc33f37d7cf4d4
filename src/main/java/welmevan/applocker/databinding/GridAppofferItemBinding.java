/*
 * Inflates or wraps the grid_appoffer_item layout and keeps typed references to its image, name
 * text, click overlay and item container. Callers either call inflate, which builds the view tree
 * and passes it to bind, or call bind on a tree they already hold. bind finds all four child views
 * before it builds the holder, so a returned binding never has a null field.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.grid_appoffer_item}
 */
public final class GridAppofferItemBinding {
    /**
     * The root view this binding represents
     */
    private final LinearLayout rootView;

    /**
     * {@code R.id.app_img}
     */
    public final ImageView appImg;

    /**
     * {@code R.id.app_name}
     */
    public final TextViewPlus appName;

    /**
     * {@code R.id.clickoverlay}
     */
    public final LinearLayout clickoverlay;

    /**
     * {@code R.id.item_view}
     */
    public final LinearLayout itemView;

    /**
     * Private, so instances come only from bind, after every child view has been found.
     */
    private GridAppofferItemBinding(
            @NonNull LinearLayout rootView, @NonNull ImageView appImg,
            @NonNull TextViewPlus appName, @NonNull LinearLayout clickoverlay,
            @NonNull LinearLayout itemView) {
        this.rootView = rootView;
        this.appImg = appImg;
        this.appName = appName;
        this.clickoverlay = clickoverlay;
        this.itemView = itemView;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridAppofferItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's layout_* attributes
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridAppofferItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching is always left to the addView
        // below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.grid_appoffer_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridAppofferItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first missing
        // view; e.g. if app_img and app_name are found but clickoverlay is not, the message names
        // clickoverlay and item_view is never searched.
        missingId: {
            id = R.id.app_img;
            ImageView appImg = ViewBindings.findChildViewById(rootView, id);
            if (appImg == null) {
                break missingId;
            }

            id = R.id.app_name;
            TextViewPlus appName = ViewBindings.findChildViewById(rootView, id);
            if (appName == null) {
                break missingId;
            }

            id = R.id.clickoverlay;
            LinearLayout clickoverlay = ViewBindings.findChildViewById(rootView, id);
            if (clickoverlay == null) {
                break missingId;
            }

            id = R.id.item_view;
            LinearLayout itemView = ViewBindings.findChildViewById(rootView, id);
            if (itemView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new GridAppofferItemBinding((LinearLayout) rootView, appImg, appName,
                    clickoverlay, itemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
