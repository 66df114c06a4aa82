package btc.free.get.crane.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import btc.free.get.crane.helper.AlarmScheduler;

/**
 * The ad alarm: shows an interstitial, then schedules the next alarm with the delayed interval.
 * App schedules the first one with the plain interval.
 */
public class AdReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        InterstitialAdManager.showRandomInterstitial();
        AlarmScheduler.scheduleAdAlarmDelayed(context);
    }
}
