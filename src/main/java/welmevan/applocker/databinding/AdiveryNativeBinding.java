/*
 * Binds the adivery_native layout, whose single top view is an AdiveryNativeAdView, so getRoot and
 * the nativeAdView field return one object. There are no child lookups: inflate builds the layout,
 * and bind only checks for null and casts.
 */
package welmevan.applocker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import welmevan.applocker.R;

import com.adivery.sdk.AdiveryNativeAdView;

public final class AdiveryNativeBinding implements ViewBinding {
  @NonNull
  private final AdiveryNativeAdView rootView;

  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  private AdiveryNativeBinding(@NonNull AdiveryNativeAdView rootView,
      @NonNull AdiveryNativeAdView nativeAdView) {
    this.rootView = rootView;
    this.nativeAdView = nativeAdView;
  }

  @Override
  @NonNull
  public AdiveryNativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdiveryNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdiveryNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adivery_native, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdiveryNativeBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check a null rootView would be stored in both
    // fields. Instead it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not an AdiveryNativeAdView.
    AdiveryNativeAdView nativeAdView = (AdiveryNativeAdView) rootView;

    return new AdiveryNativeBinding((AdiveryNativeAdView) rootView, nativeAdView);
  }
}
