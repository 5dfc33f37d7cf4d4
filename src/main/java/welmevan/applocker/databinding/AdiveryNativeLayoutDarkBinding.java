/*
 * Wraps the adivery_native_layout_dark layout and exposes its root LinearLayout and five child
 * views as typed fields. Both inflate methods inflate the layout and then call bind, and bind
 * alone serves a view that already exists. bind either returns a binding with every field non-null
 * or throws naming the first id it could not find. The private constructor only stores what bind
 * found, so the fields cannot change afterwards.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import welmevan.applocker.R;

import androidx.viewbinding.ViewBindings;

public final class AdiveryNativeLayoutDarkBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button adiveryCallToAction;

  @NonNull
  public final TextView adiveryDescription;

  @NonNull
  public final TextView adiveryHeadline;

  @NonNull
  public final ImageView adiveryIcon;

  @NonNull
  public final TextView textView;

  private AdiveryNativeLayoutDarkBinding(@NonNull LinearLayout rootView,
      @NonNull Button adiveryCallToAction, @NonNull TextView adiveryDescription,
      @NonNull TextView adiveryHeadline, @NonNull ImageView adiveryIcon,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.adiveryCallToAction = adiveryCallToAction;
    this.adiveryDescription = adiveryDescription;
    this.adiveryHeadline = adiveryHeadline;
    this.adiveryIcon = adiveryIcon;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdiveryNativeLayoutDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflated root no layout parameters from a parent, and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the parent only supplies layout parameters. The
   * explicit addView below does the attaching, which means parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static AdiveryNativeLayoutDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adivery_native_layout_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The five ids are checked in a fixed order. For example, if the headline and the icon are both
   * absent, the block stops at the headline, and the message names its resource. The root is cast
   * to LinearLayout only after every child has been found.
   */
  @NonNull
  public static AdiveryNativeLayoutDarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.adivery_call_to_action;
      Button adiveryCallToAction = (Button) ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToAction == null) {
        break missingId;
      }

      id = R.id.adivery_description;
      TextView adiveryDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adiveryDescription == null) {
        break missingId;
      }

      id = R.id.adivery_headline;
      TextView adiveryHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adiveryHeadline == null) {
        break missingId;
      }

      id = R.id.adivery_icon;
      ImageView adiveryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adiveryIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new AdiveryNativeLayoutDarkBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryDescription, adiveryHeadline, adiveryIcon, textView);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // expands it to the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
