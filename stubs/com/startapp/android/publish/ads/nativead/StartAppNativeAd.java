// A stand-in for StartApp's com.startapp.android.publish.ads.nativead.StartAppNativeAd: a load always fails
// with no ads.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class StartAppNativeAd extends Ad {
    public StartAppNativeAd(Context context) {
        super(context);
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        Log.d("StartAppNativeAd", "loadAd: no fill");
        // Reports the failure before returning, whereas StartApp reports load results later.
        listener.onFailedToReceiveAd(this);
        return false;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return new ArrayList<>();
    }
}
