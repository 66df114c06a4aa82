package btc.free.get.crane.control;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

/**
 * Binds nav_header's list and user texts; each id is required.
 */
public class DrawerControl_ViewBinding<T extends DrawerControl> implements Unbinder {
    protected T target;

    public DrawerControl_ViewBinding(T target, View source) {
        this.target = target;

        target.rvDrawer = Utils.findRequiredViewAsType(source, R.id.rvDrawer, "field 'rvDrawer'", RecyclerView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
        target.tvUserEmail = Utils.findRequiredViewAsType(source, R.id.tvUserEmail, "field 'tvUserEmail'", TextView.class);
    }

    /**
     * Clears the fields. A second call throws, because target is already null.
     */
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.rvDrawer = null;
            target.tvUserName = null;
            target.tvUserEmail = null;
            this.target = null;
        }
    }
}
