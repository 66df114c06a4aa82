package btc.free.get.crane.viewholders;

import android.view.View;

import btc.free.get.crane.data.MenuItem;

/**
 * A one-time ad card of main_adapter_item (content type 3). A tap hands it to the
 * AdDismissListener, which removes the card and runs the item's click listener.
 */
public class AdHolder extends CardViewHolder {

    public AdHolder(View itemView, final AdDismissListener listener) {
        super(itemView);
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
