/*
 * Looks up ResultActivity's recycler, list container and parent layout by id and assigns them to
 * its fields, throwing if any one is missing. No listeners are wired here; the activity sets up
 * its own. unbind nulls the three fields and rejects a second call.
 */
package btc.free.get.crane.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class ResultActivity_ViewBinding<T extends ResultActivity> implements Unbinder {
    protected T target;

    public ResultActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.adsRecyclerView = Utils.findRequiredViewAsType(source, R.id.list_ads, "field 'adsRecyclerView'", RecyclerView.class);
        target.listContainer = Utils.findRequiredViewAsType(source, R.id.list_container, "field 'listContainer'", FrameLayout.class);
        target.parent = Utils.findRequiredViewAsType(source, R.id.parent_result, "field 'parent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target becomes null after the first unbind, so calling unbind again throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.adsRecyclerView = null;
        target.listContainer = null;
        target.parent = null;

        this.target = null;
    }
}
