// A stand-in for StartApp's com.startapp.android.publish.ads.nativead.NativeAdPreferences.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
}
