package btc.free.get.crane.ads;

import btc.free.get.crane.App;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.util.Random;

/**
 * Shows a full-screen ad from AdMob or StartApp, chosen at random.
 */
public class InterstitialAdManager {
    /**
     * AdMob's published sample interstitial unit.
     */
    private static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-3940256099942544/1033173712";

    private static Random random = new Random();

    public static void showRandomInterstitial() {
        if (random.nextBoolean()) {
            showAdmobInterstitial();
        } else {
            StartAppAd.showAd(App.getContext());
        }
    }

    /**
     * The ad is shown as soon as it has loaded.
     */
    private static void showAdmobInterstitial() {
        final InterstitialAd interstitialAd = new InterstitialAd(App.getContext());
        interstitialAd.setAdUnitId(ADMOB_INTERSTITIAL_ID);
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
