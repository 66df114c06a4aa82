/*
 * Fills the four view fields of a custom ad row from its inflated layout and clears them again on
 * unbind. tvTitle goes to title and ivImage to ivIcon; the other two ids match their field names.
 * Every id is required, so a layout missing one fails when the row is created.
 */
package btc.free.get.crane.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class AdAdapter$CustomAdsViewHolder_ViewBinding<T extends AdAdapter.CustomAdsViewHolder> implements Unbinder {
    protected T target;

    public AdAdapter$CustomAdsViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'title'", TextView.class);
        target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivIcon'", ImageView.class);
        target.ivSponsored = Utils.findRequiredViewAsType(source, R.id.ivSponsored, "field 'ivSponsored'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.title = null;
            target.tvDescr = null;
            target.ivIcon = null;
            target.ivSponsored = null;
            this.target = null;
        }
    }
}
