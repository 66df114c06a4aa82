/*
 * Fills the fragment's parent field from the view with id parent, which must be a LinearLayout.
 * unbind nulls the field and the target, and throws IllegalStateException if called a second time.
 */
package btc.free.get.crane.tutorial;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class TutorialFirstItem_ViewBinding<T extends TutorialFirstItem> implements Unbinder {
    protected T target;


    public TutorialFirstItem_ViewBinding(T target, View source) {
        this.target = target;

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.parent = null;

        this.target = null;
    }
}
