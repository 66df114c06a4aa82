/*
 * Sends an "OfferCLicked" custom event to Crashlytics Answers. isDebugMode always returns false,
 * so every call logs the event.
 */
package btc.free.get.crane.helper;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

public class OfferAnalytics {
    private static boolean isDebugMode() {
        return false;
    }

    public static void logOfferClicked(){
        if(!isDebugMode()) {
            Answers.getInstance().logCustom(new CustomEvent("OfferCLicked"));
        }
    }
}
