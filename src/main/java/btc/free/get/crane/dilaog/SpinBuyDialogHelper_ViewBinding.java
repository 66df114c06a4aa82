/*
 * Wires SpinBuyDialogHelper to its inflated layout. The constructor looks up every annotated view
 * by id, assigns them to the dialog's public fields, and attaches a debouncing click listener to
 * each of the seven buttons that calls the matching handler. Each button view is also kept in a
 * private field so unbind can detach its listener; unbind then nulls every field and the target,
 * and succeeds at most once.
 */
package btc.free.get.crane.dilaog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class SpinBuyDialogHelper_ViewBinding<T extends SpinBuyDialogHelper> implements Unbinder {
  protected T target;

  /**
   * Button views are kept here rather than read back from target because unbind nulls target's
   * fields first and still needs the views afterwards to clear their listeners.
   */
  private View btnBuy1View;

  private View btnBuy5View;

  private View btnBuy10View;

  private View btnSecret1View;

  private View btnSecret2View;

  private View btnSecret3View;

  private View btnX2View;

  public SpinBuyDialogHelper_ViewBinding(final T target, View source) {
    this.target = target;

    // The same local view is reused for each button: found, cast into target's field, saved in its
    // private field, then given a listener.
    View view;
    target.tvDescrBuy1 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuy1, "field 'tvDescrBuy1'", TextView.class);
    // findRequiredView throws if the id is absent, naming the field and handler from this
    // description; castView then checks that the view is a Button.
    view = Utils.findRequiredView(source, R.id.btnBuy1, "field 'btnBuy1' and method 'onBuy_1_Click'");
    target.btnBuy1 = Utils.castView(view, R.id.btnBuy1, "field 'btnBuy1'", Button.class);
    btnBuy1View = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap cannot fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_1_Click();
      }
    });
    target.tvDescrBuy5 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuy5, "field 'tvDescrBuy5'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy5, "field 'btnBuy5' and method 'onBuy_5_Click'");
    target.btnBuy5 = Utils.castView(view, R.id.btnBuy5, "field 'btnBuy5'", Button.class);
    btnBuy5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_5_Click();
      }
    });
    target.tvDescrBuy10 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuy10, "field 'tvDescrBuy10'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnBuy10, "field 'btnBuy10' and method 'onBuy_10_Click'");
    target.btnBuy10 = Utils.castView(view, R.id.btnBuy10, "field 'btnBuy10'", Button.class);
    btnBuy10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_10_Click();
      }
    });
    // Each secret row binds three views: the offer text, the text that unlocking makes visible,
    // and the button that calls the matching onBuySecret method.
    target.tvDescrBuySecret1 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret1, "field 'tvDescrBuySecret1'", TextView.class);
    target.tvDescrBuySecret1Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret1Opened, "field 'tvDescrBuySecret1Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuySecret1, "field 'btnDescrBuySecret1' and method 'onBuySecret1'");
    target.btnDescrBuySecret1 = Utils.castView(view, R.id.btnDescrBuySecret1, "field 'btnDescrBuySecret1'", Button.class);
    btnSecret1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuySecret1();
      }
    });
    target.tvDescrBuySecret2 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret2, "field 'tvDescrBuySecret2'", TextView.class);
    target.tvDescrBuySecret2Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret2Opened, "field 'tvDescrBuySecret2Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuySecret2, "field 'btnDescrBuySecret2' and method 'onBuySecret2'");
    target.btnDescrBuySecret2 = Utils.castView(view, R.id.btnDescrBuySecret2, "field 'btnDescrBuySecret2'", Button.class);
    btnSecret2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuySecret2();
      }
    });
    target.tvDescrBuySecret3 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret3, "field 'tvDescrBuySecret3'", TextView.class);
    target.tvDescrBuySecret3Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuySecret3Opened, "field 'tvDescrBuySecret3Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuySecret3, "field 'btnDescrBuySecret3' and method 'onBuySecret3'");
    target.btnDescrBuySecret3 = Utils.castView(view, R.id.btnDescrBuySecret3, "field 'btnDescrBuySecret3'", Button.class);
    btnSecret3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuySecret3();
      }
    });
    // The x2 row also binds its container layout and opened text; only the button gets a listener.
    target.llBuyBallancex2 = Utils.findRequiredViewAsType(source, R.id.llBuyBallancex2, "field 'llBuyBallancex2'", LinearLayout.class);
    target.tvDescrBuyBallancex2 = Utils.findRequiredViewAsType(source, R.id.tvDescrBuyBallancex2, "field 'tvDescrBuyBallancex2'", TextView.class);
    target.tvDescrBuyBallancex2Opened = Utils.findRequiredViewAsType(source, R.id.tvDescrBuyBallancex2Opened, "field 'tvDescrBuyBallancex2Opened'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnDescrBuyBallancex2, "field 'btnDescrBuyBallancex2' and method 'onBuy_X2_Click'");
    target.btnDescrBuyBallancex2 = Utils.castView(view, R.id.btnDescrBuyBallancex2, "field 'btnDescrBuyBallancex2'", Button.class);
    btnX2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBuy_X2_Click();
      }
    });
    // x2Line is bound as a plain View with no cast, so any view type with this id is accepted.
    target.x2Line = Utils.findRequiredView(source, R.id.x2Line, "field 'x2Line'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throwing on a cleared binding means each bind allows one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing all twenty fields stops the dialog from holding the views after unbinding.
    target.tvDescrBuy1 = null;
    target.btnBuy1 = null;
    target.tvDescrBuy5 = null;
    target.btnBuy5 = null;
    target.tvDescrBuy10 = null;
    target.btnBuy10 = null;
    target.tvDescrBuySecret1 = null;
    target.tvDescrBuySecret1Opened = null;
    target.btnDescrBuySecret1 = null;
    target.tvDescrBuySecret2 = null;
    target.tvDescrBuySecret2Opened = null;
    target.btnDescrBuySecret2 = null;
    target.tvDescrBuySecret3 = null;
    target.tvDescrBuySecret3Opened = null;
    target.btnDescrBuySecret3 = null;
    target.llBuyBallancex2 = null;
    target.tvDescrBuyBallancex2 = null;
    target.tvDescrBuyBallancex2Opened = null;
    target.btnDescrBuyBallancex2 = null;
    target.x2Line = null;

    // Each of the seven saved button views loses its listener, which breaks the listener's
    // reference back to target, and is then released.
    btnBuy1View.setOnClickListener(null);
    btnBuy1View = null;
    btnBuy5View.setOnClickListener(null);
    btnBuy5View = null;
    btnBuy10View.setOnClickListener(null);
    btnBuy10View = null;
    btnSecret1View.setOnClickListener(null);
    btnSecret1View = null;
    btnSecret2View.setOnClickListener(null);
    btnSecret2View = null;
    btnSecret3View.setOnClickListener(null);
    btnSecret3View = null;
    btnX2View.setOnClickListener(null);
    btnX2View = null;

    // Nulling target last marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
