/*
 * Binds NewsFeedActivity's view fields by id and routes taps on the back icon to abBackClick,
 * after the superclass constructor has bound BaseActivity's fields. Each Utils.findRequired* call
 * throws if the id is absent from the layout or has the wrong view type, so layout changes must
 * keep these ids and types.
 */
package btc.free.get.crane.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import org.angmarch.views.NiceSpinner;

import simulator.cryptotrader.R;

public class NewsFeedActivity_ViewBinding<T extends NewsFeedActivity> extends BaseActivity_ViewBinding<T> {
  private View abBackView;

  public NewsFeedActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", RecyclerView.class);
    target.rlProgress = Utils.findRequiredViewAsType(source, R.id.pbProgress, "field 'rlProgress'", RelativeLayout.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.tvError, "field 'tvError'", TextView.class);
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", NiceSpinner.class);
    View view;
    // One lookup serves both the abBack field and its click handler; the debouncing listener
    // ignores taps that arrive in quick succession.
    view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'abBackClick'");
    target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
    abBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abBackClick();
      }
    });
    // Bound as a plain View because the activity only changes its height.
    target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
  }
}
