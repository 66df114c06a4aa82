/*
 * Handles the repeating notification alarm and device boot. It decides whether to post a reminder
 * and then schedules the next check 2 hours later. At boot it only re-arms the alarm. For a normal
 * alarm it posts only if notifications are enabled, both reward timers are at least 30 minutes
 * old, and no reminder was shown in the last 2 hours. When notifications are disabled the method
 * returns without rescheduling, so the alarm chain stops until a boot or another
 * scheduleNotificationAlarm call starts it again.
 */
package btc.free.get.crane.helper;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import btc.free.get.crane.App;
import btc.free.get.crane.activity.MainActivity;

import simulator.cryptotrader.R;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        /* After boot only reschedule the alarm */
        if(Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction()) || "android.intent.action.QUICKBOOT_POWERON".equals(intent.getAction())) {
            AlarmScheduler.scheduleNotificationAlarm(context);
            return;
        }
        if(!App.getState().notifyEnabled) return;
        // Passes only when at least notificationIntervalMs (30 minutes) has elapsed since the start
        // times of both reward timers (lastAdTime1 and lastAdTime2) in app state.
        if(App.getState().lastAdTime1 + AppConstants.notificationIntervalMs - System.currentTimeMillis() <= 0 &&
                App.getState().lastAdTime2 + AppConstants.notificationIntervalMs - System.currentTimeMillis() <= 0){
            /* Do not allow notifications too often */
            if(System.currentTimeMillis() - AppPreferences.getInstance().getNotificationTime() < 7200000){
                AlarmScheduler.scheduleNotificationAlarm(context);
            } else {
                showNotification(context);
                AlarmScheduler.scheduleNotificationAlarm(context);
            }
        } else {
            AlarmScheduler.scheduleNotificationAlarm(context);
        }
    }

    public static void showNotification(Context context){
        // Tapping the notification opens MainActivity. FLAG_UPDATE_CURRENT reuses the
        // PendingIntent for request code 0.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, new Intent(context , MainActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context);
        String content;
        String[] contents = context.getResources().getStringArray(R.array.notifications);
        int index = AppPreferences.getInstance().getNotificationIndex(context);
        // The index is incremented before it is used, so a fresh install shows element 1 first.
        // With 5 texts and a stored 4, it saves 5 and shows 5 % 5 = 0. The notifications array
        // must not be empty, because the modulo divides by its length.
        AppPreferences.getInstance().saveNotificationIndex(context, ++index);
        content = contents[index % contents.length];
        Bitmap previewImage = BitmapFactory.decodeResource(App.getContext().getResources(), R.mipmap.ic_launcher);
        mBuilder
                .setFullScreenIntent(null, true)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(previewImage)
                .setContentIntent(pendingIntent)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(content)
                .setAutoCancel(true)
                .setWhen(System.currentTimeMillis())
                .setTicker(context.getString(R.string.app_name));

        // From Lollipop on, the notification is marked as a message. On API 16 to 20 it is instead
        // made public on the lock screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mBuilder.setCategory(Notification.CATEGORY_MESSAGE);
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                mBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
            }
        }

        // Only the default lights are requested, with no default sound or vibration.
        mBuilder.setDefaults(Notification.DEFAULT_LIGHTS);


        try {
            // The time is saved before notify, so a notification that fails to post still starts
            // the 2-hour quiet period. The fixed id 123 makes each new notification replace the
            // previous one instead of stacking.
            AppPreferences.getInstance().setNotificationTime(System.currentTimeMillis());
            mNotifyMgr.notify(123, mBuilder.build());
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
