// A stand-in for AppLovin's com.applovin.nativeAds.AppLovinNativeAd: one loaded native ad.
package com.applovin.nativeAds;

import android.content.Context;

public interface AppLovinNativeAd {
    String getTitle();

    String getDescriptionText();

    String getIconUrl();

    String getImageUrl();

    String getCtaText();

    void trackImpression();

    void launchClickTarget(Context context);
}
