/*
 * Fills the header row's three fields from result_view_holder and clears them on unbind. button2
 * maps to btn and txt_bonus to txtBonus, while tv_bonus keeps its name. All three ids must exist
 * or binding throws.
 */
package btc.free.get.crane.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class AdAdapter$ResultViewHolder_ViewBinding<T extends AdAdapter.ResultViewHolder> implements Unbinder {
    protected T target;

    public AdAdapter$ResultViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tv_bonus = Utils.findRequiredViewAsType(source, R.id.tv_bonus, "field 'tv_bonus'", TextView.class);
        target.btn = Utils.findRequiredViewAsType(source, R.id.button2, "field 'btn'", Button.class);
        target.txtBonus = Utils.findRequiredViewAsType(source, R.id.txt_bonus, "field 'txtBonus'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeat unbind finds target null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.tv_bonus = null;
            target.btn = null;
            target.txtBonus = null;
            this.target = null;
        }
    }
}
