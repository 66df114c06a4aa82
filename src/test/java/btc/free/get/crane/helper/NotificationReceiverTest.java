/*
 * Checks NotificationReceiver. Firing its alarm posts notification 123 with the next text from
 * R.array.notifications and schedules the next alarm two hours on. A boot broadcast only
 * reschedules, and several gates suppress the post. setUp keeps the PendingIntent of the alarm
 * that exists when the test starts, and fire() reuses it even after it has been cancelled.
 */
package btc.free.get.crane.helper;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.data.WalletStore;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class NotificationReceiverTest extends TestSupport {
    private Application app;
    private AlarmManager alarmManager;
    private NotificationManager manager;
    private ShadowNotificationManager notifications;
    private PendingIntent operation;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        notifications = shadowOf(manager);
        operation = notificationAlarm().operation;
    }

    private ShadowAlarmManager.ScheduledAlarm notificationAlarm() {
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            if (shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName().equals(NotificationReceiver.class.getName())) {
                return alarm;
            }
        }
        return null;
    }

    /** Takes the alarm off the schedule, fires it and returns notification 123, if any. */
    private String fire() throws Exception {
        // Cancelling first means a later lookup finds only an alarm the receiver scheduled.
        // Clearing notifications means notification 123 can only come from this firing.
        alarmManager.cancel(operation);
        manager.cancelAll();
        operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        Notification n = notifications.getNotification(123);
        return n == null ? null : n.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void alarmShowsNextTextAndBootOnlyReschedules() throws Exception {
        String[] texts = app.getResources().getStringArray(R.array.notifications);
        // The first firing shows texts[1], and the one after the reboot shows texts[2], so each
        // posted notification moves on to the next text.
        assertEquals(texts[1], fire());
        long wait = notificationAlarm().getTriggerAtMs() - System.currentTimeMillis();
        // 7_200_000 ms is two hours.
        assertTrue(wait > 7_100_000 && wait <= 7_200_000);

        // Resetting the last notification time lets the later fire pass the two-hour gate checked
        // in gates().
        AppPreferences.getInstance().setNotificationTime(0);
        alarmManager.cancel(operation);
        manager.cancelAll();
        // Boot posts nothing but schedules a new alarm.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(notifications.getNotification(123));
        assertNotNull(notificationAlarm());

        assertEquals(texts[2], fire());
    }

    @Test
    public void gates() throws Exception {
        WalletStore state = App.getState();
        long now = System.currentTimeMillis();
        // With notifications off, nothing is shown and no alarm is scheduled.
        state.notifyEnabled = false;
        assertNull(fire());
        assertNull(notificationAlarm());

        state.notifyEnabled = true;
        // An ad shown just now suppresses the post, but the alarm is still rescheduled.
        state.lastAdTime1 = now;
        assertNull(fire());
        assertNotNull(notificationAlarm());
        // A lastAdTime1 just over 30 minutes old no longer blocks, but a lastAdTime2 of 1_700_000
        // ms ago still does.
        state.lastAdTime1 = now - 1_800_001;
        state.lastAdTime2 = now - 1_700_000;
        assertNull(fire());
        assertNotNull(notificationAlarm());

        state.lastAdTime2 = -1;
        // 7_100_000 ms since the last notification blocks and 7_300_000 passes, which brackets the
        // two-hour gap.
        AppPreferences.getInstance().setNotificationTime(now - 7_100_000);
        assertNull(fire());
        assertNotNull(notificationAlarm());
        AppPreferences.getInstance().setNotificationTime(now - 7_300_000);
        assertNotNull(fire());
    }
}
