/*
 * Connects a PayoutDialogHelper to its inflated view. The constructor finds the title, description
 * and both buttons by id, stores them in the dialog's public fields, and gives each button a
 * debouncing listener that calls onBtnBuy or onBtnHistory. unbind nulls every field and listener
 * and succeeds at most once.
 */
package btc.free.get.crane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class PayoutDialogHelper_ViewBinding<T extends PayoutDialogHelper> implements Unbinder {
  protected T target;

  private View btnBuyView;

  private View btnHistoryView;

  public PayoutDialogHelper_ViewBinding(final T target, View source) {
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
    view = Utils.findRequiredView(source, R.id.btnHistory, "field 'btnHistory' and method 'onBtnHistory'");
    target.btnHistory = Utils.castView(view, R.id.btnHistory, "field 'btnHistory'", Button.class);
    btnHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnHistory();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throwing on a cleared binding keeps unbind to one call per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.btnBuy = null;
    target.btnHistory = null;

    // Both listeners are removed, since each anonymous listener holds target.
    btnBuyView.setOnClickListener(null);
    btnBuyView = null;
    btnHistoryView.setOnClickListener(null);
    btnHistoryView = null;

    this.target = null;
  }
}
