/*
 * Binds MyBalanceActivity's close icon, the five coin texts, the total text, the margin view and
 * the chart, and routes close taps to abBackClick through a debounced listener. unbind reverses
 * this: it nulls every bound field, detaches the close listener and drops the target. A second
 * call to unbind therefore throws IllegalStateException.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;

import simulator.cryptotrader.R;

public class MyBalanceActivity_ViewBinding<T extends MyBalanceActivity> implements Unbinder {
  protected T target;

  private View viewAbClose;

  public MyBalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.abClose, "field 'abClose' and method 'abBackClick'");
    target.abClose = Utils.castView(view, R.id.abClose, "field 'abClose'", ImageView.class);
    viewAbClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abBackClick();
      }
    });
    target.tv1BTC = Utils.findRequiredViewAsType(source, R.id.tv1BTC, "field 'tv1BTC'", TextView.class);
    target.tv1ETH = Utils.findRequiredViewAsType(source, R.id.tv1ETH, "field 'tv1ETH'", TextView.class);
    target.tv1BCH = Utils.findRequiredViewAsType(source, R.id.tv1BCH, "field 'tv1BCH'", TextView.class);
    target.tv1LTC = Utils.findRequiredViewAsType(source, R.id.tv1LTC, "field 'tv1LTC'", TextView.class);
    target.tv1DOGE = Utils.findRequiredViewAsType(source, R.id.tv1DOGE, "field 'tv1DOGE'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tvTotal, "field 'tvTotal'", TextView.class);
    target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this guard catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.abClose = null;
    target.tv1BTC = null;
    target.tv1ETH = null;
    target.tv1BCH = null;
    target.tv1LTC = null;
    target.tv1DOGE = null;
    target.tvTotal = null;
    target.vMargin = null;
    target.mChart = null;

    // Detaching the listener releases the reference its inner class holds to the activity.
    viewAbClose.setOnClickListener(null);
    viewAbClose = null;

    this.target = null;
  }
}
