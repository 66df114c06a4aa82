/*
 * Checks the result screen that credits a reward. Opening it credits 500e-8 BTC worth in one coin
 * and shows the amount in the header row of the ad list. Tapping the bonus hides it and starts a
 * video activity for a result. Delivering that result adds 100 to 199 satoshi worth, and a
 * cancelled result adds nothing. The second test waits for the configured native ads and checks
 * that one shows as a row, opens its market link and that addItem inserts just after the header.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.adapter.AdAdapter;
import btc.free.get.crane.ads.AdStartAppVideoActivity;
import btc.free.get.crane.data.AdHolder;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppUtils;
import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.model.Advert;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResultActivityTest extends TestSupport {

    /**
     * Lays out the ad list at a fixed 1080 by 5000 pixels so that getChildAt finds its rows.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.list_ads);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list;
    }

    @Test
    public void creditsHalfARewardThenAFullOneForTheVideo() {
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        WalletStore state = App.getState();
        assertEquals(500e-8, state.getBtcEquivalent(), 1e-12);
        // Finds the credited coin by scanning the balances; the loop keeps the last nonzero one,
        // so the expected text assumes only one coin was credited.
        String[] coins = {"BTC", "ETH", "BCH", "LTC", "DOGE"};
        double[] balances = {state.getBtcBalance(), state.getEthBalance(), state.getBchBalance(),
                state.getLtcBalance(), state.getDogeBalance()};
        String credited = null;
        for (int i = 0; i < coins.length; i++) {
            if (balances[i] > 0) {
                credited = AppUtils.formatBtcAdaptive(balances[i]) + " " + coins[i];
            }
        }
        View header = list(activity).getChildAt(0);
        TextView text = header.findViewById(R.id.tv_bonus);
        // The header text is the earned_descr string filled with the adaptively formatted amount
        // and the coin symbol.
        assertEquals(activity.getString(R.string.earned_descr, credited), text.getText().toString());

        header.findViewById(R.id.txt_bonus).performClick();
        assertEquals(View.GONE, header.findViewById(R.id.txt_bonus).getVisibility());
        ShadowActivity.IntentForResult video = shadowOf(activity).getNextStartedActivityForResult();
        // The request code the result handler checks; the player activity finishes at once and
        // sets its own result code.
        assertEquals(892, video.requestCode);
        Activity player = Robolectric.buildActivity(AdStartAppVideoActivity.class, video.intent).setup().get();
        assertTrue(player.isFinishing());
        // Delivering the player's result raises the total to between 600e-8 and 699e-8, so the
        // bonus is 100 to 199 satoshi worth.
        shadowOf(activity).receiveResult(video.intent, shadowOf(player).getResultCode(), null);
        double total = App.getState().getBtcEquivalent();
        assertTrue("" + total, total >= 600e-8 - 1e-12 && total <= 699e-8 + 1e-12);
        // A cancelled result must leave the total unchanged.
        shadowOf(activity).receiveResult(video.intent, Activity.RESULT_CANCELED, null);
        assertEquals(total, App.getState().getBtcEquivalent(), 1e-15);

        header = list(activity).getChildAt(0);
        text = header.findViewById(R.id.tv_bonus);
        // After the bonus, the header appends a second line naming the extra amount and coin.
        assertTrue(text.getText().toString(), text.getText().toString().matches(
                "You earned .*!\nBonus: you earned [0-9.,]+ (BTC|ETH|BCH|LTC|DOGE) more!"));
        header.findViewById(R.id.button2).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsTheConfigsNativeAds() throws Exception {
        TestSupport.await(() -> !AdConfig.getNativeAds().isEmpty());
        ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
        // Lets 200 ms of clock time pass so that posted work shows the list container with the
        // ads.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.list_container).getVisibility());
        RecyclerView list = list(activity);
        // Three rows are laid out, with the configured native ad at position 1.
        assertEquals(3, list.getChildCount());
        View ad = list.getChildAt(1);
        assertEquals("Coin Tracker", ((TextView) ad.findViewById(R.id.tvTitle)).getText().toString());
        ad.performClick();
        assertEquals("market://details?id=com.example.nativeapp",
                shadowOf(activity).getNextStartedActivity().getDataString());

        // A one-element array lets the anonymous observer record the position it is told about.
        final int[] inserted = {-1};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                inserted[0] = positionStart;
            }
        });
        ((AdAdapter) list.getAdapter()).addItem(AdHolder.fromConfig(new Advert()));
        // The new ad is inserted at position 1, right after the header row.
        assertEquals(1, inserted[0]);
    }
}
