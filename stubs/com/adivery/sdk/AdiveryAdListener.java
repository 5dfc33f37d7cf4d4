// Stand-in for the Adivery ad SDK (not served here): the ad callbacks.
package com.adivery.sdk;

public abstract class AdiveryAdListener {
    public void onAdLoaded() {
    }

    public void onError(String reason) {
    }

    public void onAdShown() {
    }

    public void onAdClicked() {
    }
}
