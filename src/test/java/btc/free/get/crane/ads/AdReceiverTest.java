/*
 * Checks that firing the AdReceiver alarm, which exists as soon as the test starts, requests one
 * interstitial and schedules the next alarm about three hours later.
 */
package btc.free.get.crane.ads;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLog;

import btc.free.get.crane.TestSupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AdReceiverTest extends TestSupport {
    /**
     * Finds the scheduled alarm whose PendingIntent targets AdReceiver, or returns null if there
     * is none.
     */
    private static ShadowAlarmManager.ScheduledAlarm adAlarm(AlarmManager alarmManager) {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(AdReceiver.class.getName())) {
                return alarm;
            }
        }
        return null;
    }

    @Test
    public void alarmShowsInterstitialAndSchedulesTheNext() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ShadowAlarmManager.ScheduledAlarm first = adAlarm(alarmManager);
        // The first alarm is cancelled before it fires, so the later lookup can only find an alarm
        // the receiver scheduled.
        alarmManager.cancel(first.operation);
        ShadowLog.clear();

        first.operation.send();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one "no fill" log under either ad tag shows that a single interstitial request
        // was made and got no ad.
        assertEquals(1, ShadowLog.getLogs().stream().filter(l -> l.tag.matches("StartAppAd|InterstitialAd") && l.msg.endsWith("no fill")).count());
        long wait = adAlarm(alarmManager).getTriggerAtMs() - System.currentTimeMillis();
        // 10_800_000 ms is three hours, and the lower bound leaves room for time passing between
        // scheduling and this read.
        assertTrue(wait > 10_700_000 && wait <= 10_800_000);
    }
}
