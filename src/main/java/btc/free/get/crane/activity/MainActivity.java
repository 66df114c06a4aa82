/*
 * Runs the home screen. After a first-launch check that may hand off to the tutorial, it sets up a
 * network-state receiver, two reward timers, a pie chart, a two-column bottom menu and a
 * navigation drawer. Wallet data lives in App.getState(): price fetches, the rating reward and the
 * timer start times all read that object, change fields and write it back with App.setState. The
 * timers are built in setupViews during onCreate, resumed in onResume and paused in onPause, so
 * that order must hold. Menu, dialog and network callbacks arrive through the implemented listener
 * interfaces, and most drawer entries close the drawer before opening another screen.
 */
package btc.free.get.crane.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.ads.BannerAdLoader;
import btc.free.get.crane.ads.InterstitialAdManager;
import btc.free.get.crane.adapter.BottomMenuAdapter;
import btc.free.get.crane.menu.ConnectivityEvents;
import btc.free.get.crane.menu.MenuItemFactory;
import btc.free.get.crane.control.DrawerControl;
import btc.free.get.crane.control.PieChartControl;
import btc.free.get.crane.control.RewardTimer;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.dilaog.PayoutDialogHelper;
import btc.free.get.crane.dilaog.RateUsDialogHelper;
import btc.free.get.crane.helper.AppConstants;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.CourseStore;
import btc.free.get.crane.helper.ScreenUtils;
import btc.free.get.crane.receiver.NetworkStateReceiver;
import btc.free.get.crane.rest.response.PriceResponse;
import btc.free.get.crane.tutorial.TutorialActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Random;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.data.ConfigStore;
import serverconfig.great.app.serverconfig.data.ServerConfigReporter;

import simulator.cryptotrader.R;

/**
 * Implementing all five listener interfaces lets the menu factory, the payout and rate dialogs and
 * the network receiver call back into this one activity.
 */
public class MainActivity extends BaseActivity implements MenuItemFactory.MenuItemListener,
        ConnectivityEvents.ConnectivityListener, PayoutDialogHelper.HistoryListener, RateUsDialogHelper.ReviewListener,
        NetworkStateReceiver.NetworkStateListener {

    @BindView(R.id.drawer_layout) protected DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view) protected NavigationView navigationView;
    @BindView(R.id.bottomMenuRv) protected RecyclerView bottomMenuRv;
    @BindView(R.id.llNoInet) protected ViewGroup llNoInet;
    @BindView(R.id.chart1) protected PieChart mChart;
    @BindView(R.id.vMargin) protected View vMargin;
    @BindView(R.id.abDollar) protected ImageView abDollar;
    @BindView(R.id.abShare) protected ImageView abShare;
    @BindView(R.id.abMenu) protected ImageView abMenu;
    @BindView(R.id.abOffers) protected ImageView abOffers;
    @BindView(R.id.btngetCranBits) protected Button btngetCranBits;
    @BindView(R.id.btnGetSpins) protected Button btnGetSpins;
    @BindView(R.id.btngetCranBitsTimer) protected Button btngetCranBitsTimer;
    @BindView(R.id.btnGetSpinsTimer) protected Button btnGetSpinsTimer;

    @BindView(R.id.adView) public AdView adView;

    /**
     * Each timer drives a pair of buttons: a countdown button and an action button. Their start
     * times are kept in the wallet state as lastAdTime1 and lastAdTime2, and remaining time is
     * computed from those stored values.
     */
    private RewardTimer cranBitsTimer;
    private RewardTimer spinsTimer;
    private BottomMenuAdapter bottomMenuAdapter;
    private NetworkStateReceiver networkReceiver;
    private PieChartControl chartControl;
    /**
     * Set only when onCreate hands off to the tutorial. onDestroy then skips the receiver cleanup,
     * because nothing was registered.
     */
    private boolean tutorialRedirected = false;

    private Random random = new Random();
    /**
     * Set by onRate after the store page opens. The next onResume grants the rating reward once
     * and clears it.
     */
    private boolean ratePending = false;

    @Override
    protected void initLayout() {
        // Lets content draw behind the status bar. On Lollipop and later, onCreate sizes vMargin
        // to the status bar height so views are not hidden under it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }

        Initializer.warmUp();
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the content view from initLayout to already be in place. Every @BindView
        // field stays null until this runs.
        ButterKnife.bind(this);
        CourseStore.updateCourses(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        }

        // The offers icon is made visible only when more than the configured interval has passed
        // since the last offer. For example, with a 3,600,000 ms interval and a last offer
        // 5,000,000 ms ago, 5,000,000 > 3,600,000, so the icon appears; otherwise its visibility
        // is left as the layout sets it.
        if (System.currentTimeMillis() - ConfigStore.getInstance().getLastOfferTime() > AdConfig.getInstance().getOfferIntervalMs()) {
            abOffers.setVisibility(View.VISIBLE);
        }

        // When the tutorial takes over, this activity is already finishing, so none of the
        // receiver, view or ad setup below runs.
        final boolean redirected = redirectToTutorial();

        if (!redirected) {
            Initializer.warmUp();

            ServerConfigReporter.report(this, "2", getString(R.string.app_name));
            trackScreen();

            networkReceiver = new NetworkStateReceiver();
            networkReceiver.addListener(this);
            // Registered here and unregistered in onDestroy. The receiver calls onConnected or
            // onDisconnected when connectivity changes.
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

            Initializer.warmUp();
            setupViews();
            loadAds();
        }
    }

    private void loadAds() {
        BannerAdLoader.load(adView);
    }

    private void trackScreen() {
        Initializer.warmUp();
    }

    private void fetchPrices() {
        // Requests five coins priced in three fiat currencies, asynchronously. The chart reflects
        // new prices only after the response arrives and refreshChart runs again in the callback.
        App.getApi().getPriceApi().getPrices("BTC,BCH,LTC,DOGE,ETH", "USD,EUR,RUB")
            .enqueue(new Callback<PriceResponse>() {

                @Override public void onResponse(Call<PriceResponse> call, Response<PriceResponse> response) {
                    // Only a successful response updates prices. HTTP errors and network failures
                    // leave the previously stored prices in place.
                    if (response.isSuccessful()) {
                        PriceResponse priceResponse = response.body();

                        // Overwrites all fifteen price fields on the shared wallet state, writes
                        // it back, then redraws the chart.
                        final WalletStore state = App.getState();
                        state.btcPriceRub = priceResponse.BTC.RUB;
                        state.btcPriceUsd = priceResponse.BTC.USD;
                        state.btcPriceEur = priceResponse.BTC.EUR;
                        state.dogePriceRub = priceResponse.DOGE.RUB;
                        state.dogePriceUsd = priceResponse.DOGE.USD;
                        state.dogePriceEur = priceResponse.DOGE.EUR;
                        state.ltcPriceRub = priceResponse.LTC.RUB;
                        state.ltcPriceUsd = priceResponse.LTC.USD;
                        state.ltcPriceEur = priceResponse.LTC.EUR;
                        state.ethPriceRub = priceResponse.ETH.RUB;
                        state.ethPriceUsd = priceResponse.ETH.USD;
                        state.ethPriceEur = priceResponse.ETH.EUR;
                        state.bchPriceRub = priceResponse.BCH.RUB;
                        state.bchPriceUsd = priceResponse.BCH.USD;
                        state.bchPriceEur = priceResponse.BCH.EUR;
                        App.setState(state);
                        refreshChart(false);
                    }
                }

                @Override public void onFailure(Call<PriceResponse> call, Throwable t) {
                }
            });
    }

    @Override
    protected void onResume() {
        super.onResume();

        Initializer.warmUp();

        Initializer.warmUp();

        // Prices are fetched on every resume, so returning from another screen refreshes them. The
        // chart is redrawn now with the current state, and again when the response lands.
        fetchPrices();

        refreshChart(true);
        // These timers are created in setupViews, so resuming them depends on onCreate having run
        // setupViews first.
        cranBitsTimer.resume();
        spinsTimer.resume();

        if (ratePending) {
            // Runs 500 ms after resume to grant the rating reward once the user is back from the
            // store. It adds minStep * 1000 to the BTC balance (minStep 1e-8 would give 1e-5),
            // clears notRated and saves state. It then redraws the chart and rebuilds the bottom
            // menu from a new factory, so its items are recreated after the state change.
            App.getHandler().postDelayed(new Runnable() {
                @Override public void run() {
                    App.getState().addBtcBalance(AppConstants.minStep * 1000.0);
                    App.getState().addSpins(0);
                    App.getState().notRated = false;
                    App.setState(App.getState());
                    refreshChart(false);
                    MenuItemFactory factory = new MenuItemFactory(MainActivity.this, MainActivity.this);
                    bottomMenuAdapter = new BottomMenuAdapter(factory.createMenuItems());
                    bottomMenuRv.setAdapter(bottomMenuAdapter);
                    Toast.makeText(MainActivity.this, R.string.thanks_for_rate, Toast.LENGTH_LONG).show();
                }
            }, 500L);
            // Cleared right away rather than inside the Runnable, so a second quick resume cannot
            // queue the reward twice.
            ratePending = false;
        }

        // Offer the rate dialog on roughly one resume in four, when the wallet state allows it
        final int chance = random.nextInt(4);
        if (chance == 0 &&  WalletStore.shouldAskForRating()) {
            RateUsDialogHelper.show(this, this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 9300, which openSettings uses, is handled. A RESULT_OK carrying a true
        // boolean extra under key "BB" finishes this activity; any other result or a null intent
        // does nothing.
        switch (requestCode) {
            case 9300:  {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        final boolean killApp = data.getBooleanExtra("BB", false);
                        if (killApp) {
                            finish();
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the countdowns started in setupViews and pushes the balance through App before the
        // activity leaves the foreground.
        cranBitsTimer.pause();
        spinsTimer.pause();
        App.pushBalance();
    }

    @OnClick(R.id.abShare)
    public void shareClicked() {
        AppUtils.shareApp(this, false);
    }

    private void setupViews() {
        Initializer.warmUp();

        // refreshChart delegates to this control, so it must exist before any refresh call.
        chartControl = new PieChartControl(mChart);

        final View v = navigationView.getHeaderView(0);
        // The DrawerControl is not kept in a field; it receives the activity, the drawer and the
        // first navigation header view.
        new DrawerControl(this, mDrawerLayout, v);

        AppUtils.tintImage(abMenu, App.getContext().getResources().getColor(R.color.iconColor));

        Initializer.warmUp();

        // Remaining time is lastAdTime1 plus the interval minus now. For example, started at
        // 1,000,000 ms with a 600,000 ms interval, at 1,300,000 ms it returns 300,000, and it
        // turns negative once the interval has passed.
        cranBitsTimer = new RewardTimer(btngetCranBitsTimer, btngetCranBits, new RewardTimer.RewardTimerCallback() {
            @Override public long getRemaining() {
                return App.getState().lastAdTime1 + cranBitsTimer.getIntervalMs() - System.currentTimeMillis();
            }

            // Stamps the current time into the wallet state, so the countdown is measured from the
            // moment this reward was taken.
            @Override public void saveStartTime() {
                WalletStore s = App.getState();
                s.lastAdTime1 = System.currentTimeMillis();
                App.setState(s);
            }
        });
        // The interval is set after construction, and the callbacks read it back through the timer
        // field; both timers use AppConstants.notificationIntervalMs.
        cranBitsTimer.setIntervalMs(AppConstants.notificationIntervalMs);

        // Same scheme as the CranBits timer but stored in lastAdTime2, so the two countdowns run
        // independently.
        spinsTimer = new RewardTimer(btnGetSpinsTimer, btnGetSpins, new RewardTimer.RewardTimerCallback() {
            @Override public void saveStartTime() {
                WalletStore s = App.getState();
                s.lastAdTime2 = System.currentTimeMillis();
                App.setState(s);
            }

            @Override public long getRemaining() {
                return App.getState().lastAdTime2 + spinsTimer.getIntervalMs() - System.currentTimeMillis();
            }
        });
        spinsTimer.setIntervalMs(AppConstants.notificationIntervalMs);

        // When starting offline, the banner is shown on top and both reward buttons are disabled.
        // onConnected and onDisconnected toggle these same three views later.
        if (!AppUtils.isNetworkAvailable(this)) {
            btngetCranBits.setEnabled(false);
            btnGetSpins.setEnabled(false);
            llNoInet.setVisibility(View.VISIBLE);
            llNoInet.bringToFront();
        }

        refreshChart(true);
        setupBottomMenu();
    }

    private void setupBottomMenu() {
        Initializer.warmUp();

        // Vertical grid with two columns. The adapter holds whatever items MenuItemFactory builds
        // with this activity as listener.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        bottomMenuRv.setLayoutManager(layoutManager);
        bottomMenuRv.setHasFixedSize(false);
        MenuItemFactory factory = new MenuItemFactory(this, this);
        bottomMenuAdapter = new BottomMenuAdapter(factory.createMenuItems());
        bottomMenuRv.setAdapter(bottomMenuAdapter);
    }

    /**
     * Called from onRate; the flag is read on the next onResume.
     */
    public void markRatePending() {
        ratePending = true;
    }

    private void refreshChart(boolean force) {
        // Delegates the whole redraw to chartControl, which exists only after setupViews.
        chartControl.refresh();
    }

    private boolean redirectToTutorial() {
        boolean redirected = false;
        // A true "EXTRA" boolean on the launching intent skips the tutorial, even on first launch.
        final boolean extra = getIntent() != null && getIntent().getBooleanExtra("EXTRA", false);

        Initializer.warmUp();

        // Amounts to (first launch or tutorial requested) and no "EXTRA" flag. Finishing right
        // after startActivity keeps this activity off the back stack, so Back from the tutorial
        // does not return here.
        if ((AppPreferences.getInstance().isFirstLaunch() && !extra)
                || (AppPreferences.getInstance().shouldShowTutorial() && !extra)) {
            tutorialRedirected = true;
            startActivity(new Intent(MainActivity.this, TutorialActivity.class));
            finish();
            redirected = true;
        }

        return redirected;
    }

    @Override
    protected void onDestroy() {
        // After a tutorial redirect the receiver was never created or registered, so cleaning it
        // up would throw; only the superclass teardown runs.
        if (tutorialRedirected) {
            super.onDestroy();
        } else {
            Initializer.warmUp();

            // Writes the current state back first. The listener is removed before unregistering,
            // so the receiver keeps no reference to this activity.
            App.setState(App.getState());
            networkReceiver.removeListener(this);
            unregisterReceiver(networkReceiver);
            super.onDestroy();
        }
    }

    @Override
    public void onConnected() {
        // Reverses onDisconnected and the offline setup in setupViews: hides the banner and
        // re-enables both reward buttons.
        llNoInet.setVisibility(View.GONE);
        btngetCranBits.setEnabled(true);
        btnGetSpins.setEnabled(true);
    }

    @Override
    public void onDisconnected() {
        llNoInet.setVisibility(View.VISIBLE);
        // bringToFront keeps the banner above its sibling views.
        llNoInet.bringToFront();
        btngetCranBits.setEnabled(false);
        btnGetSpins.setEnabled(false);
    }

    @OnClick(R.id.btngetCranBitsTimer)
    public void onCranBitsTimerClick() {
        showTimerExpiredMessage();
    }

    @OnClick(R.id.btnGetSpinsTimer)
    public void onSpinsTimerClick() {
        showTimerExpiredMessage();
    }

    private void showTimerExpiredMessage() {
        Initializer.warmUp();

        Toast.makeText(this, R.string.what_timer_to_expire, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.btngetCranBits)
    public void onGetCranBits() {
        // The timer is reset before leaving for ResultActivity. The boolean extra is false here
        // and true in onGetSpins, which, with the request code, is the only difference between the
        // two launches.
        cranBitsTimer.reset();

        Intent myIntent = new Intent(this, ResultActivity.class);
        myIntent.putExtra("lmfmrewlmd", false);
        startActivityForResult(myIntent, 973);
        overridePendingTransition(R.anim.fade_out_at_once, R.anim.fade_in_at_once);
    }

    @OnClick(R.id.btnGetSpins)
    public void onGetSpins() {
        spinsTimer.reset();

        Intent myIntent = new Intent(this, ResultActivity.class);
        myIntent.putExtra("lmfmrewlmd", true);
        startActivityForResult(myIntent, 9372);
        overridePendingTransition(R.anim.fade_out_at_once, R.anim.fade_in_at_once);
    }

    @OnClick(R.id.abOffers)
    public void onOffersClick() {
        startActivity(new Intent(this, OffersActivity.class));
        overridePendingTransition(R.anim.activity_transition_right_to_left, R.anim.activity_transition_left_to_right);
    }

    @OnClick(R.id.abDollar)
    public void onPayoutClick() {
        PayoutDialogHelper.show(this);
    }

    @Override
    public void closeDrawer() {
        mDrawerLayout.closeDrawers();
    }

    @OnClick(R.id.abMenu)
    public void onMenuClicked() {
        mDrawerLayout.openDrawer(GravityCompat.START);
    }

    @Override
    public void openNewsFeed() {
        mDrawerLayout.closeDrawers();
        final Intent newsIntent = new Intent(this, NewsFeedActivity.class);
        startActivity(newsIntent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void openExchange() {
        Initializer.warmUp();

        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, ExchangeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void onHistory() {
        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, PayoutHistoryActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void openOffers() {
        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, OffersActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);

        Initializer.warmUp();
    }

    @Override
    public void openReferral() {
        Initializer.warmUp();

        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, ReferralActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);

        Initializer.warmUp();
    }

    @Override
    public void openWalletInfo() {
        Initializer.warmUp();

        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, InfoWalletActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void openCranebitInfo() {
        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, InfoCranebitActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void openSettings() {
        // openSettings and openMyBalance show a random interstitial before navigating; the other
        // drawer entries do not.
        InterstitialAdManager.showRandomInterstitial();
        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, SettingsActivity.class);
        // Started for a result with code 9300, so onActivityResult can react to what Settings
        // returns.
        startActivityForResult(intent, 9300);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }

    @Override
    public void onRate() {
        final String appPackageName = getPackageName();
        try {
            // Tries the store app's market scheme first. ActivityNotFoundException means no app
            // handles it, so the web store page opens instead; the rating reward is armed in
            // either case.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
        markRatePending();
    }

    @Override
    public void openMyBalance() {
        InterstitialAdManager.showRandomInterstitial();
        mDrawerLayout.closeDrawers();
        Intent intent = new Intent(this, MyBalanceActivity.class);
        startActivity(intent);
        // Slides up here; MyBalanceActivity uses the matching slide-down when it closes.
        overridePendingTransition(R.anim.slide_up_info, R.anim.no_change);
    }

    @Override
    public void openRates() {
        mDrawerLayout.closeDrawers();
        final Intent intent = new Intent(this, RatesActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.tab_activity_transition_in, R.anim.tab_activity_transition_out);
    }
}
