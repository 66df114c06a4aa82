/*
 * A spin shop dialog: createContentView inflates and binds the buy layout, and each bound button
 * forwards a purchase to a SpinActionListener. The 1, 5 and 10 spin buttons go through requestBuy
 * and then dismiss. The three secret buttons ask the listener to unlock at fixed prices of 3000,
 * 7000 and 20000, and either mark the row opened or dismiss on refusal; the x2 button passes
 * 100000 and dismisses.
 */
package btc.free.get.crane.dilaog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.Initializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import simulator.cryptotrader.R;

public class SpinBuyDialogHelper extends BaseDialog {
    /**
     * Passed as the price argument of onBuy by the matching pack button.
     */
    private int buyCount1;
    private int buyCount5;
    private int buyCount10;

    @BindView(R.id.tvDescrBuy1)
    public TextView tvDescrBuy1;
    @BindView(R.id.btnBuy1)
    public Button btnBuy1;

    @BindView(R.id.tvDescrBuy5)
    public TextView tvDescrBuy5;
    @BindView(R.id.btnBuy5)
    public Button btnBuy5;

    @BindView(R.id.tvDescrBuy10)
    public TextView tvDescrBuy10;
    @BindView(R.id.btnBuy10)
    public Button btnBuy10;

    @BindView(R.id.tvDescrBuySecret1)
    public TextView tvDescrBuySecret1;
    @BindView(R.id.tvDescrBuySecret1Opened)
    public TextView tvDescrBuySecret1Opened;
    @BindView(R.id.btnDescrBuySecret1)
    public Button btnDescrBuySecret1;

    @BindView(R.id.tvDescrBuySecret2)
    public TextView tvDescrBuySecret2;
    @BindView(R.id.tvDescrBuySecret2Opened)
    public TextView tvDescrBuySecret2Opened;
    @BindView(R.id.btnDescrBuySecret2)
    public Button btnDescrBuySecret2;

    @BindView(R.id.tvDescrBuySecret3)
    public TextView tvDescrBuySecret3;
    @BindView(R.id.tvDescrBuySecret3Opened)
    public TextView tvDescrBuySecret3Opened;
    @BindView(R.id.btnDescrBuySecret3)
    public Button btnDescrBuySecret3;

    @BindView(R.id.llBuyBallancex2)
    public LinearLayout llBuyBallancex2;
    @BindView(R.id.tvDescrBuyBallancex2)
    public TextView tvDescrBuyBallancex2;
    @BindView(R.id.tvDescrBuyBallancex2Opened)
    public TextView tvDescrBuyBallancex2Opened;
    @BindView(R.id.btnDescrBuyBallancex2)
    public Button btnDescrBuyBallancex2;
    @BindView(R.id.x2Line)
    public View x2Line;

    private SpinActionListener listener;

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.buy_spin_dialog, null);
        ButterKnife.bind(this, contentView);
        Initializer.warmUp();
        return contentView;
    }

    /**
     * Marks secret 1 as owned: reveals its opened text and disables the button, dimming it to 30%
     * opacity so it cannot be pressed again.
     */
    private void unlockSecret1() {
        tvDescrBuySecret1Opened.setVisibility(View.VISIBLE);
        btnDescrBuySecret1.setEnabled(false);
        btnDescrBuySecret1.setAlpha(0.3f);
    }

    private void unlockSecret2() {
        tvDescrBuySecret2Opened.setVisibility(View.VISIBLE);
        btnDescrBuySecret2.setEnabled(false);
        btnDescrBuySecret2.setAlpha(0.3f);
        Initializer.warmUp();
    }

    private void unlockSecret3() {
        tvDescrBuySecret3Opened.setVisibility(View.VISIBLE);
        btnDescrBuySecret3.setEnabled(false);
        btnDescrBuySecret3.setAlpha(0.3f);
    }

    @OnClick(R.id.btnBuy1)
    public void onBuy_1_Click() {
        // Spin count and price travel together: this button sends (1, buyCount1), and the 5 and 10
        // buttons follow the same pattern.
        requestBuy(1, buyCount1);
    }

    @OnClick(R.id.btnBuy5)
    public void onBuy_5_Click() {
        requestBuy(5, buyCount5);
    }

    @OnClick(R.id.btnBuy10)
    public void onBuy_10_Click() {
        requestBuy(10, buyCount10);
    }

    @OnClick(R.id.btnDescrBuyBallancex2)
    public void onBuy_X2_Click() {
        if (listener != null) {
            // The boolean result is ignored; the dialog closes either way.
            listener.onBuyX2(100000);
        }
        dismissDialog();
    }

    @OnClick(R.id.btnDescrBuySecret1)
    public void onBuySecret1() {
      Initializer.warmUp();
        // With no listener the click does nothing and the dialog stays open, unlike the pack
        // buttons. A true result keeps the dialog open and marks the row unlocked; false closes
        // it.
        if (listener != null) {
            if (listener.onUnlockSecret1(3000)) {
                unlockSecret1();
            } else {
                dismissDialog();
            }
        }
    }

    @OnClick(R.id.btnDescrBuySecret2)
    public void onBuySecret2() {
      Initializer.warmUp();
        if (listener != null) {
            if (listener.onUnlockSecret2(7000)) {
                unlockSecret2();
            } else {
                dismissDialog();
            }
        }
    }

    @OnClick(R.id.btnDescrBuySecret3)
    public void onBuySecret3() {
      Initializer.warmUp();
        if (listener != null) {
            if (listener.onUnlockSecret3(20000)) {
                unlockSecret3();
            } else {
                dismissDialog();
            }
        }
    }

    /**
     * Shared by the three pack buttons: notify if a listener exists, then dismiss in every case.
     */
    private void requestBuy(int spins, int price) {
        if (listener != null) {
            listener.onBuy(spins, price);
        }
        dismissDialog();
    }

    protected SpinBuyDialogHelper() {
        super(null);
    }

    /**
     * Callbacks for purchases; the unlock methods return whether the unlock went through, which
     * decides between marking the row opened and dismissing.
     */
    public interface SpinActionListener {
        void onBuy(int packageNumber, int price);

        boolean onUnlockSecret1(int priceSat);

        boolean onUnlockSecret2(int priceSat);

        boolean onUnlockSecret3(int priceSat);

        boolean onBuyX2(int balanceSat);
    }
}
