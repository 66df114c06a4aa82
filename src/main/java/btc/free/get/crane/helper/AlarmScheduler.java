/*
 * Schedules the wake-up broadcasts that drive reminder notifications and ads through AlarmManager.
 * Each method builds a broadcast PendingIntent, computes a trigger time as the current wall-clock
 * time plus an interval, and picks the most precise alarm call the device's API level offers. The
 * two ad methods use the same request code and the same AdReceiver intent, so whichever runs last
 * replaces the other's pending alarm.
 */
package btc.free.get.crane.helper;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import btc.free.get.crane.ads.AdReceiver;

import serverconfig.great.app.serverconfig.AdConfig;

public class AlarmScheduler {
    public static final String TAG = AlarmScheduler.class.getName();

    public static void scheduleNotificationAlarm(Context context) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("request", true);
        // Request code 2 with flags 0 keeps this PendingIntent apart from the ad alarms, which use
        // request code 1 and a different receiver.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 2, intent, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            // 7200000 ms is 2 hours. Before KitKat, set already fires at the exact time; from
            // KitKat on, set may be batched, so setExact is used instead.
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 7200000, pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + 7200000, pendingIntent);
        }
    }

    /**
     * The delay comes from AdConfig's ad interval, read at the moment the alarm is set.
     */
    public static void scheduleAdAlarm(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(context, AdReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AdConfig.getInstance().getAdIntervalMs(), pendingIntent);
	} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AdConfig.getInstance().getAdIntervalMs(), pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AdConfig.getInstance().getAdIntervalMs(), pendingIntent);
        }
    }

    /**
     * This works the same way as scheduleAdAlarm but uses the delayed interval. It shares request
     * code 1, so calling it replaces any pending regular ad alarm.
     */
    public static void scheduleAdAlarmDelayed(Context context) {
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, new Intent(context, AdReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AdConfig.getInstance().getDelayedAdIntervalMs(), pendingIntent);
	} else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1){
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AdConfig.getInstance().getDelayedAdIntervalMs(), pendingIntent);
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + AdConfig.getInstance().getDelayedAdIntervalMs(), pendingIntent);
        }
    }
}
