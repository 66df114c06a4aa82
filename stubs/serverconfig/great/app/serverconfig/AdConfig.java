// A working replacement for the maker's serverconfig library: the app's ad and offer settings. init()
// loads the JSON config from <base URL><config path> in a background thread (base URL: the given one, else
// the system property "serverconfig.url", else nothing is loaded); until then, or on failure, the
// defaults below and empty lists stay.
package serverconfig.great.app.serverconfig;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import serverconfig.great.app.serverconfig.data.ConfigStore;
import serverconfig.great.app.serverconfig.loader.ConfigLoader;
import serverconfig.great.app.serverconfig.manager.ConfigManager;
import serverconfig.great.app.serverconfig.model.Advert;

public class AdConfig {
    private static AdConfig instance = new AdConfig();
    private static String serverUrl;

    public String walletPackage = "";
    public String packageName = "";
    private long adIntervalMs = 3600000L;
    private long delayedAdIntervalMs = 10800000L;
    private long offerIntervalMs = 3600000L;
    private String baseUrl = "";
    private String imageBaseUrl = "";
    private List<Advert> newsAds = new ArrayList<>();
    private List<Advert> nativeAds = new ArrayList<>();
    private List<Advert> offers = new ArrayList<>();

    public static AdConfig getInstance() {
        return instance;
    }

    public static void init(Context context, final ServerConfigData data) {
        ConfigStore.init(context);
        serverUrl = serverUrl(data);
        new Thread(new Runnable() {
            @Override
            public void run() {
                load(data);
            }
        }).start();
    }

    /** Loads the config now, in the calling thread; true when it was loaded. */
    public static boolean load(ServerConfigData data) {
        String base = serverUrl(data);
        if (base == null) {
            return false;
        }
        serverUrl = base;
        try {
            JSONObject json = new JSONObject(ConfigLoader.fetch(base + data.getConfigPath(), null));
            AdConfig config = new AdConfig();
            config.walletPackage = json.optString("walletPackage");
            config.packageName = json.optString("packageName");
            config.adIntervalMs = json.optLong("adInterval", 3600) * 1000L;
            config.delayedAdIntervalMs = json.optLong("delayedAdInterval", 10800) * 1000L;
            config.offerIntervalMs = json.optLong("offerInterval", 3600) * 1000L;
            config.baseUrl = json.optString("baseUrl", base);
            config.imageBaseUrl = json.optString("imageBaseUrl", config.baseUrl);
            config.newsAds = adverts(json.optJSONArray("news"));
            config.nativeAds = adverts(json.optJSONArray("native"));
            config.offers = adverts(json.optJSONArray("offers"));
            instance = config;
            ConfigStore store = ConfigStore.getInstance();
            if (store.getFirstLoadTime() == 0) {
                store.setFirstLoadTime(System.currentTimeMillis());
            }
            ConfigManager.getInstance().setTimestamp(store.getFirstLoadTime());
            message(data, "config loaded");
            return true;
        } catch (Exception e) {
            message(data, "config failed: " + e);
            return false;
        }
    }

    private static String serverUrl(ServerConfigData data) {
        String base = data.getBaseUrl();
        if (base == null || base.length() == 0) {
            base = System.getProperty("serverconfig.url");
        }
        return data.isEnabled() && base != null && base.length() > 0 ? base : null;
    }

    private static List<Advert> adverts(JSONArray array) {
        List<Advert> list = new ArrayList<>();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(Advert.fromJson(array.optJSONObject(i)));
        }
        return list;
    }

    private static void message(ServerConfigData data, String message) {
        if (data.getListener() != null) {
            data.getListener().onMessage(message);
        }
    }

    /** The config server that was loaded from, or null when none is set. */
    public static String getServerUrl() {
        return serverUrl;
    }

    /** The config's news adverts (a new list each call, as NewsAdapter shuffles it). */
    public static List<Advert> getNewsAds() {
        return new ArrayList<>(instance.newsAds);
    }

    public static List<Advert> getNativeAds() {
        return new ArrayList<>(instance.nativeAds);
    }

    public static List<Advert> getOffers() {
        return new ArrayList<>(instance.offers);
    }

    public long getAdIntervalMs() {
        return adIntervalMs;
    }

    public long getDelayedAdIntervalMs() {
        return delayedAdIntervalMs;
    }

    public long getOfferIntervalMs() {
        return offerIntervalMs;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getImageBaseUrl() {
        return imageBaseUrl;
    }
}
