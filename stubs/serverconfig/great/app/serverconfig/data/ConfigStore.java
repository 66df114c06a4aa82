// A working replacement for the maker's serverconfig library: keeps the last offer time and the time the
// config was first loaded in preferences (AdConfig.init gives it the context).
package serverconfig.great.app.serverconfig.data;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigStore {
    private static ConfigStore instance;
    private final SharedPreferences preferences;

    private ConfigStore(Context context) {
        preferences = context.getSharedPreferences("serverconfig", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new ConfigStore(context.getApplicationContext());
    }

    public static ConfigStore getInstance() {
        return instance;
    }

    public long getLastOfferTime() {
        return preferences.getLong("lastOfferTime", 0);
    }

    public void setLastOfferTime(long time) {
        preferences.edit().putLong("lastOfferTime", time).apply();
    }

    public long getFirstLoadTime() {
        return preferences.getLong("firstLoadTime", 0);
    }

    public void setFirstLoadTime(long time) {
        preferences.edit().putLong("firstLoadTime", time).apply();
    }
}
