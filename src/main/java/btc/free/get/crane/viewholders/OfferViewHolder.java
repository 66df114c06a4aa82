/*
 * Reuses the whole offer row of PayOfferViewHolder and changes only the button's label once the
 * base constructor has bound it.
 */
package btc.free.get.crane.viewholders;

import android.view.View;

import simulator.cryptotrader.R;

/**
 * An offer that opens a web page (content type 2); its button reads "Open".
 */
public class OfferViewHolder extends PayOfferViewHolder {

    public OfferViewHolder(View itemView, OfferClickListener listener) {
        super(itemView, listener);
        btnOffer.setText(R.string.offer_open);
    }
}
