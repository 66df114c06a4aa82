// A stand-in for AppLovin's com.applovin.nativeAds.AppLovinNativeAdService: every load fails with no fill.
package com.applovin.nativeAds;

import android.util.Log;

public class AppLovinNativeAdService {
    private static final int NO_FILL = 204;

    public void loadNativeAds(int numberOfAdsToLoad, AppLovinNativeAdLoadListener listener) {
        Log.d("AppLovinNativeAdService", "loadNativeAds: no fill");
        // Fails at once; AppLovin answers after loading.
        listener.onNativeAdsFailedToLoad(NO_FILL);
    }
}
