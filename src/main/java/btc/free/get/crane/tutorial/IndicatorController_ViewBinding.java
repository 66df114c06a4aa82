/*
 * Fills the controller's indicator and vDots fields from views found by id under the source view,
 * and fails at once if either is missing. unbind nulls both fields and the target. A second unbind
 * throws IllegalStateException, because the target is already null.
 */
package btc.free.get.crane.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class IndicatorController_ViewBinding<T extends IndicatorController> implements Unbinder {
    protected T target;

    public IndicatorController_ViewBinding(T target, View source) {
        this.target = target;

        target.indicator = Utils.findRequiredView(source, R.id.indicator, "field 'indicator'");
        target.vDots = Utils.findRequiredView(source, R.id.vDots, "field 'vDots'");

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.indicator = null;
        target.vDots = null;

        this.target = null;
    }
}
