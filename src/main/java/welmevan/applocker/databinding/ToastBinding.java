/*
 * Gives typed access to the five looked-up children of the toast layout and to its LinearLayout
 * root. Either inflate path inflates without attaching, adds the view to the parent by hand when
 * asked, and hands the root to bind. bind looks up two ImageViews and three TextViewPlus views in
 * a fixed order and builds the instance only when all are found, so no field of a constructed
 * instance is null. Otherwise it throws NullPointerException naming the first id it could not
 * find.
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

public final class ToastBinding implements ViewBinding {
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
     * The same object as rootView; it is filled from the root cast, not from a child lookup.
     */
    @NonNull
    public final LinearLayout toastLayoutRoot;

    /**
     * Private so that only bind can build an instance, and only after all five lookups succeed.
     */
    private ToastBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus appname, @NonNull TextViewPlus appname2,
            @NonNull TextViewPlus appname3, @NonNull ImageView image2, @NonNull ImageView image3,
            @NonNull LinearLayout toastLayoutRoot) {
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
    public static ToastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment stays off in the inflate call so that it returns the inflated root and not
        // the parent; the parent still supplies layout params.
        View root = inflater.inflate(R.layout.toast, parent, false);
        // Needs a non-null parent whenever attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one leaves the block with its id set.
        int id;
        // The order of checks sets which id is reported: with appname2 and image3 both absent,
        // appname2 is named because it comes first.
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

            // The root itself fills this field, so no lookup can fail here; a root of another type
            // throws ClassCastException at this cast.
            LinearLayout toastLayoutRoot = (LinearLayout) rootView;

            return new ToastBinding((LinearLayout) rootView, appname, appname2, appname3, image2, image3,
                    toastLayoutRoot);
        }
        // Only a break reaches this point, with id left at the lookup that returned null;
        // getResourceName expands it into a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
