/*
 * Binds the usage-access dialog layout's views to typed final fields. Inflation goes through the
 * three-argument inflate into bind. bind searches for each required child and returns a binding
 * only when all are present, throwing otherwise.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGetUsageAccessBinding implements ViewBinding {
  /**
   * This is the same object as root, and getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final TextViewPlus desc1;

  @NonNull
  public final TextViewPlus desc2;

  @NonNull
  public final FancyButton okbtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  private DialogGetUsageAccessBinding(@NonNull LinearLayout rootView, @NonNull MaterialIconView box,
      @NonNull TextViewPlus desc1, @NonNull TextViewPlus desc2, @NonNull FancyButton okbtn,
      @NonNull LinearLayout root, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.box = box;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.okbtn = okbtn;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetUsageAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root view has no layout parameters from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetUsageAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_get_usage_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetUsageAccessBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first assigns its ID to id, so a break reports the first view not found. For
    // example, a layout lacking okbtn yields an error naming okbtn, and title is not checked.
    missingId: {
      id = R.id.box;
      MaterialIconView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextViewPlus desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextViewPlus desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout and throws
      // ClassCastException otherwise.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogGetUsageAccessBinding((LinearLayout) rootView, box, desc1, desc2, okbtn,
          root, title);
    }
    // Resolves the numeric ID to its package:type/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
