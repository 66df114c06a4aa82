package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

/**
 * A fixed hint card of main_adapter_item (count 21) on how offers pay. It is never bound; its close
 * icon hands it to the ItemDismissListener, which removes it.
 */
public class DismissibleViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon) protected ImageView ivIcon;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    @BindView(R.id.tvDescr) protected TextView tvDescr;
    @BindView(R.id.ivClose) protected ImageView ivClose;

    public DismissibleViewHolder(View itemView, final ItemDismissListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ivIcon.setVisibility(View.GONE);
        tvTitle.setText(R.string.offers_hint_title);
        tvDescr.setText(R.string.offers_hint_descr);

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemDismissed(DismissibleViewHolder.this);
            }
        });
    }

    public interface ItemDismissListener {
        void onItemDismissed(DismissibleViewHolder holder);
    }
}
