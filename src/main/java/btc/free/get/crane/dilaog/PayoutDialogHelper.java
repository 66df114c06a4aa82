/*
 * Builds a payout-progress dialog. show creates it, the constructor takes the Context itself as
 * the HistoryListener and animates both buttons, and createContentView inflates and binds the
 * layout, then fills the description with coloured text built from the current BTC balance.
 * History calls the listener and then dismisses; Buy only dismisses.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.helper.AppConstants;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.Initializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import simulator.cryptotrader.R;

public class PayoutDialogHelper extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDescr)
    public TextView tvDescr;
    @BindView(R.id.btnBuy)
    public Button btnBuy;
    @BindView(R.id.btnHistory)
    public Button btnHistory;

    private HistoryListener listener;

    public static void show(Context context) {
        new PayoutDialogHelper(context);
    }

    private PayoutDialogHelper(Context context) {
        super(context);
        // A cast, so the context passed to show must implement HistoryListener or construction
        // throws ClassCastException.
        listener = (HistoryListener) context;
        // setupButtons reads btnBuy and btnHistory, so it relies on the views being bound by the
        // time super returns.
        setupButtons();
    }

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.payout_dlg, null);
        ButterKnife.bind(this, contentView);
        styleDescription();
        Initializer.warmUp();
        return contentView;
    }

    // Builds the description text, alternating plain and accent colours per part.
    private void styleDescription() {

        // Each range gets its own span object, because setting a span object that is already
        // attached only moves it; reusing one black span would colour just the last range.
        ForegroundColorSpan itemSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));
        ForegroundColorSpan valueSpan = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.onboadingback));

        ForegroundColorSpan itemSpan1 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));
        ForegroundColorSpan valueSpan1 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.onboadingback));
        Initializer.warmUp();
        ForegroundColorSpan itemSpan2 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));
        ForegroundColorSpan valueSpan2 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.onboadingback));
        ForegroundColorSpan itemSpan3 = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.black));

        double btcBalance = App.getState().getBtcEquivalent();
        // Truncating cast of the balance as a share of AppConstants.rewardRate: 0.001 against a
        // rate of 0.005 gives 100 × 0.2 = 20, shown as "20%"; 0.00004 gives 0.8, which truncates
        // to 0.
        int percent = (int) (100 * (App.getState().getBtcEquivalent() / AppConstants.rewardRate));

        String descr1 = App.getContext().getResources().getString(R.string.payout_descr);
        String descr2 = App.getContext().getResources().getString(R.string.payout_descr2);
        String value2 = AppUtils.formatBtcAdaptive(btcBalance) + " BTC.\n";
        String descr3 = App.getContext().getResources().getString(R.string.payout_descr3);
        String value3 = percent + "%";

        // Any share under one percent, including zero, shows the less_then_1 text plus "%" instead
        // of "0%".
        if (percent < 1) {
            value3 = App.getContext().getResources().getString(R.string.less_then_1) + "%";
        }
        String descr4 = App.getContext().getResources().getString(R.string.payout_descr4);

        // Each end offset is taken right after its piece is appended, so the offsets split the
        // final string into seven touching ranges. Example: a 10-character descr1 gives descr1End
        // 10, then the 13 characters of " " + " 0.005 BTC.\n" give targetEnd 23.
        int descr1End = descr1.length();
        descr1 += " " + " 0.005 BTC.\n";
        int targetEnd = descr1.length();
        descr1 += " " + descr2;
        int descr2End = descr1.length();
        descr1 += " " + value2;
        int balanceEnd = descr1.length();
        // No leading space here, since value2 already ends in a newline.
        descr1 += descr3;
        int descr3End = descr1.length();
        descr1 += " " + value3;
        int percentEnd = descr1.length();
        descr1 += " " + descr4;
        int textEnd = descr1.length();

        // The seven spans alternate black for the fixed text and the onboadingback colour for the
        // target, balance and percent values, covering 0 to textEnd with no gaps.
        Spannable wordtoSpan = new SpannableString(descr1);
        wordtoSpan.setSpan(itemSpan, 0, descr1End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(valueSpan, descr1End, targetEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(itemSpan1, targetEnd, descr2End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(valueSpan1, descr2End, balanceEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(itemSpan2, balanceEnd, descr3End, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(valueSpan2, descr3End, percentEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        wordtoSpan.setSpan(itemSpan3, percentEnd, textEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvDescr.setText(wordtoSpan);
    }

    private void setupButtons() {
        animateIn(btnBuy, 100);
        animateIn(btnHistory, 100);
    }

    @OnClick(R.id.btnBuy)
    public void onBtnBuy() {
        dismissDialog();
    }

    @OnClick(R.id.btnHistory)
    public void onBtnHistory() {
        // The listener runs before dismissDialog.
        listener.onHistory();
        dismissDialog();
    }

    public interface HistoryListener {
        void onHistory();
    }
}
