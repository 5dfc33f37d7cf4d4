/*
 * Maps the dialog_simple layout onto typed fields: two CardView views, two TextViewPlus views
 * named after them, a title, a description, an icon and the LinearLayout root. Either inflate
 * overload inflates the layout and calls bind. bind looks up all seven children by id before
 * constructing the binding and throws a NullPointerException naming the first one that is absent.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import net.steamcrafted.materialiconlib.MaterialIconView;

public final class DialogSimpleBinding implements ViewBinding {
  /**
   * Exposed by getRoot. It is the same reference as root, because bind casts one view and passes
   * it for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cancelBtn;

  @NonNull
  public final TextViewPlus cancelBtnText;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final MaterialIconView icon;

  @NonNull
  public final CardView okBtn;

  @NonNull
  public final TextViewPlus okBtnText;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  /**
   * Reachable only from bind, which passes non-null children. The constructor itself does no
   * checking.
   */
  private DialogSimpleBinding(@NonNull LinearLayout rootView, @NonNull CardView cancelBtn,
      @NonNull TextViewPlus cancelBtnText, @NonNull TextViewPlus desc,
      @NonNull MaterialIconView icon, @NonNull CardView okBtn, @NonNull TextViewPlus okBtnText,
      @NonNull LinearLayout root, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.cancelBtnText = cancelBtnText;
    this.desc = desc;
    this.icon = icon;
    this.okBtn = okBtn;
    this.okBtnText = okBtnText;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach, so the root has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the returned view is the dialog root and not
    // parent. Attaching, when requested, happens just below.
    View root = inflater.inflate(R.layout.dialog_simple, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      // findChildViewById searches only the views under rootView, so a child placed elsewhere
      // counts as missing.
      CardView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.cancel_btn_text;
      TextViewPlus cancelBtnText = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtnText == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewPlus desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      CardView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn_text;
      TextViewPlus okBtnText = ViewBindings.findChildViewById(rootView, id);
      if (okBtnText == null) {
        break missingId;
      }

      // Casting instead of looking up means a root of another type fails with ClassCastException,
      // not with the missing-view message.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The single normal exit; every break skips it.
      return new DialogSimpleBinding((LinearLayout) rootView, cancelBtn, cancelBtnText, desc, icon,
          okBtn, okBtnText, root, title);
    }
    // For example, a missing ok_btn_text leaves id at R.id.ok_btn_text, and the message ends in
    // id/ok_btn_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
