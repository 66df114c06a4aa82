package btc.free.get.crane.ads;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Requests an AdMob banner into an AdView of a layout.
 */
public class BannerAdLoader {
    public static void load(AdView adView) {
        adView.loadAd(new AdRequest.Builder().build());
    }
}
