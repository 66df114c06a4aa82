/*
 * Shows the not-enough-balance layout as a dialog whose single OK button, bound in
 * createContentView, simply dismisses it; the dialog holds no callbacks or other state.
 */
package btc.free.get.crane.dilaog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import btc.free.get.crane.Initializer;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import simulator.cryptotrader.R;

public class NoMoneyDialogHelper extends BaseDialog {
    @BindView(R.id.btnOk)
    public Button btnOk;


    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.not_enough_balance, null);
        // Must follow inflation, because it fills btnOk and wires its click from contentView.
        ButterKnife.bind(this, contentView);
        Initializer.warmUp();
        return contentView;
    }

    @OnClick(R.id.btnOk)
    public void btnOkClick() {
        dismissDialog();
    }

    protected NoMoneyDialogHelper(Context context) {
        super(context);
    }
}
