/*
 * Looks up the row's AdView into the holder when constructed and nulls it again on unbind.
 */
package btc.free.get.crane.viewholders;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

/**
 * Binds the banner of item_admob_ad; the id is required.
 */
public class PayAdmobViewHolder_ViewBinding<T extends PayAdmobViewHolder> implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    protected T target;

    public PayAdmobViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Fails at construction if the id is missing or the view is not an AdView.
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    /**
     * Clears the field. A second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.adView = null;
            this.target = null;
        }
    }
}
