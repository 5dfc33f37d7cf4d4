/*
 * Wraps the pager_item layout: a FrameLayout root holding one zoomable ImageViewTouch with id
 * image_view. inflate builds the tree and passes it to bind, which finds that view or throws, then
 * returns a holder for the root and the image view.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;

import it.sephiroth.android.library.imagezoom.ImageViewTouch;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.pager_item}
 */
public final class PagerItemBinding {
    /**
     * The root view this binding represents
     */
    private final FrameLayout rootView;

    /**
     * {@code R.id.image_view}
     */
    public final ImageViewTouch imageView;

    private PagerItemBinding(@NonNull FrameLayout rootView, @NonNull ImageViewTouch imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the root's layout params be resolved; attaching is always left to
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.pager_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerItemBinding bind(@NonNull View rootView) {
        int id = R.id.image_view;
        // The lookup's type is inferred from the variable, so a view with this id that is not an
        // ImageViewTouch throws ClassCastException here rather than being reported missing.
        ImageViewTouch imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            // getResourceName turns the numeric id into its package:type/name form for the
            // message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a FrameLayout, or this cast throws ClassCastException after the image
        // view was already found.
        return new PagerItemBinding((FrameLayout) rootView, imageView);
    }
}
