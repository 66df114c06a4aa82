/*
 * A rate-the-app dialog. show builds it with a ReviewListener, the constructor stores that
 * listener and animates the Buy button, and createContentView inflates and binds the review
 * layout. Buy calls onRate when a listener exists and then dismisses; History only dismisses.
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

public class RateUsDialogHelper extends BaseDialog {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.tvDescr)
    public TextView tvDescr;
    @BindView(R.id.btnBuy)
    public Button btnBuy;
    @BindView(R.id.btnHistory)
    public Button btnHistory;

    private ReviewListener listener;

    public static void show(Context context, ReviewListener reviewListener) {
        new RateUsDialogHelper(context, reviewListener);
    }

    private RateUsDialogHelper(Context context, ReviewListener reviewListener) {
        super(context);
        listener = reviewListener;
        setupButtons();
    }

    @Override
    protected View createContentView() {
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.leave_review, null);
        ButterKnife.bind(this, contentView);
        return contentView;
    }

    private void setupButtons() {
        // Only btnBuy is animated; btnHistory is left as the layout draws it.
        animateIn(btnBuy, 100);
        Initializer.warmUp();
    }

    @OnClick(R.id.btnBuy)
    public void onBtnBuy() {
        // A null listener, which show accepts, skips the callback but still closes the dialog.
        if (listener != null) {
            listener.onRate();
        }
        dismissDialog();
    }

    @OnClick(R.id.btnHistory)
    public void btnHistoryClick() {
        dismissDialog();
    }

    public interface ReviewListener {
        void onRate();
    }
}
