/*
 * Binds the adivery_native_dark layout, whose single top view is an AdiveryNativeAdView held both
 * as the root and as nativeAdView. inflate builds the layout, and bind only rejects null and
 * casts, with no child lookups.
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

public final class AdiveryNativeDarkBinding implements ViewBinding {
  @NonNull
  private final AdiveryNativeAdView rootView;

  @NonNull
  public final AdiveryNativeAdView nativeAdView;

  private AdiveryNativeDarkBinding(@NonNull AdiveryNativeAdView rootView,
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
  public static AdiveryNativeDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdiveryNativeDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The binding shape is the same as AdiveryNativeBinding and only the layout resource differs,
    // so the top view of adivery_native_dark must also be an AdiveryNativeAdView.
    View root = inflater.inflate(R.layout.adivery_native_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdiveryNativeDarkBinding bind(@NonNull View rootView) {
    // An explicit check is needed because a cast of null would pass silently and leave both fields
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AdiveryNativeAdView nativeAdView = (AdiveryNativeAdView) rootView;

    return new AdiveryNativeDarkBinding((AdiveryNativeAdView) rootView, nativeAdView);
  }
}
