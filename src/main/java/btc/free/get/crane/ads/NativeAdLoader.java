package btc.free.get.crane.ads;

import android.app.Activity;
import android.util.Log;

import btc.free.get.crane.adapter.AdAdapter;
import btc.free.get.crane.data.AdHolder;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.applovin.nativeAds.AppLovinNativeAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.List;
import java.util.Random;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.model.Advert;

/**
 * Native ads from the server config, StartApp and AppLovin. A load that fails adds nothing.
 */
public class NativeAdLoader {
    public static final String TAG = NativeAdLoader.class.getName();

    private static Random random = new Random();

    public interface NativeAdCallback {
        void onNativeAdReady(NativeAdDetails ad);
    }

    /**
     * Adds one advert of the config, chosen at random; nothing when the config has none.
     */
    public static void addRandomNativeAd(List<AdHolder> list) {
        List<Advert> adverts = AdConfig.getNativeAds();
        if (!adverts.isEmpty()) {
            list.add(AdHolder.fromConfig(adverts.get(random.nextInt(adverts.size()))));
        }
    }

    public static void loadStartAppNativeAd(Activity activity, final AdAdapter adAdapter) {
        loadStartAppNativeAdWithCallback(activity, new NativeAdCallback() {
            @Override
            public void onNativeAdReady(NativeAdDetails ad) {
                adAdapter.addItem(AdHolder.fromStartApp(ad));
            }
        });
    }

    /**
     * The callback gets the first loaded ad.
     */
    public static void loadStartAppNativeAdWithCallback(Activity activity, final NativeAdCallback callback) {
        final StartAppNativeAd nativeAd = new StartAppNativeAd(activity);
        nativeAd.loadAd(new NativeAdPreferences(), new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                if (!nativeAd.getNativeAds().isEmpty()) {
                    callback.onNativeAdReady(nativeAd.getNativeAds().get(0));
                }
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Log.d(TAG, "StartApp native ad failed");
            }
        });
    }

    /**
     * AppLovin reports loaded ads off the main thread, so the ad is added on the UI thread.
     */
    public static void loadAppLovinNativeAd(final Activity activity, final AdAdapter adAdapter) {
        AppLovinSdk.getInstance(activity).getNativeAdService().loadNativeAds(1, new AppLovinNativeAdLoadListener() {
            @Override
            public void onNativeAdsLoaded(final List<AppLovinNativeAd> nativeAds) {
                if (!nativeAds.isEmpty()) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            adAdapter.addItem(AdHolder.fromAppLovin(nativeAds.get(0)));
                        }
                    });
                }
            }

            @Override
            public void onNativeAdsFailedToLoad(int errorCode) {
                Log.d(TAG, "AppLovin native ad failed: " + errorCode);
            }
        });
    }
}
