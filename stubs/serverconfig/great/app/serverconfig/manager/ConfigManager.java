// A working replacement for the maker's serverconfig library: the config's timestamp, the time the config
// was first loaded on this device (0 until then).
package serverconfig.great.app.serverconfig.manager;

public class ConfigManager {
    private static final ConfigManager instance = new ConfigManager();
    private long timestamp;

    public static ConfigManager getInstance() {
        return instance;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
