package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

/**
 * A card of main_adapter_item: icon, title, description and close icon. AdHolder, ArticleHolder and
 * DismissibleViewHolder have no binding of their own, so ButterKnife uses this one's for them.
 */
public class CardViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon) protected ImageView ivIcon;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    @BindView(R.id.tvDescr) protected TextView tvDescr;
    @BindView(R.id.ivClose) protected ImageView ivClose;

    public CardViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
