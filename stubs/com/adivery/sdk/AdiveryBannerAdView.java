// Stand-in for the Adivery ad SDK (not served here): an empty ad view that loads no ad; loadAd
// reports an error to its listener.
package com.adivery.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdiveryBannerAdView extends FrameLayout {
    private AdiveryAdListener listener;

    public AdiveryBannerAdView(Context context) {
        super(context);
    }

    public AdiveryBannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerAdListener(AdiveryAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        if (listener != null) {
            listener.onError("stand-in ad SDK: no ad");
        }
    }
}
