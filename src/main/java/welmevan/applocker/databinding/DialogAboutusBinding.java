/*
 * Wraps the dialog_aboutus layout in a holder of typed view references. Either inflate overload
 * inflates the layout and hands its root to bind. bind looks up each required child by id, casts
 * the root to LinearLayout, and passes everything to the private constructor. bind throws as soon
 * as one required child is absent, so callers never receive a partly filled binding. The fields
 * are final and set once, so a binding stays tied to the one view tree it was built from.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welmevan.applocker.R;
import welmevan.applocker.lib.TextViewPlus;

import mehdi.sakout.fancybuttons.FancyButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, because the constructor is private, so holding one means all
 * ten id lookups succeeded.
 */
public final class DialogAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextViewPlus appname;

  @NonNull
  public final MaterialIconView box;

  @NonNull
  public final TextViewPlus desc1;

  @NonNull
  public final TextViewPlus desc2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final FancyButton joinTelegramBtn;

  @NonNull
  public final FancyButton okbtn;

  /**
   * Not found by id: bind sets it by casting the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextViewPlus title;

  @NonNull
  public final TextViewPlus version;

  @NonNull
  public final TextViewPlus versionTitle;

  private DialogAboutusBinding(@NonNull LinearLayout rootView, @NonNull TextViewPlus appname,
      @NonNull MaterialIconView box, @NonNull TextViewPlus desc1, @NonNull TextViewPlus desc2,
      @NonNull ImageView imageView7, @NonNull FancyButton joinTelegramBtn,
      @NonNull FancyButton okbtn, @NonNull LinearLayout root, @NonNull TextViewPlus title,
      @NonNull TextViewPlus version, @NonNull TextViewPlus versionTitle) {
    this.rootView = rootView;
    this.appname = appname;
    this.box = box;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.imageView7 = imageView7;
    this.joinTelegramBtn = joinTelegramBtn;
    this.okbtn = okbtn;
    this.root = root;
    this.title = title;
    this.version = version;
    this.versionTitle = versionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout params, and
    // addView below does the attaching. A true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.dialog_aboutus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutusBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
        int id;
    missingId: {
      // Lookups run in this fixed order. For example, if okbtn is absent, the six earlier views
      // are found, id is left at R.id.okbtn, and the block is exited. title, version and
      // versionTitle are then never searched.
      id = R.id.appname;
      TextViewPlus appname = ViewBindings.findChildViewById(rootView, id);
      if (appname == null) {
        break missingId;
      }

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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.joinTelegramBtn;
      FancyButton joinTelegramBtn = ViewBindings.findChildViewById(rootView, id);
      if (joinTelegramBtn == null) {
        break missingId;
      }

      id = R.id.okbtn;
      FancyButton okbtn = ViewBindings.findChildViewById(rootView, id);
      if (okbtn == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.title;
      TextViewPlus title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.version;
      TextViewPlus version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      id = R.id.versionTitle;
      TextViewPlus versionTitle = ViewBindings.findChildViewById(rootView, id);
      if (versionTitle == null) {
        break missingId;
      }

      return new DialogAboutusBinding((LinearLayout) rootView, appname, box, desc1, desc2,
          imageView7, joinTelegramBtn, okbtn, root, title, version, versionTitle);
    }
    // getResourceName yields the full package:type/entry name, which the NullPointerException
    // message carries; only one missing view is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
