/*
 * Gives typed access to the five looked-up children of the toast_help_overlay layout and to its
 * LinearLayout root. Callers use one of the inflate methods, which inflate the layout unattached,
 * optionally add it to the parent, and delegate to bind, or they call bind on a view they already
 * have. bind resolves appname, appname2, appname3, image2 and image3 in that order, and constructs
 * the instance only if none is missing. The first missing id ends the method with a
 * NullPointerException naming it.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

public final class ToastHelpOverlayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewPlus appname;

    @NonNull
    public final TextViewPlus appname2;

    @NonNull
    public final TextViewPlus appname3;

    @NonNull
    public final ImageView image2;

    @NonNull
    public final ImageView image3;

    /**
     * Shares its object with rootView; bind assigns both from the same cast of the root.
     */
    @NonNull
    public final LinearLayout toastLayoutRoot;

    /**
     * Reachable only from bind, after every lookup has returned a view, so the arguments are
     * stored unchecked.
     */
    private ToastHelpOverlayBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus appname,
            @NonNull TextViewPlus appname2, @NonNull TextViewPlus appname3, @NonNull ImageView image2,
            @NonNull ImageView image3, @NonNull LinearLayout toastLayoutRoot) {
        this.rootView = rootView;
        this.appname = appname;
        this.appname2 = appname2;
        this.appname3 = appname3;
        this.image2 = image2;
        this.image3 = image3;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastHelpOverlayBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, layout_* attributes on the layout root have no
        // parent layout to apply to and are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastHelpOverlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the inflated layout root, which bind needs;
        // passing true would return the parent instead.
        View root = inflater.inflate(R.layout.toast_help_overlay, parent, false);
        // attachToParent true with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastHelpOverlayBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one leaves the block with its id set.
        int id;
        // Only the first missing view is reported: if image2 and image3 are both absent, the
        // message names image2, since it is checked first.
        missingId: {
            id = R.id.appname;
            TextViewPlus appname = ViewBindings.findChildViewById(rootView, id);
            if (appname == null) {
                break missingId;
            }

            id = R.id.appname2;
            TextViewPlus appname2 = ViewBindings.findChildViewById(rootView, id);
            if (appname2 == null) {
                break missingId;
            }

            id = R.id.appname3;
            TextViewPlus appname3 = ViewBindings.findChildViewById(rootView, id);
            if (appname3 == null) {
                break missingId;
            }

            id = R.id.image2;
            ImageView image2 = ViewBindings.findChildViewById(rootView, id);
            if (image2 == null) {
                break missingId;
            }

            id = R.id.image3;
            ImageView image3 = ViewBindings.findChildViewById(rootView, id);
            if (image3 == null) {
                break missingId;
            }

            // Obtained by casting the root, not by searching, so it cannot trigger the
            // missing-view exception, but a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout toastLayoutRoot = (LinearLayout) rootView;

            return new ToastHelpOverlayBinding((LinearLayout) rootView, appname, appname2, appname3, image2, image3,
                    toastLayoutRoot);
        }
        // Entered only by a break; id still holds the failed lookup's resource id, and
        // getResourceName converts it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
