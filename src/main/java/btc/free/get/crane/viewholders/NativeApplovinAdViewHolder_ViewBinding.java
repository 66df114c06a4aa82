/*
 * Copies six required views of the row into the holder's fields when constructed, and unbind later
 * nulls those fields so the holder stops referring to the row's views. findRequiredViewAsType
 * fails if an id is missing or the view has another type, so a layout change shows up at binding
 * time.
 */
package btc.free.get.crane.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

/**
 * Binds the AppLovin row from item_native, with the ids of AdAdapter$StartAppAdViewHolder_ViewBinding.
 */
public class NativeApplovinAdViewHolder_ViewBinding<T extends NativeApplovinAdViewHolder> implements Unbinder {
    /**
     * Null once unbind has run, so it also serves as the already-unbound flag.
     */
    protected T target;

    public NativeApplovinAdViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup checks both the id and the view class; the quoted string only names the
        // field in the error message.
        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'iconImageView'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_mob, "field 'titleTextView'", TextView.class);
        target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.tv_ad_description, "field 'descriptionTextView'", TextView.class);
        target.installButton = Utils.findRequiredViewAsType(source, R.id.btn_open_ad, "field 'installButton'", Button.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_ad, "field 'imageView'", ImageView.class);
        target.adChoicesContainer = Utils.findRequiredViewAsType(source, R.id.container_ad_choices, "field 'adChoicesContainer'", ViewGroup.class);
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
            target.iconImageView = null;
            target.titleTextView = null;
            target.descriptionTextView = null;
            target.installButton = null;
            target.imageView = null;
            target.adChoicesContainer = null;
            // Cleared last, after the fields, so the next unbind call throws.
            this.target = null;
        }
    }
}
