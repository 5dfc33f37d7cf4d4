/*
 * Binds the choose_background layout beneath a root LinearLayout that is exposed again as root.
 * Sixteen children are found by id: two AppCompatCheckBox views, two FancyButton views, three
 * ImageView views, two TextViewPlus views and seven further LinearLayout views. Both inflate
 * methods inflate the layout and pass it to bind, which can also wrap a view that already exists.
 * bind hands back a binding only when every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first id not found. All fields are final and set once by the
 * private constructor.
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

import androidx.viewbinding.ViewBindings;

public final class ChooseBackgroundBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final AppCompatCheckBox customc;

  @NonNull
  public final LinearLayout customl;

  @NonNull
  public final AppCompatCheckBox defualtc;

  @NonNull
  public final LinearLayout defualtl;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout l1;

  @NonNull
  public final LinearLayout l2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout preview;

  @NonNull
  public final FancyButton resetDefault;

  /**
   * Same object as rootView and getRoot(). It is assigned from the cast root, not found by id, so
   * it is never reported missing.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FancyButton selectPic;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final ImageView userimage;

  /**
   * Private; only bind calls it, after every argument has passed its null check.
   */
  private ChooseBackgroundBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout changeLayout, @NonNull AppCompatCheckBox customc,
      @NonNull LinearLayout customl, @NonNull AppCompatCheckBox defualtc,
      @NonNull LinearLayout defualtl, @NonNull ImageView image, @NonNull LinearLayout l1,
      @NonNull LinearLayout l2, @NonNull LinearLayout linearLayout, @NonNull LinearLayout preview,
      @NonNull FancyButton resetDefault, @NonNull LinearLayout root, @NonNull FancyButton selectPic,
      @NonNull TextViewPlus text1, @NonNull TextViewPlus text2, @NonNull ImageView userimage) {
    this.rootView = rootView;
    this.back = back;
    this.changeLayout = changeLayout;
    this.customc = customc;
    this.customl = customl;
    this.defualtc = defualtc;
    this.defualtl = defualtl;
    this.image = image;
    this.l1 = l1;
    this.l2 = l2;
    this.linearLayout = linearLayout;
    this.preview = preview;
    this.resetDefault = resetDefault;
    this.root = root;
    this.selectPic = selectPic;
    this.text1 = text1;
    this.text2 = text2;
    this.userimage = userimage;
  }

  /**
   * Returns the LinearLayout that was inflated or handed to bind.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root has no parent layout parameters and stays detached.
   */
  @NonNull
  public static ChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; the parent only provides layout parameters. The addView below
   * attaches the root when asked, and that requires parent to be non-null.
   */
  @NonNull
  public static ChooseBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs twelve lookups from back to reset_default, then casts the root, then four lookups from
   * select_pic to userimage. For example, with reset_default and select_pic both absent, the block
   * breaks at reset_default because it is reached first, and the message names it. A root of
   * another type throws ClassCastException at the cast, after the first twelve lookups have
   * passed.
   */
  @NonNull
  public static ChooseBackgroundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.change_layout;
      LinearLayout changeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (changeLayout == null) {
        break missingId;
      }

      id = R.id.customc;
      AppCompatCheckBox customc = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (customc == null) {
        break missingId;
      }

      id = R.id.customl;
      LinearLayout customl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (customl == null) {
        break missingId;
      }

      id = R.id.defualtc;
      AppCompatCheckBox defualtc = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (defualtc == null) {
        break missingId;
      }

      id = R.id.defualtl;
      LinearLayout defualtl = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (defualtl == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.l1;
      LinearLayout l1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (l1 == null) {
        break missingId;
      }

      id = R.id.l2;
      LinearLayout l2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (l2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.preview;
      LinearLayout preview = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.reset_default;
      FancyButton resetDefault = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (resetDefault == null) {
        break missingId;
      }

      // No null check is needed here: the root is taken directly, and findChildViewById searches
      // only the children of rootView.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.select_pic;
      FancyButton selectPic = (FancyButton) ViewBindings.findChildViewById(rootView, id);
      if (selectPic == null) {
        break missingId;
      }

      id = R.id.text1;
      TextViewPlus text1 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextViewPlus text2 = (TextViewPlus) ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.userimage;
      ImageView userimage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userimage == null) {
        break missingId;
      }

      // rootView is cast again for the first argument, so rootView and root hold the same
      // LinearLayout.
      return new ChooseBackgroundBinding((LinearLayout) rootView, back, changeLayout, customc,
          customl, defualtc, defualtl, image, l1, l2, linearLayout, preview, resetDefault, root,
          selectPic, text1, text2, userimage);
    }
    // Reached only by a break, so id is the one whose lookup returned null. getResourceName
    // expands it to the package:type/entry name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
