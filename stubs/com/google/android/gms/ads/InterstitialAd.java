// A stand-in for AdMob's com.google.android.gms.ads.InterstitialAd: every load fails with no fill.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {
    private static final String TAG = "InterstitialAd";

    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        Log.d(TAG, "setAdUnitId " + adUnitId);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Reports the failure before returning; AdMob reports load results later.
     */
    public void loadAd(AdRequest request) {
        Log.d(TAG, "loadAd: no fill");
        if (adListener != null) {
            adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
        }
    }

    public void show() {
        Log.d(TAG, "show: nothing loaded");
    }
}
