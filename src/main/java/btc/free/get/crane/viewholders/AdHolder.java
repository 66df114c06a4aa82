package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.data.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

/**
 * A one-time ad card of main_adapter_item (content type 3). A tap hands it to the
 * AdDismissListener, which removes the card and runs the item's click listener.
 */
public class AdHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon) protected ImageView ivIcon;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    @BindView(R.id.tvDescr) protected TextView tvDescr;
    @BindView(R.id.ivClose) protected ImageView ivClose;

    public AdHolder(View itemView, final AdDismissListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        ivClose.setVisibility(View.GONE);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onAdDismissed(AdHolder.this);
            }
        });
    }

    /**
     * The icon comes from the tag (a URL), with iconResId as placeholder.
     */
    public void bind(MenuItem.ItemData data) {
        tvTitle.setText(data.title);
        tvDescr.setText(data.subtitle);
        PayOfferViewHolder.loadIcon(ivIcon, data.tag, data.iconResId);
    }

    public interface AdDismissListener {
        void onAdDismissed(AdHolder holder);
    }
}
