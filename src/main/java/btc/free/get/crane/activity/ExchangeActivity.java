/*
 * Runs a simulated swap between five coins, indexed 0 to 4 as BTC, ETH, BCH, LTC and DOGE.
 * fromCoin holds the coin given and toCoin the coin received. Each coin tap updates its index and
 * calls refreshCurrencyViews, which redraws the price and balance labels from the wallet returned
 * by App.getState and recomputes whichever amount field has focus. Typing in one amount field
 * fills the other from the two USD prices with a 0.5% margin. The exchange button debits and
 * credits balances, saves the wallet with App.setState and shows a two-second overlay that blocks
 * back presses, while connectivity broadcasts enable or disable that button.
 */
package btc.free.get.crane.activity;

import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.snippets.SnippetProvider;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.receiver.NetworkStateReceiver;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import simulator.cryptotrader.R;

public class ExchangeActivity extends AppCompatActivity implements NetworkStateReceiver.NetworkStateListener {

    @BindView(R.id.rlProgress)
    public SmoothProgressBar rlProgress;
    @BindView(R.id.flFrame)
    protected FrameLayout flFrame;
    @BindView(R.id.abBack)
    public ImageView abBack;
    @BindView(R.id.tv1BTC)
    public TextView tv1BTC;
    @BindView(R.id.tv1ETH)
    public TextView tv1ETH;
    @BindView(R.id.tv1BCH)
    public TextView tv1BCH;
    @BindView(R.id.tv1LTC)
    public TextView tv1LTC;
    @BindView(R.id.tv1DOGE)
    public TextView tv1DOGE;
    @BindView(R.id.tv2BTC)
    public TextView tv2BTC;
    @BindView(R.id.tv2ETH)
    public TextView tv2ETH;
    @BindView(R.id.tv2BCH)
    public TextView tv2BCH;
    @BindView(R.id.tv2LTC)
    public TextView tv2LTC;
    @BindView(R.id.tv2DOGE)
    public TextView tv2DOGE;
    @BindView(R.id.tv1Curs)
    public TextView tv1Curs;
    @BindView(R.id.tv1UserHas)
    public TextView tv1UserHas;
    @BindView(R.id.tvCrypt1)
    public TextView tvCrypt1;
    @BindView(R.id.tv2Curs)
    public TextView tv2Curs;
    @BindView(R.id.tv2UserHas)
    public TextView tv2UserHas;
    @BindView(R.id.tvCrypt2)
    public TextView tvCrypt2;
    @BindView(R.id.btnExchange)
    public ImageView btnExchange;
    @BindView(R.id.etReceivedVal)
    public EditText etReceivedVal;
    @BindView(R.id.etExchangableVal)
    public EditText etExchangableVal;

    /**
     * Coin index from 0 to 4, read by getFromRate, refreshCurrencyViews and onbtnExchangeClick;
     * toCoin works the same way. An index outside that range matches no switch case, so the rate
     * falls back to 1 and no balance changes. Both start at 0, but initViews selects BTC to ETH,
     * so toCoin is 1 once the screen is shown.
     */
    private int fromCoin = 0;
    private int toCoin = 0;

    /**
     * True while the overlay is visible; onBackPressed reads it to swallow back presses.
     */
    private boolean progressShown = false;
    /**
     * Kept as one instance so that showProgressTemporarily can cancel a pending hide with
     * removeCallbacks before posting it again.
     */
    private Runnable hideProgressTask = new Runnable() {
        @Override
        public void run() {
            setProgressVisible(false);
        }
    };
    private NetworkStateReceiver networkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: setContentView must come before ButterKnife.bind, and bind before
        // initViews, because initViews tints and selects views that stay null until they are
        // bound.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exchange_activity);
        ButterKnife.bind(this);

        initViews();

        SnippetProvider.provide();

        // Listens for the connectivity broadcast; each change reaches onConnected or
        // onDisconnected, which toggle btnExchange.
        networkReceiver = new NetworkStateReceiver();
        networkReceiver.addListener(this);
        this.registerReceiver(networkReceiver, new IntentFilter(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
    }

    @Override
    protected void onDestroy() {
        // Detaches the listener and unregisters before super.onDestroy so that no broadcast
        // reaches this activity once it is gone. Registration in onCreate and removal here must
        // stay paired, or Android reports a leaked receiver.
        networkReceiver.removeListener(this);
        this.unregisterReceiver(networkReceiver);
        super.onDestroy();
    }

    private void initViews() {
        AppUtils.tintImage(btnExchange, App.getContext().getResources().getColor(R.color.onboadingback));
        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));

        SnippetProvider.provide();

        // Calling the click handlers directly sets the default pair of BTC to ETH, marks both
        // views selected and fills the labels through refreshCurrencyViews.
        onClick1BTC();
        onClicktv2ETH();

        // Each field's watcher recomputes the other field. The focus checks break the loop this
        // could start: when updateReceivedAmount writes etReceivedVal, that field's watcher runs
        // updateExchangeableAmount, which does nothing because etReceivedVal lacks focus.
        etExchangableVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateReceivedAmount();
            }
        });

        etReceivedVal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                updateExchangeableAmount();
            }
        });
    }

    /**
     * Returns the USD price of the coin being given, or 1 if fromCoin is outside 0 to 4. The
     * result is a float, while getToRate returns a double.
     */
    private float getFromRate(){
        WalletStore wallet = App.getState();
        float fromRate = 1;
        switch (fromCoin){
            case 0: fromRate = wallet.btcPriceUsd; break;
            case 1: fromRate = wallet.ethPriceUsd; break;
            case 2: fromRate = wallet.bchPriceUsd; break;
            case 3: fromRate = wallet.ltcPriceUsd; break;
            case 4: fromRate = wallet.dogePriceUsd; break;
        }
        return fromRate;
    }

    /**
     * Same price lookup keyed by toCoin, also defaulting to 1.
     */
    private double getToRate(){
        WalletStore wallet = App.getState();
        double toRate = 1;
        Initializer.warmUp();
        switch (toCoin){
            case 0: toRate = wallet.btcPriceUsd; break;
            case 1: toRate = wallet.ethPriceUsd; break;
            case 2: toRate = wallet.bchPriceUsd; break;
            case 3: toRate = wallet.ltcPriceUsd; break;
            case 4: toRate = wallet.dogePriceUsd; break;
        }
        return toRate;
    }

    /**
     * Clearing all five before selecting one keeps exactly one from-coin highlighted;
     * clearToSelection does the same for the other row.
     */
    private void clearFromSelection(){
        tv1BTC.setSelected(false);
        tv1ETH.setSelected(false);
        tv1BCH.setSelected(false);
        tv1LTC.setSelected(false);
        tv1DOGE.setSelected(false);
    }
    /**
     * Every from-coin handler follows the same order: clear, select, store the index, then refresh
     * so that the labels and amounts use the new coin.
     */
    @OnClick
    public void onClick1BTC(){
        clearFromSelection();
        tv1BTC.setSelected(true);
        SnippetProvider.provide();
        fromCoin = 0;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClicktv1ETH(){
        clearFromSelection();
        tv1ETH.setSelected(true);
        Initializer.warmUp();
        fromCoin = 1;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClicktv1BCH(){
        clearFromSelection();
        tv1BCH.setSelected(true);
        fromCoin = 2;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClick1LTC(){
        clearFromSelection();
        tv1LTC.setSelected(true);
        SnippetProvider.provide();
        fromCoin = 3;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClick1DOGE(){
        clearFromSelection();
        tv1DOGE.setSelected(true);
        fromCoin = 4;
        refreshCurrencyViews();
    }


    private void clearToSelection(){
        tv2BTC.setSelected(false);
        tv2ETH.setSelected(false);
        tv2BCH.setSelected(false);
        tv2LTC.setSelected(false);
        tv2DOGE.setSelected(false);
    }
    /**
     * The to-coin handlers mirror the from-coin ones but set toCoin.
     */
    @OnClick
    public void onClick2BTC(){
        clearToSelection();
        tv2BTC.setSelected(true);
        toCoin = 0;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClicktv2ETH(){
        clearToSelection();
        tv2ETH.setSelected(true);
        toCoin = 1;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClicktv2BCH(){
        clearToSelection();
        tv2BCH.setSelected(true);
        Initializer.warmUp();
        toCoin = 2;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClicktv2LTC(){
        clearToSelection();
        tv2LTC.setSelected(true);
        toCoin = 3;
        refreshCurrencyViews();
    }
    @OnClick
    public void onClick2DOGE(){
        clearToSelection();
        tv2DOGE.setSelected(true);
        toCoin = 4;
        refreshCurrencyViews();
    }

    /**
     * Parses both fields after turning a comma into a dot, so "0,5" reads as 0.5. An empty or
     * non-numeric field throws NumberFormatException, which shows a toast and leaves the wallet
     * untouched. The received amount is credited as typed, not recomputed from rates. Only the
     * from balance is checked: with 1.0 BTC held and 1.5 entered, the case shows the not-enough
     * toast and breaks before any change. Whether or not a case changed balances, the wallet is
     * then saved, the labels refreshed and the overlay shown.
     */
    @OnClick
    public void onbtnExchangeClick(){
        try {
            double fromAmount = Double.parseDouble(etExchangableVal.getText().toString().replace(',', '.'));
            double toAmount = Double.parseDouble(etReceivedVal.getText().toString().replace(',', '.'));
            Initializer.warmUp();
            WalletStore wallet = App.getState();
            switch (fromCoin){
                // Each case debits before it credits. If from and to are the same coin, the
                // balance ends as the old value minus fromAmount plus toAmount.
                case 0: if(fromAmount > wallet.getBtcBalance()) {showNotEnoughBalance(); break;}
                        wallet.setBtcBalance(wallet.getBtcBalance() - fromAmount);
                        creditReceived(wallet, toAmount); break;
                case 1: if(fromAmount > wallet.getEthBalance()) {showNotEnoughBalance(); break;}
                        wallet.setEthBalance(wallet.getEthBalance() - fromAmount);
                        creditReceived(wallet, toAmount); break;
                case 2: if(fromAmount > wallet.getBchBalance()) {showNotEnoughBalance(); break;}
                        wallet.setBchBalance(wallet.getBchBalance() - fromAmount);
                        creditReceived(wallet, toAmount); break;
                case 3: if(fromAmount > wallet.getLtcBalance()) {showNotEnoughBalance(); break;}
                        wallet.setLtcBalance(wallet.getLtcBalance() - fromAmount);
                        creditReceived(wallet, toAmount); break;
                case 4: if(fromAmount > wallet.getDogeBalance()) {showNotEnoughBalance(); break;}
                        wallet.setDogeBalance(wallet.getDogeBalance() - fromAmount);
                        creditReceived(wallet, toAmount); break;
            }
            App.setState(wallet);
            refreshCurrencyViews();
            showProgressTemporarily();
        } catch (NumberFormatException nfe){
            Toast.makeText(this, "Enter number, please", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Adds amount to the balance of toCoin; an index outside 0 to 4 adds nothing.
     */
    private void creditReceived(WalletStore wallet, double amount) {
        switch (toCoin){
            case 0: wallet.setBtcBalance(wallet.getBtcBalance() + amount); break;
            case 1: wallet.setEthBalance(wallet.getEthBalance() + amount); break;
            case 2: wallet.setBchBalance(wallet.getBchBalance() + amount); break;
            case 3: wallet.setLtcBalance(wallet.getLtcBalance() + amount); break;
            case 4: wallet.setDogeBalance(wallet.getDogeBalance() + amount); break;
        }
    }

    private void showNotEnoughBalance() {
        SnippetProvider.provide();
        Toast.makeText(this, "Not enough Balance!", Toast.LENGTH_LONG ).show();
    }

    /**
     * Removing any pending hide first means repeated exchanges restart the 2000 ms countdown from
     * the latest tap, so an earlier post cannot hide the overlay early.
     */
    private void showProgressTemporarily() {
        setProgressVisible(true);
        App.getHandler().removeCallbacks(hideProgressTask);
        App.getHandler().postDelayed(hideProgressTask, 2000);
    }

    /**
     * Stores the flag and shows or hides the frame and the progress bar together, so progressShown
     * always matches what is on screen.
     */
    private void setProgressVisible(boolean visible) {
        progressShown = visible;
        if (visible) {
            flFrame.setVisibility(View.VISIBLE);
            rlProgress.setVisibility(View.VISIBLE);
        } else {
            flFrame.setVisibility(View.GONE);
            rlProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while the user edits etExchangableVal, computing received = fromRate × amount ÷
     * toRate × 0.995. With BTC at 40000 USD, ETH at 2000 and 1 BTC entered, 40000 × 1 ÷ 2000 = 20,
     * and 20 × 0.995 gives 19.9 ETH. The factor 0.995f is a float literal, so it is the nearest
     * float to 0.995. Unparsable text is ignored and etReceivedVal keeps its value.
     */
    private void updateReceivedAmount() {
        if(etExchangableVal.hasFocus()) {
            double fromRate = getFromRate();
            double toRate = getToRate();
            try {
                double receivedAmount = fromRate * Double.parseDouble(etExchangableVal.getText().toString().replace(',', '.')) / toRate * 0.995f;
                etReceivedVal.setText(AppUtils.formatBtc9(receivedAmount));
            } catch (NumberFormatException e){}
        }
    }

    /**
     * The reverse direction, active while etReceivedVal has focus: exchangeable = toRate ×
     * received ÷ fromRate × 1.005. With the same prices, 19.9 ETH gives 2000 × 19.9 ÷ 40000 =
     * 0.995, and × 1.005 gives 0.999975 BTC, so a round trip does not return exactly 1.
     */
    private void updateExchangeableAmount() {
        SnippetProvider.provide();
        if(etReceivedVal.hasFocus()) {
            double fromRate = getFromRate();
            double toRate = getToRate();
            try {
                double exchangableAmount = toRate * Double.parseDouble(etReceivedVal.getText().toString().replace(',', '.')) / fromRate * 1.005f;
                etExchangableVal.setText(AppUtils.formatBtc9(exchangableAmount));
            } catch (NumberFormatException e){}
        }
    }

    /**
     * Fills both label sets from a single wallet read, showing each side's coin code, one-unit USD
     * price and current balance. It ends by calling both update methods; only the one whose input
     * has focus acts, so the amount the user is typing is converted again at the new prices.
     */
    private void refreshCurrencyViews() {
        WalletStore wallet = App.getState();
        Initializer.warmUp();
        switch (fromCoin){
            case 0: {
                tvCrypt1.setText("BTC");
                tv1Curs.setText("1 BTC = " + AppUtils.formatBtcAdaptive(wallet.btcPriceUsd) + " USD");
                tv1UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getBtcBalance()) + " BTC"); break;
            }
            case 1: {
                tvCrypt1.setText("ETH");
                tv1Curs.setText("1 ETH = " + AppUtils.formatBtcAdaptive(wallet.ethPriceUsd) + " USD");
                tv1UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getEthBalance()) + " ETH"); break;
            }
            case 2: {
                tvCrypt1.setText("BCH");
                tv1Curs.setText("1 BCH = " + AppUtils.formatBtcAdaptive(wallet.bchPriceUsd) + " USD");
                tv1UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getBchBalance()) + " BCH"); break;
            }
            case 3: {
                tvCrypt1.setText("LTC");
                tv1Curs.setText("1 LTC = " + AppUtils.formatBtcAdaptive(wallet.ltcPriceUsd) + " USD");
                tv1UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getLtcBalance()) + " LTC"); break;
            }
            case 4: {
                tvCrypt1.setText("DOGE");
                tv1Curs.setText("1 DOGE = " + AppUtils.formatBtcAdaptive(wallet.dogePriceUsd) + " USD");
                tv1UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getDogeBalance()) + " DOGE"); break;
            }
        }
        switch (toCoin){
            case 0: {
                tvCrypt2.setText("BTC");
                tv2Curs.setText("1 BTC = " + AppUtils.formatBtcAdaptive(wallet.btcPriceUsd) + " USD");
                tv2UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getBtcBalance()) + " BTC"); break;
            }
            case 1: {
                tvCrypt2.setText("ETH");
                tv2Curs.setText("1 ETH = " + AppUtils.formatBtcAdaptive(wallet.ethPriceUsd) + " USD");
                tv2UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getEthBalance()) + " ETH"); break;
            }
            case 2: {
                tvCrypt2.setText("BCH");
                tv2Curs.setText("1 BCH = " + AppUtils.formatBtcAdaptive(wallet.bchPriceUsd) + " USD");
                tv2UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getBchBalance()) + " BCH"); break;
            }
            case 3: {
                tvCrypt2.setText("LTC");
                tv2Curs.setText("1 LTC = " + AppUtils.formatBtcAdaptive(wallet.ltcPriceUsd) + " USD");
                tv2UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getLtcBalance()) + " LTC"); break;
            }
            case 4: {
                tvCrypt2.setText("DOGE");
                tv2Curs.setText("1 DOGE = " + AppUtils.formatBtcAdaptive(wallet.dogePriceUsd) + " USD");
                tv2UserHas.setText(App.getContext().getString(R.string.you_have) + " " + AppUtils.formatBtcAdaptive(wallet.getDogeBalance()) + " DOGE"); break;
            }
        }
        updateReceivedAmount();
        updateExchangeableAmount();
    }

    @OnClick
    public void abBackClick(){
        onBackPressed();
    }

    /**
     * Back is ignored while the overlay is up, so the screen cannot be left during the two-second
     * wait after an exchange; abBackClick also goes through here.
     */
    @Override
    public void onBackPressed() {
        Initializer.warmUp();
        if(!progressShown)
            super.onBackPressed();
    }

    /**
     * Network listener callbacks: onConnected enables the exchange button and onDisconnected
     * disables it.
     */
    @Override
    public void onConnected() {
        btnExchange.setEnabled(true);
    }

    @Override
    public void onDisconnected() {
        btnExchange.setEnabled(false);
    }
}
