/*
 * Wraps one native ad for display. Each factory fills exactly one source field (server config
 * advert, StartApp details or AppLovin ad), leaves the others null and leaves loaded false.
 */
package btc.free.get.crane.data;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.rss.parser.Article;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import serverconfig.great.app.serverconfig.model.Advert;

public class AdHolder {

    /**
     * All fields are transient, so Java serialization skips them. No factory here sets article, so
     * it stays null unless it is assigned directly.
     */
    public transient Advert config = null;
    public transient boolean loaded = false;

    public transient AppLovinNativeAd appLovinAd = null;
    public transient NativeAdDetails nativeAdDetails = null;
    public transient Article article = null;


    public static AdHolder fromConfig(Advert config) {
        AdHolder h = new AdHolder();
        h.config = config;
        return h;
    }

    public static AdHolder fromStartApp(NativeAdDetails sa) {
        AdHolder h = new AdHolder();
        h.nativeAdDetails = sa;
        return h;
    }

    public static AdHolder fromAppLovin(AppLovinNativeAd ad) {
        AdHolder h = new AdHolder();
        h.appLovinAd = ad;
        return h;
    }

}
