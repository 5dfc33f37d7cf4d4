// Stand-in for the Adivery ad SDK (not served here): loads no ad and reaches no network.
package com.adivery.sdk;

import android.app.Application;

public class Adivery {
    public static void configure(Application application, String appId) {
    }
}
