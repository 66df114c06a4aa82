package btc.free.get.crane.tutorial;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class IndicatorController_ViewBinding<T extends IndicatorController> implements Unbinder {
    protected T target;

    public IndicatorController_ViewBinding(T target, View source) {
        this.target = target;

        target.indicator = Utils.a(source, R.id.indicator, "field 'indicator'");
        target.vDots = Utils.a(source, R.id.vDots, "field 'vDots'");

    }


}
