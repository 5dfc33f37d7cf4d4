/*
 * Binds the library_approcket_spinner layout into a parent the caller supplies, rather than making
 * a root of its own. inflate adds the layout's views to that parent, then bind looks up the icon
 * and the id and title texts under it. The parent becomes the binding's root, which is why getRoot
 * is typed as plain View. There is no inflate overload without a parent.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import java.util.Objects;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@code R.layout.library_approcket_spinner}
 */
public final class LibraryApprocketSpinnerBinding {
    /**
     * The root view this binding represents
     */
    private final View rootView;

    /**
     * {@code R.id.spinner_icon}
     */
    public final MaterialIconView spinnerIcon;

    /**
     * {@code R.id.spinner_id}
     */
    public final TextViewPlus spinnerId;

    /**
     * {@code R.id.spinner_title}
     */
    public final TextViewPlus spinnerTitle;

    /**
     * rootView is whatever view bind was given; after inflate it is the caller's parent.
     */
    private LibraryApprocketSpinnerBinding(@NonNull View rootView,
            @NonNull MaterialIconView spinnerIcon, @NonNull TextViewPlus spinnerId,
            @NonNull TextViewPlus spinnerTitle) {
        this.rootView = rootView;
        this.spinnerIcon = spinnerIcon;
        this.spinnerId = spinnerId;
        this.spinnerTitle = spinnerTitle;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LibraryApprocketSpinnerBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent throws NullPointerException with the message "parent" before any
        // inflation.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the result to parent, so this binding offers no
        // attachToParent choice.
        inflater.inflate(R.layout.library_approcket_spinner, parent);
        // bind gets the parent, not the inflater's return value, so the three views are searched
        // for under parent, alongside any children it already had.
        return bind(parent);
    }

    @NonNull
    public static LibraryApprocketSpinnerBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves the failing id for the message; e.g. if
        // spinner_icon is found but spinner_id is not, spinner_id is reported and spinner_title is
        // never searched.
        missingId: {
            id = R.id.spinner_icon;
            MaterialIconView spinnerIcon = ViewBindings.findChildViewById(rootView, id);
            if (spinnerIcon == null) {
                break missingId;
            }

            id = R.id.spinner_id;
            TextViewPlus spinnerId = ViewBindings.findChildViewById(rootView, id);
            if (spinnerId == null) {
                break missingId;
            }

            id = R.id.spinner_title;
            TextViewPlus spinnerTitle = ViewBindings.findChildViewById(rootView, id);
            if (spinnerTitle == null) {
                break missingId;
            }

            // rootView is kept uncast, so any View can serve as the root here.
            return new LibraryApprocketSpinnerBinding(rootView, spinnerIcon, spinnerId,
                    spinnerTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
