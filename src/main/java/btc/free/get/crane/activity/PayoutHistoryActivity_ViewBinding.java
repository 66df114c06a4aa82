/*
 * Binds PayoutHistoryActivity's ad container, back icon and withdrawal button, and wires the two
 * buttons to abBackClick and onWithrawal through debounced listeners. The clickable views are also
 * kept here so unbind can detach their listeners. unbind then clears the activity's fields and the
 * binding's own target, and it can run only once.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class PayoutHistoryActivity_ViewBinding<T extends PayoutHistoryActivity> implements Unbinder {
  protected T target;

  private View abBackView;

  private View withdrawalView;

  public PayoutHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view there is not a RelativeLayout.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'abBackClick'");
    target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
    abBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abBackClick();
      }
    });
    // Reuses the same local for the second button; the view is found once, serving as both the
    // field and the click source.
    view = Utils.findRequiredView(source, R.id.btWithdrawal, "field 'btWithdrawal' and method 'onWithrawal'");
    target.btWithdrawal = Utils.castView(view, R.id.btWithdrawal, "field 'btWithdrawal'", Button.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWithrawal();
      }
    });
  }


  /**
   * Nulls the activity's view fields and removes both click listeners, so the views can no longer
   * call back into the activity. A second call finds target already null and throws
   * IllegalStateException.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.adView = null;
    target.abBack = null;
    target.btWithdrawal = null;

    abBackView.setOnClickListener(null);
    abBackView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;

    this.target = null;
  }
}
