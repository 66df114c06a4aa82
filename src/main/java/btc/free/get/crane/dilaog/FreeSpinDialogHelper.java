/*
 * A one-button notice dialog: createContentView inflates the free-spin layout, binds its title,
 * description and OK button into the public fields, and returns the view to BaseDialog. Pressing
 * OK only dismisses the dialog, and the class keeps no other state.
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

public class FreeSpinDialogHelper extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDescr)
    public TextView tvDescr;
    @BindView(R.id.btnOk)
    public Button btnOk;

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.free_spin_dialog, null);
        // Binding has to follow inflation, since it looks the annotated views up inside
        // contentView; until it runs the fields stay null.
        ButterKnife.bind(this, contentView);
        Initializer.warmUp();
        return contentView;
    }

    @OnClick(R.id.btnOk)
    public void onCLick() {
        dismissDialog();
    }

    protected FreeSpinDialogHelper(Context context) {
        super(context);
    }
}
