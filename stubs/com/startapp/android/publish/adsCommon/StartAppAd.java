// A stand-in for StartApp's com.startapp.android.publish.adsCommon.StartAppAd: interstitials are never
// filled; a rewarded video always loads and, once shown, reports that it was watched.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {
    private static final String TAG = "StartAppAd";

    /**
     * StartApp's AdMode has more modes, such as AUTOMATIC; here only REWARDED_VIDEO.
     */
    public enum AdMode {
        REWARDED_VIDEO
    }

    private VideoListener videoListener;
    private boolean loaded;

    public StartAppAd(Context context) {
        super(context);
    }

    public static void showAd(Context context) {
        Log.d(TAG, "showAd: no fill");
    }

    public void setVideoListener(VideoListener videoListener) {
        this.videoListener = videoListener;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        loaded = mode == AdMode.REWARDED_VIDEO;
        if (loaded) {
            listener.onReceiveAd(this);
        } else {
            listener.onFailedToReceiveAd(this);
        }
    }

    public boolean showAd(AdDisplayListener listener) {
        if (!loaded) {
            listener.adNotDisplayed(this);
            return false;
        }
        Log.d(TAG, "showAd: rewarded video watched");
        // Displayed, completed and hidden all fire before showAd returns.
        listener.adDisplayed(this);
        if (videoListener != null) {
            videoListener.onVideoCompleted();
        }
        listener.adHidden(this);
        return true;
    }
}
