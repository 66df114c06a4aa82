/*
 * Drives the home screen with the EXTRA flag set. It covers the portfolio chart after prices load,
 * the two reward buttons and their timers, the offline banner following connectivity broadcasts,
 * sharing, the offers icon, every menu entry, and the rate dialog with its bonus. Static config
 * state survives between tests, so the timestamp is zeroed after each test.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import serverconfig.great.app.serverconfig.data.ConfigStore;
import serverconfig.great.app.serverconfig.manager.ConfigManager;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends TestSupport {

    @After
    public void tearDown() {
        idle();
        // TestSupport.reset does not touch ConfigManager, so a timestamp set by one test would
        // otherwise carry into the next.
        ConfigManager.getInstance().setTimestamp(0);
    }

    /**
     * Every test here launches with EXTRA true; setup runs the activity from create through
     * resume.
     */
    static ActivityController<MainActivity> home() {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA", true)).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next started intent off the queue and returns its target class name.
     */
    private static String opened(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void homeShowsChartFetchesPricesAndOpensRewards() throws Exception {
        App.getState().setEthBalance(1);
        MainActivity activity = home().get();
        // The stored BTC price reaching 64000 marks the price fetch as finished.
        TestSupport.await(() -> PreferenceManager.getDefaultSharedPreferences(activity).getFloat("PRICE_BTC_USD", 0) == 64000f);
        PieChart chart = activity.findViewById(R.id.chart1);
        // Entry 1 is the 1 ETH set above, valued in USD. The centre text shows the same 3100 as
        // the total, so the other entries add nothing.
        assertEquals(3100f, chart.getData().getDataSet().getEntryForIndex(1).getValue(), 0);
        assertEquals(String.format("%.2f", 3100.0) + " USD", chart.getCenterText().toString());

        Button reward1 = activity.findViewById(R.id.btngetCranBits);
        Button reward2 = activity.findViewById(R.id.btnGetSpins);
        reward1.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        // The first reward button passes false in lmfmrewlmd and the second passes true.
        assertFalse(started.getBooleanExtra("lmfmrewlmd", true));
        // Taking the first reward hides its button while the second stays available.
        assertEquals(View.GONE, reward1.getVisibility());
        assertEquals(View.VISIBLE, reward2.getVisibility());
        idle();
        // The timer shown in its place only answers with a toast.
        activity.findViewById(R.id.btngetCranBitsTimer).performClick();
        assertEquals(activity.getString(R.string.what_timer_to_expire), ShadowToast.getTextOfLatestToast());
        idle();
        reward2.performClick();
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("lmfmrewlmd", false));
        // After the second reward, its timer is shown as well.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnGetSpinsTimer).getVisibility());
    }

    @Test
    public void offlineBannerFollowsConnectivity() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network before the activity is built, so it starts offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity activity = home().get();
        View banner = activity.findViewById(R.id.llNoInet);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertFalse(activity.findViewById(R.id.btngetCranBits).isEnabled());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // The network info is set before the broadcast so the screen finds the new state when the
        // broadcast arrives; the idle then delivers it.
        activity.sendBroadcast(change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        idle();
        assertEquals(View.GONE, banner.getVisibility());
        assertTrue(activity.findViewById(R.id.btngetCranBits).isEnabled());
        assertTrue(activity.findViewById(R.id.btnGetSpins).isEnabled());

        shadowOf(cm).setActiveNetworkInfo(null);
        // The same intent is reused with the extra flipped to true.
        activity.sendBroadcast(change.putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, true));
        idle();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertFalse(activity.findViewById(R.id.btnGetSpins).isEnabled());
    }

    @Test
    public void shareAndOffersIcon() throws Exception {
        // Without a resolvable share target the share button would not start the chooser.
        installShareApp();
        MainActivity activity = home().get();
        activity.findViewById(R.id.abShare).performClick();
        idle();
        // The started intent is the chooser, and the actual ACTION_SEND is its EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.share_text) + activity.getString(R.string.share_text_end),
                send.getStringExtra(Intent.EXTRA_TEXT));

        View offers = activity.findViewById(R.id.abOffers);
        assertEquals(View.VISIBLE, offers.getVisibility());
        offers.performClick();
        assertEquals(OffersActivity.class.getName(), opened(activity));
        // A last offer time one minute ago hides the offers icon on a newly built home screen.
        ConfigStore.getInstance().setLastOfferTime(System.currentTimeMillis() - 60_000);
        assertEquals(View.GONE, home().get().findViewById(R.id.abOffers).getVisibility());
    }

    @Test
    public void drawerAndBottomMenuOpenEveryScreen() {
        MainActivity activity = home().get();
        Class<?>[] screens = {NewsFeedActivity.class, ExchangeActivity.class, OffersActivity.class,
                MyBalanceActivity.class, RatesActivity.class, InfoCranebitActivity.class, ReferralActivity.class,
                InfoWalletActivity.class, SettingsActivity.class};
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // The bottom bar and the drawer header's list must both open the same nine screens in the
        // same order.
        for (RecyclerView menu : new RecyclerView[]{activity.findViewById(R.id.bottomMenuRv),
                nav.getHeaderView(0).findViewById(R.id.rvDrawer)}) {
            // A RecyclerView only creates the rows that fit, so a layout 5000 pixels tall makes
            // all nine rows exist as children before they are counted and clicked.
            menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            menu.layout(0, 0, 1080, 5000);
            assertEquals(screens.length, menu.getChildCount());
            for (int i = 0; i < screens.length; i++) {
                menu.getChildAt(i).performClick();
                assertEquals(screens[i].getName(), opened(activity));
            }
        }
    }

    @Test
    public void rateDialogOnSomeResumesAndBonusOnReturn() throws Exception {
        // Waits for the first config load, and for ConfigManager to carry the same time, before
        // backdating both.
        TestSupport.await(() -> ConfigStore.getInstance().getFirstLoadTime() != 0
                && ConfigManager.getInstance().getTimestamp() == ConfigStore.getInstance().getFirstLoadTime());
        // Seven hours in milliseconds is 7 × 3,600,000 = 25,200,000.
        long sevenHoursAgo = System.currentTimeMillis() - 7 * 3_600_000L;
        ConfigStore.getInstance().setFirstLoadTime(sevenHoursAgo);
        ConfigManager.getInstance().setTimestamp(sevenHoursAgo);
        // With notRated false, no dialog may show in 20 resumes.
        App.getState().notRated = false;
        ActivityController<MainActivity> controller = home();
        assertEquals(0, resumes(controller, 20));
        App.getState().notRated = true;
        int shown = resumes(controller, 60);
        // With notRated true, the dialog shows on some resumes but not all: at least 3 and at most
        // 30 of 60.
        assertTrue("shown " + shown, shown >= 3 && shown <= 30);

        // Single resumes leave the dialog open, so this loop stops with a dialog still showing.
        while (resumes(controller, 1) == 0) {
        }
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // btnBuy closes the dialog and opens the store page of the app's own package.
        dialog.findViewById(R.id.btnBuy).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=" + controller.get().getPackageName(),
                shadowOf(controller.get()).getNextStartedActivity().getDataString());
        // Two pause-resume rounds, each with half a second of looper time, come before the bonus
        // is checked.
        for (int i = 0; i < 2; i++) {
            controller.pause().resume();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        // 1000e-8 BTC is 0.00001 BTC, credited once, after which notRated is cleared and a thanks
        // toast is shown.
        assertEquals(1000e-8, App.getState().getBtcBalance(), 1e-12);
        assertFalse(App.getState().notRated);
        assertEquals(controller.get().getString(R.string.thanks_for_rate), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pauses and resumes the activity for the given number of rounds and counts the rounds after
     * which the latest dialog is showing.
     */
    private static int resumes(ActivityController<MainActivity> controller, int times) {
        int shown = 0;
        for (int i = 0; i < times; i++) {
            controller.pause().resume();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog.isShowing()) {
                shown++;
                // Multi-round calls dismiss each dialog, so a later round has to show a new one to
                // be counted. A single round leaves the dialog for the caller.
                if (times > 1) {
                    dialog.dismiss();
                }
            }
        }
        return shown;
    }
}
