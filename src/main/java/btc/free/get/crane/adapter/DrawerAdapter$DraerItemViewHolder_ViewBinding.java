/*
 * Fills a drawer row's icon and text fields from menu_item and clears them on unbind. Both ids are
 * required, so binding throws if either is missing, and a second unbind throws because target is
 * already null.
 */
package btc.free.get.crane.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class DrawerAdapter$DraerItemViewHolder_ViewBinding<T extends DrawerAdapter.DraerItemViewHolder> implements Unbinder {
    protected T target;

    public DrawerAdapter$DraerItemViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivIcon, "field 'ivIcon'", ImageView.class);
        target.tvText = Utils.findRequiredViewAsType(source, R.id.tvText, "field 'tvText'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.ivIcon = null;
            target.tvText = null;
            this.target = null;
        }
    }
}
