/*
 * A lazily created singleton over the app's default SharedPreferences that reads and writes
 * consent, first-launch, tutorial and notification state. It needs App.getContext() to return a
 * context before getInstance is first called. Some methods use the cached preferences object,
 * while others fetch the default preferences again from a context. For the same app both paths
 * reach the same file.
 */
package btc.free.get.crane.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import btc.free.get.crane.App;

import simulator.cryptotrader.R;

public class AppPreferences {
    private static AppPreferences instance;

    private final SharedPreferences preferences;

    public static synchronized AppPreferences getInstance() {
        if (instance == null) {
            instance = new AppPreferences();
        }
        return instance;
    }

    private AppPreferences() {
        preferences = PreferenceManager.getDefaultSharedPreferences(App.getContext());
    }

    public void setGdprConsent(boolean gdprConsent) {
        putBooleanPref("GDPR-Consent", gdprConsent);
    }

    public boolean isGdprConsent() {
        // If the flag has never been stored, consent counts as given.
        return preferences.getBoolean("GDPR-Consent", true);
    }

    /**
     * This returns true until clearFirstLaunch stores false under the same resource-named key.
     */
    public boolean isFirstLaunch() {
        return preferences.getBoolean(getAppContext().getString(R.string.is_first_launch), true);
    }

    public void setFirstLaunchDone() {
        putBooleanPref(getAppContext().getString(R.string.is_first_launch), true);
    }

    /**
     * The index is stored under the key "text", and getNotificationIndex returns 0 until it has
     * been saved once.
     */
    public void saveNotificationIndex(Context context, int index) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("text", index).apply();
    }

    public int getNotificationIndex(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt("text", 0);
    }

    public void setNotificationTime(long time) {
        PreferenceManager.getDefaultSharedPreferences(App.getContext()).edit()
                .putLong("notificationTime", time).apply();
    }

    public long getNotificationTime() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext()).getLong("notificationTime", 0);
    }

    /**
     * This returns 0 until some value has been stored under this fixed key.
     */
    public long getStoredTimestamp() {
        return PreferenceManager.getDefaultSharedPreferences(App.getContext()).getLong("jknfjernfewfk", 0);
    }

    public void clearFirstLaunch() {
        putBooleanPref(getAppContext().getString(R.string.is_first_launch), false);
    }

    /* Retrieves saved preferences for tutorial */
    public boolean shouldShowTutorial() {
        // The fallback value comes from a boolean resource, so the default can differ by resource
        // configuration.
        return preferences.getBoolean(getAppContext().getString(R.string.sp_tutorail), App.getContext().getResources().getBoolean(R.bool.tutorial_default));
    }

    private Context getAppContext() {
        return App.getContext();
    }

    private void putBooleanPref(String pref, boolean value) {
        preferences.edit().putBoolean(pref, value).apply();
    }
}
