/*
 * Binds the intruder_gallery screen: an action bar with back, delete-all and settings icons,
 * on/off switches, status and mail-setting texts, a loading indicator, empty-state views and a
 * RecyclerView. inflate builds the tree and hands it to bind, which looks up 18 child views in a
 * fixed order and takes the nineteenth field, root, from the root view itself. If any lookup
 * fails, no binding is made and a NullPointerException names the first missing id. All fields are
 * final and set once in the private constructor, so a binding's view references never change after
 * bind returns.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.intruder_gallery}
 */
public final class IntruderGalleryBinding {
    /**
     * The root view this binding represents
     */
    private final LinearLayout rootView;

    /**
     * {@code R.id.actionbar}
     */
    public final LinearLayout actionbar;

    /**
     * {@code R.id.back}
     */
    public final ImageView back;

    /**
     * {@code R.id.deleteall}
     */
    public final MaterialIconView deleteall;

    /**
     * {@code R.id.imageView6}
     */
    public final ImageView imageView6;

    /**
     * {@code R.id.loading}
     */
    public final ProgressBar loading;

    /**
     * {@code R.id.mail_set_ic}
     */
    public final MaterialIconView mailSetIc;

    /**
     * {@code R.id.mail_set_tv}
     */
    public final TextViewPlus mailSetTv;

    /**
     * {@code R.id.noimage}
     */
    public final MaterialIconView noimage;

    /**
     * {@code R.id.nothingfound}
     */
    public final LinearLayout nothingfound;

    /**
     * {@code R.id.off}
     */
    public final LinearLayout off;

    /**
     * {@code R.id.offDescTv}
     */
    public final TextViewPlus offDescTv;

    /**
     * {@code R.id.recylerview}
     */
    public final RecyclerView recylerview;

    /**
     * {@code R.id.refresh}
     */
    public final FancyButton refresh;

    /**
     * {@code R.id.root}
     */
    public final LinearLayout root;

    /**
     * {@code R.id.selfie_is_on_layout}
     */
    public final LinearLayout selfieIsOnLayout;

    /**
     * {@code R.id.settings}
     */
    public final MaterialIconView settings;

    /**
     * {@code R.id.status}
     */
    public final TextViewPlus status;

    /**
     * {@code R.id.toggle}
     */
    public final SwitchCompat toggle;

    /**
     * {@code R.id.toggle_on}
     */
    public final SwitchCompat toggleOn;

    /**
     * Takes rootView followed by the 19 view fields in declaration order, 20 arguments in all;
     * bind passes the same LinearLayout both as rootView and as root.
     */
    private IntruderGalleryBinding(
            @NonNull LinearLayout rootView, @NonNull LinearLayout actionbar,
            @NonNull ImageView back, @NonNull MaterialIconView deleteall,
            @NonNull ImageView imageView6, @NonNull ProgressBar loading,
            @NonNull MaterialIconView mailSetIc, @NonNull TextViewPlus mailSetTv,
            @NonNull MaterialIconView noimage, @NonNull LinearLayout nothingfound,
            @NonNull LinearLayout off, @NonNull TextViewPlus offDescTv,
            @NonNull RecyclerView recylerview, @NonNull FancyButton refresh,
            @NonNull LinearLayout root, @NonNull LinearLayout selfieIsOnLayout,
            @NonNull MaterialIconView settings, @NonNull TextViewPlus status,
            @NonNull SwitchCompat toggle, @NonNull SwitchCompat toggleOn) {
        this.rootView = rootView;
        this.actionbar = actionbar;
        this.back = back;
        this.deleteall = deleteall;
        this.imageView6 = imageView6;
        this.loading = loading;
        this.mailSetIc = mailSetIc;
        this.mailSetTv = mailSetTv;
        this.noimage = noimage;
        this.nothingfound = nothingfound;
        this.off = off;
        this.offDescTv = offDescTv;
        this.recylerview = recylerview;
        this.refresh = refresh;
        this.root = root;
        this.selfieIsOnLayout = selfieIsOnLayout;
        this.settings = settings;
        this.status = status;
        this.toggle = toggle;
        this.toggleOn = toggleOn;
    }

    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as the public root field.
        return rootView;
    }

    @NonNull
    public static IntruderGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_* attributes have nothing to be resolved
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IntruderGalleryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false is always passed to the inflater; the parent only supplies layout
        // params, and the addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.intruder_gallery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IntruderGalleryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so when a break jumps out of this block it still holds the
        // id that failed; e.g. if actionbar through recylerview are all found but refresh is not,
        // the message names refresh and the six later lookups never run.
        missingId: {
            id = R.id.actionbar;
            LinearLayout actionbar = ViewBindings.findChildViewById(rootView, id);
            if (actionbar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.deleteall;
            // The lookup's result type is inferred from the variable, so a view found under this
            // id but of a different class throws ClassCastException here rather than taking the
            // missing-id path.
            MaterialIconView deleteall = ViewBindings.findChildViewById(rootView, id);
            if (deleteall == null) {
                break missingId;
            }

            id = R.id.imageView6;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.mail_set_ic;
            MaterialIconView mailSetIc = ViewBindings.findChildViewById(rootView, id);
            if (mailSetIc == null) {
                break missingId;
            }

            id = R.id.mail_set_tv;
            TextViewPlus mailSetTv = ViewBindings.findChildViewById(rootView, id);
            if (mailSetTv == null) {
                break missingId;
            }

            id = R.id.noimage;
            MaterialIconView noimage = ViewBindings.findChildViewById(rootView, id);
            if (noimage == null) {
                break missingId;
            }

            id = R.id.nothingfound;
            LinearLayout nothingfound = ViewBindings.findChildViewById(rootView, id);
            if (nothingfound == null) {
                break missingId;
            }

            id = R.id.off;
            LinearLayout off = ViewBindings.findChildViewById(rootView, id);
            if (off == null) {
                break missingId;
            }

            id = R.id.offDescTv;
            TextViewPlus offDescTv = ViewBindings.findChildViewById(rootView, id);
            if (offDescTv == null) {
                break missingId;
            }

            id = R.id.recylerview;
            RecyclerView recylerview = ViewBindings.findChildViewById(rootView, id);
            if (recylerview == null) {
                break missingId;
            }

            id = R.id.refresh;
            FancyButton refresh = ViewBindings.findChildViewById(rootView, id);
            if (refresh == null) {
                break missingId;
            }

            // No lookup is done for R.id.root: the root view itself fills that field, and id is
            // not updated, so this step is never the one reported missing. A root that is not a
            // LinearLayout throws ClassCastException here, but only after the twelve lookups above
            // have all succeeded.
            LinearLayout root = (LinearLayout) rootView;

            // Lookups resume after the root step; id now moves on to selfie_is_on_layout, so a
            // miss from here on is reported by its own id.
            id = R.id.selfie_is_on_layout;
            LinearLayout selfieIsOnLayout = ViewBindings.findChildViewById(rootView, id);
            if (selfieIsOnLayout == null) {
                break missingId;
            }

            id = R.id.settings;
            MaterialIconView settings = ViewBindings.findChildViewById(rootView, id);
            if (settings == null) {
                break missingId;
            }

            id = R.id.status;
            TextViewPlus status = ViewBindings.findChildViewById(rootView, id);
            if (status == null) {
                break missingId;
            }

            id = R.id.toggle;
            SwitchCompat toggle = ViewBindings.findChildViewById(rootView, id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.toggle_on;
            SwitchCompat toggleOn = ViewBindings.findChildViewById(rootView, id);
            if (toggleOn == null) {
                break missingId;
            }

            // The cast repeats the one made for root and yields the same object.
            return new IntruderGalleryBinding((LinearLayout) rootView, actionbar, back, deleteall,
                    imageView6, loading, mailSetIc, mailSetTv, noimage, nothingfound, off, offDescTv,
                    recylerview, refresh, root, selfieIsOnLayout, settings, status, toggle,
                    toggleOn);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows a readable view name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
