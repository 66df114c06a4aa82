/*
 * Checks the offers screen built from the AdConfig offer list, which setUp waits for. A click on
 * an offer opens its link in a browser and records a time in ConfigStore. When the activity is
 * stopped and restarted, a reward is credited only if enough time has passed on the Robolectric
 * clock, which the @Config instrumentation makes the activity follow: 59 seconds pays nothing and
 * 61 seconds pays. Other tests take the network away through ShadowConnectivityManager and
 * broadcast its return, and they swap the AdConfig singleton by reflection for an empty one.
 */
package btc.free.get.crane.activity;

import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.lang.reflect.Field;
import java.time.Duration;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.data.ConfigStore;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// Instrumented so that the activity's System.currentTimeMillis follows the Robolectric clock.
@Config(instrumentedPackages = "btc.free.get.crane.activity")
public class OffersActivityTest extends TestSupport {

    @Before
    public void setUp() throws Exception {
        // Offers load asynchronously; without this wait the screen could be built from an empty
        // list.
        TestSupport.await(() -> !AdConfig.getOffers().isEmpty());
    }

    /**
     * Lays the list out at a fixed size so that a view holder exists for the requested position.
     */
    static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Clicks, then runs queued main-thread work so that anything the click posted has finished
     * before the asserts.
     */
    private static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void offerPaysWhenOpenLongerThanItsDelay() {
        ActivityController<OffersActivity> c = Robolectric.buildActivity(OffersActivity.class).setup();
        OffersActivity a = c.get();
        assertEquals(View.GONE, a.emptyView.getVisibility());
        assertEquals(View.GONE, a.llNoInet.getVisibility());
        assertEquals(3, a.rvItems.getAdapter().getItemCount());
        assertEquals("Install", ((Button) row(a.rvItems, 0).findViewById(R.id.btnOffer)).getText().toString());
        View survey = row(a.rvItems, 1);
        assertEquals("Short survey", ((TextView) survey.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Open", ((Button) survey.findViewById(R.id.btnOffer)).getText().toString());

        // Total wallet value before any reward, for comparison after each return to the screen.
        double before = App.getState().getTotalValue();
        click(survey.findViewById(R.id.btnOffer));
        Intent browse = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://127.0.0.1/offer/survey", browse.getDataString());
        // The click stores a nonzero last-offer time, which is the starting point for the delay
        // check.
        assertTrue(ConfigStore.getInstance().getLastOfferTime() > 0);
        // Leaving and returning triggers the reward check; 59 seconds of clock time is too short,
        // so no balance banner shows and the total stays the same.
        c.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        c.restart().start().resume();
        assertEquals(View.GONE, a.flBallance.getVisibility());
        assertEquals(before, App.getState().getTotalValue(), 0);

        // A click on the whole row opens the same link as its button and records a new offer time.
        click(survey);
        assertEquals("https://127.0.0.1/offer/survey", shadowOf(a).getNextStartedActivity().getDataString());
        c.pause().stop();
        // 61 seconds is long enough, so on return the "You got " banner shows and the total value
        // grows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        c.restart().start().resume();
        assertEquals(View.VISIBLE, a.flBallance.getVisibility());
        assertTrue(a.tvBallance.getText().toString().startsWith("You got "));
        assertTrue(App.getState().getTotalValue() > before);
    }

    @Test
    public void offlineBannerDisablesOffersUntilConnected() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the online state can be restored later in the test.
        NetworkInfo online = manager.getActiveNetworkInfo();
        ShadowConnectivityManager cm = shadowOf(manager);
        // A null active network is how the activity sees that the device is offline.
        cm.setActiveNetworkInfo(null);
        OffersActivity a = Robolectric.buildActivity(OffersActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.llNoInet.getVisibility());
        View offer = row(a.rvItems, 1);
        // While offline, the offer buttons are disabled and a click on a row starts nothing.
        assertFalse(offer.findViewById(R.id.btnOffer).isEnabled());
        click(offer);
        assertNull(shadowOf(a).getNextStartedActivity());

        cm.setActiveNetworkInfo(online);
        // The broadcast tells the activity that the connection is back, and idling the looper
        // delivers it.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.llNoInet.getVisibility());
        click(row(a.rvItems, 1));
        assertEquals("https://127.0.0.1/offer/survey", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void noOffersShowTheEmptyView() throws Exception {
        // Replaces the static AdConfig instance with a fresh one that has no offers; the finally
        // block puts the loaded one back so later tests still see it.
        Field config = AdConfig.class.getDeclaredField("instance");
        config.setAccessible(true);
        Object loaded = config.get(null);
        config.set(null, new AdConfig());
        try {
            OffersActivity a = Robolectric.buildActivity(OffersActivity.class).setup().get();
            assertEquals(View.VISIBLE, a.emptyView.getVisibility());
            assertEquals(0, a.rvItems.getAdapter().getItemCount());
        } finally {
            config.set(null, loaded);
        }
    }
}
