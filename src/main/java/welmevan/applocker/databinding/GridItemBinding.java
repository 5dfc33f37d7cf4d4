/*
 * Wraps the grid_item layout, whose LinearLayout root must contain one ImageView with id image.
 * inflate builds the tree and hands it to bind, which finds the image or throws, then returns a
 * holder for both views.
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

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.grid_item}
 */
public final class GridItemBinding {
    /**
     * The root view this binding represents
     */
    private final LinearLayout rootView;

    /**
     * {@code R.id.image}
     */
    public final ImageView image;

    private GridItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only supplies layout params, and addView
        // attaches on request, which needs a non-null parent.
        View root = inflater.inflate(R.layout.grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GridItemBinding bind(@NonNull View rootView) {
        int id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        // A missing image ends binding with a NullPointerException naming the id's resource,
        // rather than returning a binding with a null field.
        if (image == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new GridItemBinding((LinearLayout) rootView, image);
    }
}
