/*
 * Binds the dialog_update layout to typed fields: eight TextViewPlus views, a CardView, a
 * MaterialIconView and the LinearLayout root. The inflate overloads inflate the layout and forward
 * the view to bind. bind finds the ten children by id in alphabetical field order and passes them,
 * with the root, to the private constructor. A missing child ends bind with a NullPointerException
 * naming its id, so a binding is never partly populated.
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

public final class DialogUpdateBinding implements ViewBinding {
  /**
   * Returned by getRoot and shared with the public root field: both receive the one cast root
   * view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus changelogTitle;

  @NonNull
  public final TextViewPlus changelogTv;

  @NonNull
  public final TextViewPlus desc;

  @NonNull
  public final MaterialIconView icon;

  @NonNull
  public final TextViewPlus laterTv;

  @NonNull
  public final CardView leftBtn;

  @NonNull
  public final TextViewPlus leftBtnText;

  @NonNull
  public final TextViewPlus newVerTv;

  @NonNull
  public final TextViewPlus oldVerTv;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  /**
   * Eight parameters share the TextViewPlus type, so the argument order in bind must match this
   * list exactly. A swapped pair would compile and silently bind the wrong views.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus changelogTitle,
      @NonNull TextViewPlus changelogTv, @NonNull TextViewPlus desc,
      @NonNull MaterialIconView icon, @NonNull TextViewPlus laterTv, @NonNull CardView leftBtn,
      @NonNull TextViewPlus leftBtnText, @NonNull TextViewPlus newVerTv,
      @NonNull TextViewPlus oldVerTv, @NonNull LinearLayout root, @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.changelogTitle = changelogTitle;
    this.changelogTv = changelogTv;
    this.desc = desc;
    this.icon = icon;
    this.laterTv = laterTv;
    this.leftBtn = leftBtn;
    this.leftBtnText = leftBtnText;
    this.newVerTv = newVerTv;
    this.oldVerTv = oldVerTv;
    this.root = root;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching inside inflate would make it return parent, so bind would search the wrong view.
    // The flag is handled separately below instead.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.changelogTitle;
      // findChildViewById looks at the views under rootView, not rootView itself.
      TextViewPlus changelogTitle = ViewBindings.findChildViewById(rootView, id);
      if (changelogTitle == null) {
        break missingId;
      }

      id = R.id.changelog_tv;
      TextViewPlus changelogTv = ViewBindings.findChildViewById(rootView, id);
      if (changelogTv == null) {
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

      id = R.id.later_tv;
      TextViewPlus laterTv = ViewBindings.findChildViewById(rootView, id);
      if (laterTv == null) {
        break missingId;
      }

      id = R.id.left_btn;
      CardView leftBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.left_btn_text;
      TextViewPlus leftBtnText = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnText == null) {
        break missingId;
      }

      id = R.id.new_ver_tv;
      TextViewPlus newVerTv = ViewBindings.findChildViewById(rootView, id);
      if (newVerTv == null) {
        break missingId;
      }

      id = R.id.old_ver_tv;
      TextViewPlus oldVerTv = ViewBindings.findChildViewById(rootView, id);
      if (oldVerTv == null) {
        break missingId;
      }

      // The root is cast rather than searched. A non-LinearLayout root throws ClassCastException
      // here, after nine children have already been found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Ten children plus the root twice fill the twelve constructor slots.
      return new DialogUpdateBinding((LinearLayout) rootView, changelogTitle, changelogTv, desc,
          icon, laterTv, leftBtn, leftBtnText, newVerTv, oldVerTv, root, title);
    }
    // Resource names keep the id spelling from the layout, which here mixes styles. A missing
    // changelogTitle reports id/changelogTitle, and a missing changelog_tv reports
    // id/changelog_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
