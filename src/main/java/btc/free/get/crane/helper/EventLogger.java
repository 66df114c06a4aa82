/*
 * logException passes straight to logError, whose body is empty, so errors are not recorded
 * anywhere. logFbEvent writes an info line to logcat under this class's name.
 */
package btc.free.get.crane.helper;

import android.util.Log;

public class EventLogger {

    public static final String TAG = EventLogger.class.getName();

    public static void logError(String message, Throwable throwable) {
    }

    public static void logException(String message, Throwable throwable) {
        logError(message, throwable);
    }

    public static void logFbEvent(String event) {
        Log.i(TAG, "Fb event: " + event);
    }
}
