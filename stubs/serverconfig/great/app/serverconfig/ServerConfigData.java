// A working replacement for the maker's serverconfig library: the settings AdConfig.init loads the config with.
package serverconfig.great.app.serverconfig;

import serverconfig.great.app.serverconfig.loader.ConfigLoader;

public class ServerConfigData {
    private boolean enabled;
    private String configPath;
    private String baseUrl;
    private ConfigLoader.Listener listener;

    public boolean isEnabled() {
        return enabled;
    }

    public String getConfigPath() {
        return configPath;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public ConfigLoader.Listener getListener() {
        return listener;
    }

    public static class Builder {
        private final ServerConfigData data = new ServerConfigData();

        public Builder setEnabled(boolean enabled) {
            data.enabled = enabled;
            return this;
        }

        public Builder setConfigPath(String configPath) {
            data.configPath = configPath;
            return this;
        }

        public Builder setBaseUrl(String baseUrl) {
            data.baseUrl = baseUrl;
            return this;
        }

        public Builder setTag(String tag) {
            return this;
        }

        public Builder setDebug(boolean debug) {
            return this;
        }

        public Builder setListener(ConfigLoader.Listener listener) {
            data.listener = listener;
            return this;
        }

        public ServerConfigData build() {
            return data;
        }
    }
}
