// A working replacement for the maker's serverconfig library: POSTs a small report (event, app name,
// package) to <config server>/report in the background, when a config server is set.
package serverconfig.great.app.serverconfig.data;

import android.content.Context;

import org.json.JSONObject;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.loader.ConfigLoader;

public class ServerConfigReporter {

    public static void report(Context context, final String event, final String appName) {
        final String server = AdConfig.getServerUrl();
        if (server == null) {
            return;
        }
        final String packageName = context.getPackageName();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject body = new JSONObject();
                    body.put("event", event);
                    body.put("app", appName);
                    body.put("package", packageName);
                    ConfigLoader.fetch(server + "/report", body.toString());
                } catch (Exception e) {
                    // a lost report changes nothing in the app
                }
            }
        }).start();
    }
}
