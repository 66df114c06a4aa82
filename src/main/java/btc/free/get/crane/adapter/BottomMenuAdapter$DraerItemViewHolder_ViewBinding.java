/*
 * Fills the three view fields of a bottom-menu row from bottommenu_item and clears them on unbind.
 * Each id has the same name as its field and is required, so a layout lacking one throws at bind
 * time.
 */
package btc.free.get.crane.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class BottomMenuAdapter$DraerItemViewHolder_ViewBinding<T extends BottomMenuAdapter.DraerItemViewHolder> implements Unbinder {
    protected T target;

    public BottomMenuAdapter$DraerItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
        target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target marks bindings as already cleared, so a repeat unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.ivIcon = null;
            target.tvText = null;
            target.tvDescr = null;
            this.target = null;
        }
    }
}
