/*
 * Binds RatesActivity's WebView, progress views, ad view, close icon and coin spinner by id, and
 * routes taps on the close and share icons to onabCloseClick and shareClicked. The share icon has
 * no field on the activity; its view is held only here so unbind can remove its listener. unbind
 * reverses every assignment and can run only once.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import org.angmarch.views.NiceSpinner;

import simulator.cryptotrader.R;

public class RatesActivity_ViewBinding<T extends RatesActivity> implements Unbinder {
  protected T target;

  private View shareView;

  private View abCloseView;

  public RatesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; note
    // that the pbProgress id is bound to the rlProgress field.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'rlProgress'", RelativeLayout.class);
    target.pbProcessing = Utils.findRequiredViewAsType(source, R.id.pbProcessing, "field 'pbProcessing'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.abClose, "field 'abClose' and method 'onabCloseClick'");
    target.abClose = Utils.castView(view, R.id.abClose, "field 'abClose'", ImageView.class);
    abCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onabCloseClick();
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
    // Looked up only for its click handler, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.abShare, "method 'shareClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
  }


  /**
   * Clears the activity's fields, detaches both click listeners and drops the target. Calling it
   * again throws IllegalStateException because target is already null.
   */
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.rlProgress = null;
    target.pbProcessing = null;
    target.abClose = null;
    target.adView = null;
    target.nice_spinner = null;

    abCloseView.setOnClickListener(null);
    abCloseView = null;
    shareView.setOnClickListener(null);
    shareView = null;

    this.target = null;
  }
}
