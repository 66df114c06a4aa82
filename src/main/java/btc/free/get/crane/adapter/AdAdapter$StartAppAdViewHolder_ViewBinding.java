/*
 * Sets the six view fields of a native-ad row when the row is created and nulls them on unbind.
 * The holder's constructor relies on adChoicesContainer being set, since it hides that container
 * right after binding. The adapter inflates item_native for two row types, so changing that layout
 * affects both of them.
 */
package btc.free.get.crane.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

/**
 * Binds the StartApp row from item_native, which must contain all six ids. titleTextView maps to
 * tv_ad_mob, adImageView to img_ad, installButton to btn_open_ad and adChoicesContainer to
 * container_ad_choices.
 */
public class AdAdapter$StartAppAdViewHolder_ViewBinding<T extends AdAdapter.StartAppAdViewHolder> implements Unbinder {
    protected T target;

    public AdAdapter$StartAppAdViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_mob, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_description, "field 'descriptionTextView'", TextView.class);
        target.installButton = Utils.findRequiredViewAsType(source, R.id.btn_open_ad, "field 'installButton'", Button.class);
        target.adImageView = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'adImageView'", ImageView.class);
        // Typed as ViewGroup, so the view at this id must be a layout container or the cast fails.
        target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Null here means the bindings were already cleared, so a second unbind throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.iconImageView = null;
            target.titleTextView = null;
            target.descriptionTextView = null;
            target.installButton = null;
            target.adImageView = null;
            target.adChoicesContainer = null;
            this.target = null;
        }
    }
}
