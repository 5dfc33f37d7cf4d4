/*
 * Gives typed access to the three looked-up children of the toast2 layout and to its root. Both
 * inflate methods inflate that layout unattached, attach it by hand if asked, and pass the root to
 * bind. bind checks the children in a fixed order and builds the instance only if all are present,
 * otherwise throwing NullPointerException with the name of the first missing id.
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

public final class Toast2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewPlus appname;

    @NonNull
    public final TextViewPlus appname3;

    @NonNull
    public final ImageView image2;

    /**
     * Refers to the same object as rootView, because bind fills both from the one cast root.
     */
    @NonNull
    public final LinearLayout toastLayoutRoot;

    private Toast2Binding(@NonNull LinearLayout rootView, @NonNull TextViewPlus appname,
            @NonNull TextViewPlus appname3, @NonNull ImageView image2, @NonNull LinearLayout toastLayoutRoot) {
        this.rootView = rootView;
        this.appname = appname;
        this.appname3 = appname3;
        this.image2 = image2;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Toast2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Toast2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so that layout params can come from it, but attachment is left off
        // so that root is the layout root itself and not the parent.
        View root = inflater.inflate(R.layout.toast2, parent, false);
        // A null parent combined with a true attachToParent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static Toast2Binding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one leaves the block with its id set.
        int id;
        // Checks run in the order appname, appname3, image2; if appname3 and image2 are both
        // absent, only appname3 is reported.
        missingId: {
            id = R.id.appname;
            TextViewPlus appname = ViewBindings.findChildViewById(rootView, id);
            if (appname == null) {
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

            // Taken by casting the root rather than by a lookup, so this step cannot break out of
            // the block, though a root that is not a LinearLayout throws ClassCastException.
            LinearLayout toastLayoutRoot = (LinearLayout) rootView;

            return new Toast2Binding((LinearLayout) rootView, appname, appname3, image2, toastLayoutRoot);
        }
        // Reached only after a break; id holds the failed lookup's resource id, which becomes a
        // full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
