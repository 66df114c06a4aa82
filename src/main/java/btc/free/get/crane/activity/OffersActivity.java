/*
 * Lists offers from an OfferController and credits coins once the user opens an offer and comes
 * back. openOfferUrl opens the offer through ACTION_VIEW and records the time and the required
 * delay. onResume compares the elapsed time against that delay, credits the wallet through
 * RewardCalculator and WalletStore, and shows the gain for a few seconds. A NetworkStateReceiver
 * registered in onCreate and removed in onDestroy keeps the controller and the no-internet banner
 * in step with connectivity, and App.pushBalance runs on every pause.
 */
package btc.free.get.crane.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.adapter.PayAdapter;
import btc.free.get.crane.ads.BannerAdLoader;
import btc.free.get.crane.control.OfferController;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.RewardCalculator;
import btc.free.get.crane.helper.ScreenUtils;
import btc.free.get.crane.receiver.NetworkStateReceiver;
import btc.free.get.crane.view.AppRecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

public class OffersActivity extends  BaseActivity implements PayAdapter.Listener, OfferController.Callback, NetworkStateReceiver.NetworkStateListener {

    @BindView(R.id.rvItems)
    public AppRecyclerView rvItems;
    @BindView(R.id.abBack)
    protected ImageView abBack;
    @BindView(R.id.flBallance)
    protected LinearLayout flBallance;
    @BindView(R.id.tvBallance)
    protected TextView tvBallance;
    @BindView(R.id.emptyView)
    protected LinearLayout emptyView;
    @BindView(R.id.vMargin)
    protected View vMargin;
    @BindView(R.id.llNoInet)
    protected ViewGroup llNoInet;
    @BindView(R.id.adView)
    public AdView adView;
    @BindView(R.id.ivBits)
    protected ImageView ivBits;

    private NetworkStateReceiver networkReceiver;

    private OfferController controller;
    /**
     * -1 means no offer is pending; any other value is the wall-clock time in milliseconds at
     * which an offer was opened.
     */
    private long offerOpenTime = -1;
    /**
     * Seconds the user must stay away after opening an offer; openOfferUrl replaces it with the
     * value for that offer.
     */
    private int refreshDelaySeconds = 5;

    /**
     * One shared Runnable, so showBalance and onDestroy can cancel the same pending hide.
     */
    private Runnable hideBalanceTask = new Runnable() {
        @Override
        public void run() {
            flBallance.setVisibility(View.GONE);
        }
    };

    @Override
    protected void initLayout() {
        Initializer.warmUp();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }
        setContentView(R.layout.offrers_activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        }

        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(this);
        // Listens for connectivity broadcasts; onDestroy unregisters this same receiver.
        this.registerReceiver(networkReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        setUpViews();
        Initializer.warmUp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(networkReceiver);
        // Cancelling the pending hide stops it from touching flBallance after the activity is
        // destroyed.
        App.getHandler().removeCallbacks(hideBalanceTask);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reward the user only if the opened offer stayed in front for the required delay
        if (offerOpenTime != -1) {
            long currentTime = System.currentTimeMillis();
            // Strictly greater: with a 5 second delay, returning after 5000 ms or less earns
            // nothing, and 5001 ms earns a reward.
            if (currentTime - offerOpenTime > refreshDelaySeconds * 1000) {
                double value = RewardCalculator.calculateAndLogReward();
                WalletStore wallet = App.getState();
                // creditRandomCoin returns the text to display; the changed wallet is then written
                // back with App.setState so the credit is kept.
                String gotText = wallet.creditRandomCoin(value);
                App.setState(wallet);
                showBalance(gotText);
            }
            // Cleared in both outcomes, so each opened offer is judged once and a later resume
            // without a new offer earns nothing.
            offerOpenTime = -1;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including the one caused by opening an offer in another app.
        App.pushBalance();
    }

    private void setUpViews() {
        AppUtils.tintImage(abBack, getResources().getColor(R.color.iconColor));
        AppUtils.tintImage(ivBits, getResources().getColor(R.color.onboadingback));

        // The activity is passed as both constructor arguments and then set as listener; the
        // controller supplies the adapter used by the list below.
        controller = new OfferController(this, this);
        controller.setListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(rvItems.getContext(), LinearLayoutManager.VERTICAL, false);
        rvItems.setLayoutManager(linearLayoutManager);
        rvItems.setHasFixedSize(true);
        rvItems.setAdapter(controller.getAdapter());
        // Connectivity is checked once here; later changes arrive through onConnected and
        // onDisconnected.
        controller.setNetworkAvailable(AppUtils.isNetworkAvailable(this));
        setNoInternetVisible(!AppUtils.isNetworkAvailable(this));
        rvItems.setEmptyView(emptyView);

        Initializer.warmUp();
        BannerAdLoader.load(adView);
    }


    @OnClick(R.id.abBack)
    public void abBackClick() {
        onBackPressed();
    }

    private void setNoInternetVisible(boolean visible) {
        if (visible) {
            llNoInet.setVisibility(View.VISIBLE);
        } else {
            llNoInet.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the banner and restarts a 7 second hide timer, so a reward arriving while the banner
     * is up replaces the text and gets the full 7 seconds again. A null text leaves the banner
     * with whatever text it last showed.
     */
    private void showBalance(String gotStr) {
        flBallance.setVisibility(View.VISIBLE);
        if (gotStr != null) {
            tvBallance.setText(App.getContext().getResources().getString(R.string.you_got) + " " + gotStr);
        }


        App.getHandler().removeCallbacks(hideBalanceTask);
        App.getHandler().postDelayed(hideBalanceTask,7000);
    }

    @Override
    public void onItemRemoved(){

    }
    @Override
    public void onConnected() {
        controller.setNetworkAvailable(true);
        setNoInternetVisible(false);
    }

    @Override
    public void onDisconnected() {
        controller.setNetworkAvailable(false);
        setNoInternetVisible(true);
    }

    @Override
    public void openOfferUrl(String url, int refreshDelaySeconds) {
        Intent browse = new Intent(Intent.ACTION_VIEW);
        browse.setData(Uri.parse(url));
        startActivity(browse);
        Initializer.warmUp();
        // Both values are read by the next onResume, which decides whether the visit earns a
        // reward.
        this.refreshDelaySeconds = refreshDelaySeconds;
        offerOpenTime = System.currentTimeMillis();
    }
}
