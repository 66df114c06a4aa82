/*
 * Shows the wallet's balance in each coin with its USD value, plus a total, on a screen that
 * slides up from the home screen. onCreate sets the window flags, inflates the layout, binds the
 * views, and then fills the texts once from App.getState(); nothing here updates them afterwards.
 * Both the close icon and Back go through onBackPressed, so the exit animation is the same either
 * way.
 */
package btc.free.get.crane.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.control.PieChartControl;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;

import simulator.cryptotrader.R;

public class MyBalanceActivity extends AppCompatActivity {

    @BindView(R.id.abClose) public ImageView abClose;
    @BindView(R.id.vMargin) protected View vMargin;

    @BindView(R.id.tv1BTC) public TextView tv1BTC;
    @BindView(R.id.tv1ETH) public TextView tv1ETH;
    @BindView(R.id.tv1BCH) public TextView tv1BCH;
    @BindView(R.id.tv1LTC) public TextView tv1LTC;
    @BindView(R.id.tv1DOGE) public TextView tv1DOGE;
    @BindView(R.id.tvTotal) public TextView tvTotal;

    @BindView(R.id.chart1) protected PieChart mChart;

    private PieChartControl chartControl;

    private void setupWindow() {
        // Content draws under the status bar; on Lollipop and later, populateBalances sizes
        // vMargin to make up for it.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.statusBarColor));
        }

        Initializer.warmUp();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags are set before setContentView, and binding must follow it because the views
        // come from that layout.
        setupWindow();
        setContentView(R.layout.balance_activity);
        ButterKnife.bind(this);
        populateBalances();
    }

    private void populateBalances() {
        chartControl = new PieChartControl(mChart);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            vMargin.getLayoutParams().height = ScreenUtils.getStatusBarHeight();
        }

        Initializer.warmUp();

        WalletStore state = App.getState();
        // Each row pairs the coin balance, formatted with formatBtc9, with its USD value from the
        // wallet state, formatted with formatBtc2.
        tv1BTC.setText(AppUtils.formatBtc9(state.getBtcBalance()) + " BTC ~ " + AppUtils.formatBtc2(state.getBtcValue()) + " USD");
        tv1ETH.setText(AppUtils.formatBtc9(state.getEthBalance()) + " ETH ~ " + AppUtils.formatBtc2(state.getEthValue()) + " USD");
        tv1BCH.setText(AppUtils.formatBtc9(state.getBchBalance()) + " BCH ~ " + AppUtils.formatBtc2(state.getBchValue()) + " USD");
        tv1LTC.setText(AppUtils.formatBtc9(state.getLtcBalance()) + " LTC ~ " + AppUtils.formatBtc2(state.getLtcValue()) + " USD");
        tv1DOGE.setText(AppUtils.formatBtc9(state.getDogeBalance()) + " DOGE ~ " + AppUtils.formatBtc2(state.getDogeValue()) + " USD");
        tvTotal.setText("Total Balance: " + AppUtils.formatBtc2(state.getTotalValue()) + " USD");
    }

    @OnClick(R.id.abClose)
    public void abBackClick() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // finish comes first; the transition override then replaces the default exit animation
        // with the slide-down.
        finish();
        overridePendingTransition(R.anim.no_change, R.anim.slide_down_info);
    }
}
