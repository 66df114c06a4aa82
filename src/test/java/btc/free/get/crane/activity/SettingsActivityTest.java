/*
 * Checks the settings screen against the shared app state. Leaving with notifications on schedules
 * the NotificationReceiver alarm, and turning notify and anonymous stats off clears the shown
 * notification and both flags. The consent switch passes its value to StartApp and AppLovin and
 * changes its description. Only the first accepted promo code credits anything. Logout clears the
 * sign-in and the wallet, marks first launch, opens the tutorial and returns RESULT_OK, so that
 * the home screen that opened settings finishes.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.helper.NotificationReceiver;
import btc.free.get.crane.tutorial.TutorialActivity;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends TestSupport {

    @Test
    public void notificationsOnScheduleAndOffCancel() {
        Context context = App.getContext();
        AlarmManager alarms = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // Cancels any existing notification alarm; the PendingIntent matches by request code 2 and
        // the same receiver intent, so the check starts with none scheduled.
        alarms.cancel(PendingIntent.getBroadcast(context, 2, new Intent(context, NotificationReceiver.class), 0));
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().noneMatch(a -> isNotification(a.operation)));
        // Leaving settings with notifications on schedules an alarm aimed at NotificationReceiver.
        click(open(), R.id.abBack);
        assertTrue(shadowOf(alarms).getScheduledAlarms().stream().anyMatch(a -> isNotification(a.operation)));

        // Posts the notification directly, with id 123, so the test can see it removed later.
        NotificationReceiver.showNotification(context);
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(123));
        SettingsActivity settings = open();
        // Toggles both boxes; after back, both flags are false and the notification is cancelled.
        click(settings, R.id.cbNotify);
        click(settings, R.id.cbAnonStat);
        click(settings, R.id.abBack);
        assertNull(shadowOf(notifications).getNotification(123));
        assertFalse(App.getState().notifyEnabled);
        assertFalse(App.getState().sendStats);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void consentSwitchReachesAdSdksAndLinksOpen() {
        SettingsActivity settings = open();
        TextView description = settings.findViewById(R.id.tvGDPRDescr);
        assertEquals(settings.getString(R.string.personal_descr_yes), description.getText().toString());
        // Switching off clears consent in the preferences and in both SDKs and shows the "no"
        // description; switching on again grants consent to both SDKs.
        click(settings, R.id.switch1);
        assertFalse(AppPreferences.getInstance().isGdprConsent());
        assertFalse(StartAppSDK.getUserConsent());
        assertFalse(AppLovinPrivacySettings.hasUserConsent(settings));
        assertEquals(settings.getString(R.string.personal_descr_no), description.getText().toString());
        click(settings, R.id.switch1);
        assertTrue(StartAppSDK.getUserConsent());
        assertTrue(AppLovinPrivacySettings.hasUserConsent(settings));

        // Each link row starts a view intent for its page.
        click(settings, R.id.llPrivacy);
        assertEquals("https://example.com/privacy", shadowOf(settings).getNextStartedActivity().getDataString());
        click(settings, R.id.llOurSite);
        assertEquals("https://example.com/", shadowOf(settings).getNextStartedActivity().getDataString());
    }

    @Test
    public void onlyOnePromoCodeCounts() {
        SettingsActivity settings = open();
        EditText code = settings.findViewById(R.id.etPromoCode);
        // An unknown code credits nothing.
        code.setText("nothing");
        click(settings, R.id.btnApply);
        assertEquals(0, App.getState().getBtcBalance(), 0);
        // partner-btc credits 1000 satoshi and shows a toast with the amount.
        code.setText("partner-btc");
        click(settings, R.id.btnApply);
        assertEquals(1000e-8, App.getState().getBtcBalance(), 1e-12);
        assertEquals("1000 bonus satoshi received!", ShadowToast.getTextOfLatestToast());
        // Once one code has been applied, freeBonus adds nothing, even when applied twice.
        code.setText("freeBonus");
        click(settings, R.id.btnApply);
        click(settings, R.id.btnApply);
        assertEquals(1000e-8, App.getState().getBtcBalance(), 1e-12);
        click(settings, R.id.abBack);
        // A reopened screen shows the applied notice in place of an empty entry.
        assertEquals("Applied bonus promocode.", ((EditText) open().findViewById(R.id.etPromoCode)).getText().toString());
    }

    @Test
    public void freeBonusGivesTwoHundred() {
        SettingsActivity settings = open();
        ((EditText) settings.findViewById(R.id.etPromoCode)).setText("freeBonus");
        // Applied twice, freeBonus still credits 200 satoshi only once.
        click(settings, R.id.btnApply);
        click(settings, R.id.btnApply);
        assertEquals(200e-8, App.getState().getBtcBalance(), 1e-12);
    }

    @Test
    public void logoutResetsWalletOpensTutorialAndClosesHome() {
        GoogleSignIn.getSignedInAccountFromIntent(new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, "a@b.c"));
        App.getState().addBtcBalance(0.001);
        // Clears the first-launch flag so that logout must set it again.
        AppPreferences.getInstance().clearFirstLaunch();
        // Home is built with the EXTRA flag, and openSettings starts settings for a result that
        // the test delivers by hand.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA", true)).setup().get();
        home.openSettings();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, request.intent).setup().get();
        // Logout clears the signed-in account, zeroes the wallet, sets first launch and starts the
        // tutorial.
        click(settings, R.id.llLogout);
        assertNull(GoogleSignIn.getLastSignedInAccount(settings));
        assertEquals(0, App.getState().getBtcBalance(), 0);
        assertTrue(AppPreferences.getInstance().isFirstLaunch());
        assertEquals(TutorialActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // Home stays open until the settings result reaches it.
        assertFalse(home.isFinishing());
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(settings).getResultIntent());
        assertTrue(home.isFinishing());
    }

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    /**
     * True when the alarm's PendingIntent targets NotificationReceiver.
     */
    private static boolean isNotification(PendingIntent operation) {
        return shadowOf(operation).getSavedIntent().getComponent().getClassName().equals(NotificationReceiver.class.getName());
    }

    /**
     * Clicks, then drains the main looper so that work posted by the handler has run.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
