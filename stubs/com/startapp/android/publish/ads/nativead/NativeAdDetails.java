// A stand-in for StartApp's com.startapp.android.publish.ads.nativead.NativeAdDetails: one loaded native ad.
package com.startapp.android.publish.ads.nativead;

import android.content.Context;

public interface NativeAdDetails {
    String getTitle();

    String getDescription();

    String getImageUrl();

    String getSecondaryImageUrl();

    String getInstalls();

    void sendImpression(Context context);

    void sendClick(Context context);
}
