package app.snippets.log;

import android.util.Log;

public class DebugLog {

    public static boolean isEnabled() {
        return false;
    }

    public static void log(String str) {
        if (isEnabled()) {
            Log.d("Junk-Logs", str);
        }
    }
}
