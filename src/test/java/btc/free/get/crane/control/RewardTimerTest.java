/*
 * Exercises MainActivity's reward button and its countdown timer against the ad timestamps in
 * App.getState(). lastAdTime1 decides whether the reward button or its timer shows, and
 * lastAdTime2 drives the spins timer. The test walks through a click, a tick, a pause and a
 * resume, which shows that the countdown updates its views only while the activity is resumed.
 */
package btc.free.get.crane.control;

import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.activity.MainActivity;
import btc.free.get.crane.helper.AppConstants;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RewardTimerTest extends TestSupport {

    @Test
    public void countsDownWhileResumedAndShowsTheRewardButtonOnceRunOut() {
        // With lastAdTime2 ten minutes in the past, the spins timer must read between 10:00 and
        // 20:00 and the spins button stays hidden.
        App.getState().lastAdTime2 = System.currentTimeMillis() - 10 * 60_000;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("EXTRA", true)).setup();
        MainActivity activity = controller.get();
        Button reward = activity.findViewById(R.id.btngetCranBits);
        Button timer = activity.findViewById(R.id.btngetCranBitsTimer);
        assertEquals(View.VISIBLE, reward.getVisibility());
        assertEquals(View.GONE, timer.getVisibility());
        String spinsLeft = ((Button) activity.findViewById(R.id.btnGetSpinsTimer)).getText().toString();
        assertTrue(spinsLeft, spinsLeft.matches("1\\d:\\d\\d|20:00"));
        assertEquals(View.GONE, activity.findViewById(R.id.btnGetSpins).getVisibility());

        // The click stores the new lastAdTime1 both in memory and in default preferences under
        // "lastTimeAd_1". It swaps the reward button for the timer, which starts at the full
        // "30:00".
        reward.performClick();
        assertEquals(App.getState().lastAdTime1, PreferenceManager.getDefaultSharedPreferences(
                RuntimeEnvironment.getApplication()).getLong("lastTimeAd_1", 0));
        assertEquals("30:00", timer.getText().toString());
        assertEquals(View.GONE, reward.getVisibility());

        // Leaves about 90.5 seconds of the interval. The next one-second tick shows that as 01:31.
        App.getState().lastAdTime1 = System.currentTimeMillis() - AppConstants.notificationIntervalMs + 90_500;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("01:31", timer.getText().toString());

        // While paused, the interval runs out but no tick hides the timer. Resuming checks the
        // time again right away and brings the reward button back.
        controller.pause();
        App.getState().lastAdTime1 = System.currentTimeMillis() - AppConstants.notificationIntervalMs;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, timer.getVisibility());
        controller.resume();
        assertEquals(View.GONE, timer.getVisibility());
        assertEquals(View.VISIBLE, reward.getVisibility());
    }
}
