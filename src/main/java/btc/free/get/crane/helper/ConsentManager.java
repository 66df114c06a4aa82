/*
 * Forwards one consent decision to both ad SDKs, StartApp and AppLovin, so their privacy state
 * stays in step.
 */
package btc.free.get.crane.helper;

import btc.free.get.crane.App;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class ConsentManager {
    public static void setUserConsent(boolean consent){
        setStartAppConsent(consent);
        setAppLovinConsent(consent);
    }

    private static void setStartAppConsent(boolean consent){
        // StartApp records the consent under type "EULA", stamped with the current time.
        StartAppSDK.setUserConsent(App.getContext(), "EULA", System.currentTimeMillis(), consent);
    }

    private static void setAppLovinConsent(boolean consent){
        AppLovinPrivacySettings.setHasUserConsent(consent, App.getContext());
    }
}
