/*
 * Binds NoMoneyDialogHelper's OK button. The constructor finds btnOk in the source view, casts it
 * to Button, stores it on the dialog and attaches a debouncing listener that calls btnOkClick;
 * unbind clears the field and the listener.
 */
package btc.free.get.crane.dilaog;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class NoMoneyDialogHelper_ViewBinding<T extends NoMoneyDialogHelper> implements Unbinder {
  protected T target;

  private View btnOkView;

  public NoMoneyDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "field 'btnOk' and method 'btnOkClick'");
    target.btnOk = Utils.castView(view, R.id.btnOk, "field 'btnOk'", Button.class);
    btnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnOkClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding allows one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnOk = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;

    this.target = null;
  }
}
