/*
 * Connects a NoSpinDialogHelper to its inflated view. The constructor finds the title, description
 * and Buy button by id, stores them on the dialog and sends Buy clicks to onBtnBuy through a
 * debouncing listener; unbind nulls the fields and listener and succeeds at most once.
 */
package btc.free.get.crane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class NoSpinDialogHelper_ViewBinding<T extends NoSpinDialogHelper> implements Unbinder {
  protected T target;

  private View btnBuyView;

  public NoSpinDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    // The description names both the field and the click method, so a missing btnBuy id is
    // reported against both.
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBtnBuy'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBuy();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.btnBuy = null;

    // Removing the listener drops the anonymous class's hold on target, which would otherwise keep
    // the dialog reachable from the button.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;

    this.target = null;
  }
}
