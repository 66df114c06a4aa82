/*
 * Checks what creating the App sets up: an alarm for each of two receivers, consent for two ad
 * networks, API clients that point at the stub server, and a first config load.
 */
package btc.free.get.crane;

import android.app.AlarmManager;
import android.content.Context;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import btc.free.get.crane.ads.AdReceiver;
import btc.free.get.crane.helper.NotificationReceiver;
import btc.free.get.crane.rest.request.AuthRequest;
import serverconfig.great.app.serverconfig.data.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AppTest extends TestSupport {
    /**
     * Base URL of the stub server, shared by every test in the class.
     */
    private static String server;

    @BeforeClass
    public static void server() throws Exception {
        server = TestSupport.startServer();
    }

    @Test
    public void startSchedulesAlarmsLoadsConfigAndPointsApiAtServer() throws Exception {
        AlarmManager alarms = (AlarmManager) App.getContext().getSystemService(Context.ALARM_SERVICE);
        long now = System.currentTimeMillis();
        // The notification alarm should fall about two hours ahead (7,200,000 ms) and the ad alarm
        // about one hour ahead, each within a minute of now.
        assertEquals(7200000, triggerOf(alarms, NotificationReceiver.class) - now, 60000);
        assertEquals(3600000, triggerOf(alarms, AdReceiver.class) - now, 60000);
        assertTrue(StartAppSDK.getUserConsent());
        assertTrue(AppLovinPrivacySettings.hasUserConsent(App.getContext()));
        // Only builds the request to read its URL; nothing is sent.
        assertTrue(App.getApi().getPriceApi().getPrices("BTC", "USD").request().url().toString().startsWith(server));
        assertTrue(App.getApi().getBalanceApi().getBalance(new AuthRequest("app", "token")).request().url().toString().startsWith(server));
        TestSupport.await(() -> ConfigStore.getInstance().getFirstLoadTime() != 0);
    }

    private static long triggerOf(AlarmManager alarms, Class<?> receiver) {
        long trigger = -1;
        for (ScheduledAlarm alarm : shadowOf(alarms).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(receiver.getName())) {
                // A receiver with two scheduled alarms fails here. A receiver with none returns
                // -1, which the caller's tolerance check then rejects.
                assertEquals(-1, trigger);
                trigger = alarm.getTriggerAtMs();
            }
        }
        return trigger;
    }
}
