package btc.free.get.crane.viewholders;

import android.view.View;

import simulator.cryptotrader.R;

/**
 * A fixed hint card of main_adapter_item (count 21) on how offers pay. It is never bound; its close
 * icon hands it to the ItemDismissListener, which removes it.
 */
public class DismissibleViewHolder extends CardViewHolder {

    public DismissibleViewHolder(View itemView, final ItemDismissListener listener) {
        super(itemView);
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
