package btc.free.get.crane.viewholders;

import android.view.View;

import simulator.cryptotrader.R;

/**
 * An offer of an app (content type 1); its button reads "Install".
 */
public class AltOfferViewHolder extends PayOfferViewHolder {

    public AltOfferViewHolder(View itemView, OfferClickListener listener) {
        super(itemView, listener);
        btnOffer.setText(R.string.offer_install);
    }
}
