// A stand-in for StartApp's com.startapp.android.publish.adsCommon.Ad, the base of its ads.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public abstract class Ad {
    public Ad(Context context) {
    }
}
