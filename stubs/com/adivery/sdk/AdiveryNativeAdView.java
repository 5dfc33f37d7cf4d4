// Stand-in for the Adivery ad SDK (not served here): an empty ad view that loads no ad; loadAd
// reports an error to its listener.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdiveryNativeAdView extends FrameLayout {
    private AdiveryAdListener listener;

    public AdiveryNativeAdView(Context context) {
        super(context);
    }

    public AdiveryNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setListener(AdiveryAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError("stand-in ad SDK: no ad");
        }
    }
}
