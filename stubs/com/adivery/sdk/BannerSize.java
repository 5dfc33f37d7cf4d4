// Stand-in for the Adivery ad SDK (not served here).
package com.adivery.sdk;

public enum BannerSize {
    BANNER
}
