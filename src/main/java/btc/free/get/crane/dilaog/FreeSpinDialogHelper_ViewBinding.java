/*
 * Connects a FreeSpinDialogHelper to its inflated view. The constructor looks up the title,
 * description and OK button by id, stores them in the dialog's public fields and routes OK clicks
 * to onCLick. unbind reverses all of it and succeeds at most once.
 */
package btc.free.get.crane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class FreeSpinDialogHelper_ViewBinding<T extends FreeSpinDialogHelper> implements Unbinder {
  protected T target;

  private View btnOkView;

  public FreeSpinDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescr = Utils.findRequiredViewAsType(source, R.id.tvDescr, "field 'tvDescr'", TextView.class);
    // findRequiredView throws an exception naming this field and method if the layout has no
    // btnOk, so a renamed id fails at bind time rather than as a null later.
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'onCLick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvDescr = null;
    target.btnOk = null;

    // Removing the listener drops the anonymous class's reference to target.
    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
