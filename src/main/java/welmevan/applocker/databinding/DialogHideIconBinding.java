/*
 * Binds the hide-icon dialog layout's views to typed final fields; these include OK and cancel
 * buttons, two images and several texts. Each inflate path ends in bind, which searches for ten
 * child views in order. It returns a binding only when every one is found. The first missing view
 * ends the search with an exception naming it.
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

public final class DialogHideIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final FancyButton cancelbtn;

  @NonNull
  public final TextViewPlus desc1;

  @NonNull
  public final TextViewPlus desc2;

  @NonNull
  public final ImageView ggg;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FancyButton okbtn;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus text1;

  @NonNull
  public final TextViewPlus text2;

  @NonNull
  public final TextViewPlus title;

  /**
   * This private constructor is reached only from bind, after all ten lookups have succeeded.
   */
  private DialogHideIconBinding(@NonNull LinearLayout rootView, @NonNull MaterialIconView box,
      @NonNull FancyButton cancelbtn, @NonNull TextViewPlus desc1, @NonNull TextViewPlus desc2,
      @NonNull ImageView ggg, @NonNull ImageView imageView7, @NonNull FancyButton okbtn,
      @NonNull LinearLayout root, @NonNull TextViewPlus text1, @NonNull TextViewPlus text2,
      @NonNull TextViewPlus title) {
    this.rootView = rootView;
    this.box = box;
    this.cancelbtn = cancelbtn;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.ggg = ggg;
    this.imageView7 = imageView7;
    this.okbtn = okbtn;
    this.root = root;
    this.text1 = text1;
    this.text2 = text2;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHideIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHideIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_hide_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHideIconBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it holds the ID that failed. With ggg and
    // imageView7 present but okbtn absent, the error names okbtn and text1, text2 and title are
    // skipped.
    missingId: {
      id = R.id.box;
      MaterialIconView box = ViewBindings.findChildViewById(rootView, id);
      if (box == null) {
        break missingId;
      }

      id = R.id.cancelbtn;
      FancyButton cancelbtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelbtn == null) {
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

      id = R.id.ggg;
      // Assigning the generic result casts it, so a view with this ID that is not an ImageView
      // throws ClassCastException here.
      ImageView ggg = ViewBindings.findChildViewById(rootView, id);
      if (ggg == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      // root is not looked up because it is rootView itself. The cast needs the layout's top
      // element to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogHideIconBinding((LinearLayout) rootView, box, cancelbtn, desc1, desc2, ggg,
          imageView7, okbtn, root, text1, text2, title);
    }
    // The package:type/entry name tells which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
