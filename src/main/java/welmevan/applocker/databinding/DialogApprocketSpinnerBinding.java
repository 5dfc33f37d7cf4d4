/*
 * Wraps the dialog_approcket_spinner layout in a holder of typed references: a close icon, a
 * header row, a title, a not-found text and a RecyclerView. inflate produces the root view and
 * passes it to bind. bind resolves each child by id and constructs the binding only when all five
 * are present; otherwise it throws with the missing id's name.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

public final class DialogApprocketSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView close;

  /**
   * Set from the root view by a cast, not by id lookup, so it and getRoot's return value are one
   * object.
   */
  @NonNull
  public final LinearLayout dialogBackground;

  @NonNull
  public final LinearLayout headerBox;

  @NonNull
  public final TextViewPlus notFound;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextViewPlus title;

  private DialogApprocketSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialIconView close, @NonNull LinearLayout dialogBackground,
      @NonNull LinearLayout headerBox, @NonNull TextViewPlus notFound,
      @NonNull RecyclerView recyclerview, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.close = close;
    this.dialogBackground = dialogBackground;
    this.headerBox = headerBox;
    this.notFound = notFound;
    this.recyclerview = recyclerview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApprocketSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApprocketSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; parent, if any, only provides layout params. Attaching
    // happens through addView when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_approcket_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApprocketSpinnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
        int id;
    missingId: {
      id = R.id.close;
      MaterialIconView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // This cast comes after the close lookup. A missing close is therefore reported as a
      // NullPointerException before a root that is not a LinearLayout could fail with
      // ClassCastException.
      LinearLayout dialogBackground = (LinearLayout) rootView;

      // Resource ids use snake case (header_box, not_found) while fields use camel case. The
      // exception reports the resource name, not the field name.
      id = R.id.header_box;
      LinearLayout headerBox = ViewBindings.findChildViewById(rootView, id);
      if (headerBox == null) {
        break missingId;
      }

      id = R.id.not_found;
      TextViewPlus notFound = ViewBindings.findChildViewById(rootView, id);
      if (notFound == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogApprocketSpinnerBinding((LinearLayout) rootView, close, dialogBackground,
          headerBox, notFound, recyclerview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
