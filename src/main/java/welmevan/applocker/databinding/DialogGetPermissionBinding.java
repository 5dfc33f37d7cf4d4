/*
 * Binds the permission dialog layout's views (texts, a help image, two icons and an OK button) to
 * typed final fields. Inflating goes through the three-argument inflate into bind. bind looks up
 * all eight child views in order and returns a binding only when none is missing. A missing one
 * stops the lookups and raises an exception naming it.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogGetPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final ImageView helpImg;

  @NonNull
  public final MaterialIconView icon;

  @NonNull
  public final MaterialIconView iconDiffer;

  @NonNull
  public final FancyButton okBtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus textDiffer;

  @NonNull
  public final TextViewPlus title;

  @NonNull
  public final TextViewPlus titleSub;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * checked non-null.
   */
  private DialogGetPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus desc,
      @NonNull ImageView helpImg, @NonNull MaterialIconView icon,
      @NonNull MaterialIconView iconDiffer, @NonNull FancyButton okBtn, @NonNull LinearLayout root,
      @NonNull TextViewPlus textDiffer, @NonNull TextViewPlus title,
      @NonNull TextViewPlus titleSub) {
    this.rootView = rootView;
    this.desc = desc;
    this.helpImg = helpImg;
    this.icon = icon;
    this.iconDiffer = iconDiffer;
    this.okBtn = okBtn;
    this.root = root;
    this.textDiffer = textDiffer;
    this.title = title;
    this.titleSub = titleSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater. When it is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.dialog_get_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetPermissionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one error path while id still holds the
    // ID that failed. For example, with helpImg missing, id is R.id.helpImg and the views from
    // icon onward are never searched.
    missingId: {
      id = R.id.desc;
      TextViewPlus desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.helpImg;
      // A view with this ID that is not an ImageView fails with ClassCastException at this
      // assignment instead of reaching the null check.
      ImageView helpImg = ViewBindings.findChildViewById(rootView, id);
      if (helpImg == null) {
        break missingId;
      }

      id = R.id.icon;
      MaterialIconView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iconDiffer;
      MaterialIconView iconDiffer = ViewBindings.findChildViewById(rootView, id);
      if (iconDiffer == null) {
        break missingId;
      }

      id = R.id.okBtn;
      FancyButton okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      // root is not searched for because it is rootView itself. The cast fails unless the layout's
      // top element is a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.textDiffer;
      TextViewPlus textDiffer = ViewBindings.findChildViewById(rootView, id);
      if (textDiffer == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleSub;
      TextViewPlus titleSub = ViewBindings.findChildViewById(rootView, id);
      if (titleSub == null) {
        break missingId;
      }

      return new DialogGetPermissionBinding((LinearLayout) rootView, desc, helpImg, icon,
          iconDiffer, okBtn, root, textDiffer, title, titleSub);
    }
    // getResourceName returns the package:type/entry form, so the message points to the exact ID
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
