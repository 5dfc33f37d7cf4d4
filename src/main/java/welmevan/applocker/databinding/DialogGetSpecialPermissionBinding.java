/*
 * Binds the special-permission dialog layout's views to typed final fields; these include OK and
 * cancel buttons and a checkbox with its label. Both inflate paths end in bind, which looks up the
 * nine child views in a fixed order. It returns a binding only if all of them exist; otherwise it
 * throws, naming the first one missing.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGetSpecialPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FancyButton cancelBtn;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final TextViewPlus desc2;

  /**
   * Bound as AppCompatCheckBox, so the layout element with this ID must be that class or a
   * subclass.
   */
  @NonNull
  public final AppCompatCheckBox dontShowMessageCheckBox;

  @NonNull
  public final TextViewPlus dontShowMessageTxt;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final MaterialIconView icon;

  @NonNull
  public final FancyButton okBtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  /**
   * Every argument is checked non-null in bind before this private constructor runs.
   */
  private DialogGetSpecialPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull FancyButton cancelBtn, @NonNull TextViewPlus desc, @NonNull TextViewPlus desc2,
      @NonNull AppCompatCheckBox dontShowMessageCheckBox, @NonNull TextViewPlus dontShowMessageTxt,
      @NonNull ImageView helpImg, @NonNull MaterialIconView icon, @NonNull FancyButton okBtn,
      @NonNull LinearLayout root, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.desc = desc;
    this.desc2 = desc2;
    this.dontShowMessageCheckBox = dontShowMessageCheckBox;
    this.dontShowMessageTxt = dontShowMessageTxt;
    this.helpImg = helpImg;
    this.icon = icon;
    this.okBtn = okBtn;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the caller must place the returned root view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetSpecialPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attachment happens in the addView below, so
    // attachToParent being true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_get_special_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetSpecialPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id naming the failed view. For
    // example, if cancelBtn and desc exist but desc2 does not, the error reports desc2 and the
    // checkbox is never searched.
    missingId: {
      id = R.id.cancelBtn;
      FancyButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.desc;
      TextViewPlus desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextViewPlus desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.dontShowMessageCheckBox;
      // The lookup's generic return type is cast at this assignment. A view with the same ID but
      // of another class therefore throws ClassCastException rather than giving null.
      AppCompatCheckBox dontShowMessageCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (dontShowMessageCheckBox == null) {
        break missingId;
      }

      id = R.id.dontShowMessageTxt;
      TextViewPlus dontShowMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (dontShowMessageTxt == null) {
        break missingId;
      }

      id = R.id.helpImg;
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.okBtn;
      FancyButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // root is the bound view itself, not a child, so it is cast instead of looked up. A top
      // element that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogGetSpecialPermissionBinding((LinearLayout) rootView, cancelBtn, desc, desc2,
          dontShowMessageCheckBox, dontShowMessageTxt, helpImg, icon, okBtn, root, title);
    }
    // The full package:type/entry resource name lets the message identify which ID is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
