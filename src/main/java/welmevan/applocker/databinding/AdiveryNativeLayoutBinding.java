/*
 * Binds the adivery_native_layout layout: a LinearLayout root holding a Button, three TextViews
 * and an ImageView. inflate builds the layout and passes its root to bind. bind finds the five
 * children in a fixed order and throws NullPointerException naming the first missing id, so a
 * returned binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import welmevan.applocker.R;

import androidx.viewbinding.ViewBindings;

public final class AdiveryNativeLayoutBinding implements ViewBinding {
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

  private AdiveryNativeLayoutBinding(@NonNull LinearLayout rootView,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdiveryNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdiveryNativeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params, and attaching is left to the check below, so bind
    // always gets the inflated LinearLayout and not parent. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adivery_native_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdiveryNativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view. For example,
    // with adivery_headline missing, the call-to-action and description lookups have already
    // passed and adivery_icon and textView are never searched.
    missingId: {
      id = R.id.adivery_call_to_action;
      Button adiveryCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adiveryCallToAction == null) {
        break missingId;
      }

      id = R.id.adivery_description;
      TextView adiveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (adiveryDescription == null) {
        break missingId;
      }

      id = R.id.adivery_headline;
      TextView adiveryHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adiveryHeadline == null) {
        break missingId;
      }

      id = R.id.adivery_icon;
      ImageView adiveryIcon = ViewBindings.findChildViewById(rootView, id);
      if (adiveryIcon == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast to LinearLayout comes after all five lookups here, so a root of the wrong type
      // throws ClassCastException only once every child has been found.
      return new AdiveryNativeLayoutBinding((LinearLayout) rootView, adiveryCallToAction,
          adiveryDescription, adiveryHeadline, adiveryIcon, textView);
    }
    // Gives the full package:type/name form. For example, a missing R.id.adivery_icon is reported
    // as "welmevan.applocker:id/adivery_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child never yields a binding with a null field; the message carries the resource
    // name of the first id that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
