/*
 * Connects a RateUsDialogHelper to its inflated view. The constructor finds the title, description
 * and both buttons by id, stores them on the dialog, and wires the buttons to onBtnBuy and
 * btnHistoryClick through debouncing listeners. unbind nulls every field and listener and succeeds
 * at most once.
 */
package btc.free.get.crane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class RateUsDialogHelper_ViewBinding<T extends RateUsDialogHelper> implements Unbinder {
  protected T target;

  private View btnBuyView;

  private View btnHistoryView;

  public RateUsDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy, "field 'btnBuy' and method 'onBtnBuy'");
    target.btnBuy = Utils.castView(view, R.id.btnBuy, "field 'btnBuy'", Button.class);
    btnBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnBuy();
      }
    });
    // The local view is reused for the second button; btnHistoryView keeps its own reference so
    // unbind can clear that listener separately.
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'btnHistoryClick'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", Button.class);
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnHistoryClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.btnBuy = null;
    target.btnHistory = null;

    // Each listener is removed because the anonymous listener holds target.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;

    this.target = null;
  }
}
