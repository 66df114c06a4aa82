/*
 * A dialog offering to buy more spins: createContentView inflates and binds the layout, and the
 * Buy button notifies a BuyListener, if one is set, before dismissing.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import btc.free.get.crane.Initializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import simulator.cryptotrader.R;

public class NoSpinDialogHelper extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDescr)
    public TextView tvDescr;

    @BindView(R.id.btnBuy)
    public Button btnBuy;

    private BuyListener listener;

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.no_spin_dialog, null);
        ButterKnife.bind(this, contentView);
        Initializer.warmUp();
        return contentView;
    }

    @OnClick(R.id.btnBuy)
    public void onBtnBuy() {
        // With no listener the click still closes the dialog; when one is set, onBuy runs before
        // dismissDialog.
        if (listener != null) {
            listener.onBuy();
        }
        dismissDialog();
    }

    protected NoSpinDialogHelper(Context context) {
        super(context);
    }

    /**
     * Callback for the Buy button; onBuy takes no arguments, so the receiver decides what is
     * bought.
     */
    public interface BuyListener {
        void onBuy();
    }
}
