// A stand-in for StartApp's com.startapp.android.publish.adsCommon.StartAppSDK: logs the calls and keeps
// the consent it is given (getUserConsent is the stand-in's own, for tests).
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
    private static final String TAG = "StartAppSDK";

    private static boolean userConsent;

    public static void init(Context context, String appId, boolean returnAdsEnabled) {
        Log.d(TAG, "init " + appId + " returnAds " + returnAdsEnabled);
    }

    public static void setUserConsent(Context context, String consentType, long timestamp, boolean enabled) {
        Log.d(TAG, "setUserConsent " + consentType + " " + enabled);
        userConsent = enabled;
    }

    public static boolean getUserConsent() {
        return userConsent;
    }
}
