/*
 * Connects StartapBannerViewHolder to its layout the way ButterKnife bindings do. The constructor
 * looks up each view by ID and writes it straight into the holder's protected fields, which works
 * because both classes share a package. unbind clears those fields and drops the holder, releasing
 * the views.
 */
package btc.free.get.crane.helper;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class StartapBannerViewHolder_ViewBinding<T extends StartapBannerViewHolder> implements Unbinder {
    protected T target;

    public StartapBannerViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view is missing or has the wrong type, and the quoted
        // field name is used in that error message.
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_mob, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_description, "field 'descriptionTextView'", TextView.class);
        target.installButton = Utils.findRequiredViewAsType(source, R.id.btn_open_ad, "field 'installButton'", Button.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // After the first unbind the target is null, so any later call returns immediately.
        if (target == null) return;

        target.iconImageView = null;
        target.titleTextView = null;
        target.descriptionTextView = null;
        target.installButton = null;

        this.target = null;
    }
}
