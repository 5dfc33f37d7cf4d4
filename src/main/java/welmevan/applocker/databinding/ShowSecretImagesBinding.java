/*
 * Gives typed access to the fifteen child views of the show_secret_images layout and to its
 * LinearLayout root, so callers need not look each one up. Both inflate methods inflate the layout
 * and pass its root to bind, and callers holding an already-inflated view can call bind directly.
 * bind resolves each id in a fixed order and calls the private constructor only once every lookup
 * has succeeded. A missing child throws a NullPointerException naming that id, so an existing
 * instance never holds a null view, and its final fields stay tied to the one view tree it was
 * built from.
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
import androidx.viewpager.widget.ViewPager;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class ShowSecretImagesBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; bind fills it by casting the view it is given to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below holds the descendant that bind found under the id of the same name.
     */
    @NonNull
    public final LinearLayout actionBarLayout;

    @NonNull
    public final LinearLayout actionbar;

    @NonNull
    public final ImageView appic;

    @NonNull
    public final TextViewPlus appname;

    @NonNull
    public final ImageView back;

    @NonNull
    public final MaterialIconView box2;

    @NonNull
    public final TextViewPlus date;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextViewPlus text1;

    @NonNull
    public final TextViewPlus text2;

    @NonNull
    public final TextViewPlus text3;

    @NonNull
    public final TextViewPlus textViewPlus7;

    @NonNull
    public final TextViewPlus time;

    @NonNull
    public final LinearLayout toolbar;

    /**
     * Private so that instances come only from bind, after all fifteen lookups have returned
     * non-null; the arguments are stored without further checks.
     */
    private ShowSecretImagesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionBarLayout,
            @NonNull LinearLayout actionbar, @NonNull ImageView appic, @NonNull TextViewPlus appname,
            @NonNull ImageView back, @NonNull MaterialIconView box2, @NonNull TextViewPlus date,
            @NonNull LinearLayout delete, @NonNull ViewPager pager, @NonNull TextViewPlus text1,
            @NonNull TextViewPlus text2, @NonNull TextViewPlus text3, @NonNull TextViewPlus textViewPlus7,
            @NonNull TextViewPlus time, @NonNull LinearLayout toolbar) {
        this.rootView = rootView;
        this.actionBarLayout = actionBarLayout;
        this.actionbar = actionbar;
        this.appic = appic;
        this.appname = appname;
        this.back = back;
        this.box2 = box2;
        this.date = date;
        this.delete = delete;
        this.pager = pager;
        this.text1 = text1;
        this.text2 = text2;
        this.text3 = text3;
        this.textViewPlus7 = textViewPlus7;
        this.time = time;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params from, so layout_*
     * attributes on the layout root are not applied.
     */
    @NonNull
    public static ShowSecretImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShowSecretImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attachment is forced off here and done by hand below, because inflating with attachment
        // on returns the parent rather than the layout root, and bind must receive the layout
        // root.
        View root = inflater.inflate(R.layout.show_secret_images, parent, false);
        // A true attachToParent needs a non-null parent; with a null parent the addView call
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout: once every lookup passes, the constructor call casts it and
     * throws ClassCastException for any other type.
     */
    @NonNull
    public static ShowSecretImagesBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first missing one leaves the block with its id set.
        int id;
        // Lookups run in the order below and stop at the first failure, so if both date and pager
        // are absent, the message names date, which is checked first.
        missingId: {
            id = R.id.actionBarLayout;
            LinearLayout actionBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionBarLayout == null) {
                break missingId;
            }

            id = R.id.actionbar;
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.appic;
            ImageView appic = ViewBindings.findChildViewById(rootView, id);
            if (appic == null) {
                break missingId;
            }

            id = R.id.appname;
            TextViewPlus appname = ViewBindings.findChildViewById(rootView, id);
            if (appname == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.box2;
            MaterialIconView box2 = ViewBindings.findChildViewById(rootView, id);
            if (box2 == null) {
                break missingId;
            }

            id = R.id.date;
            TextViewPlus date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.delete;
            LinearLayout delete = ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }

            id = R.id.pager;
            ViewPager pager = ViewBindings.findChildViewById(rootView, id);
            if (pager == null) {
                break missingId;
            }

            id = R.id.text1;
            TextViewPlus text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text2;
            TextViewPlus text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text3;
            TextViewPlus text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.textViewPlus7;
            TextViewPlus textViewPlus7 = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlus7 == null) {
                break missingId;
            }

            id = R.id.time;
            TextViewPlus time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ShowSecretImagesBinding((LinearLayout) rootView, actionBarLayout, actionbar, appic, appname,
                    back, box2, date, delete, pager, text1, text2, text3, textViewPlus7, time, toolbar);
        }
        // Reached only through a break, with id still set to the failed lookup; getResourceName
        // turns it into a readable name of the form package:id/entry, and an id unknown to the
        // resources would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
