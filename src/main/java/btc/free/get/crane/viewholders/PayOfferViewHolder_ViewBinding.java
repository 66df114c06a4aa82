/*
 * Fills the four offer-row fields from the row's view on construction and clears them on unbind.
 * Because the generic bound is PayOfferViewHolder, subclasses get the same four fields bound.
 */
package btc.free.get.crane.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

/**
 * Binds the offer row of main_adapter_offer_item. OfferViewHolder and AltOfferViewHolder have no
 * binding of their own, so ButterKnife uses this one for them.
 */
public class PayOfferViewHolder_ViewBinding<T extends PayOfferViewHolder> implements Unbinder {
    /**
     * Non-null from construction until unbind, so it doubles as the bound state.
     */
    protected T target;

    public PayOfferViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws here with the field's name.
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
        target.btnOffer = Utils.findRequiredViewAsType(source, R.id.btnOffer, "field 'btnOffer'", Button.class);
    }

    /**
     * Clears every field. A second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.ivIcon = null;
            target.tvTitle = null;
            target.tvDescr = null;
            target.btnOffer = null;
            // Nulled after the fields, so a second unbind hits the guard.
            this.target = null;
        }
    }
}
