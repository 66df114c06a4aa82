/*
 * Binds OffersActivity's fields by id after the superclass has bound BaseActivity's, and forwards
 * taps on the back icon to abBackClick. Every lookup throws if its id is missing or the view has
 * another type. Each id here must exist in the offers layout with a matching view type; rvItems,
 * for instance, must be an AppRecyclerView, not a plain RecyclerView.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import btc.free.get.crane.view.AppRecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

public class OffersActivity_ViewBinding<T extends OffersActivity> extends BaseActivity_ViewBinding<T> {
  private View abBackView;

  public OffersActivity_ViewBinding(final T target, View source) {
    super(target, source);

    target.llNoInet = Utils.findRequiredViewAsType(source, R.id.llNoInet, "field 'llNoInet'", ViewGroup.class);
    target.rvItems = Utils.findRequiredViewAsType(source, R.id.rvItems, "field 'rvItems'", AppRecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", LinearLayout.class);
    target.flBallance = Utils.findRequiredViewAsType(source, R.id.flBallance, "field 'flBallance'", LinearLayout.class);
    target.tvBallance = Utils.findRequiredViewAsType(source, R.id.tvBallance, "field 'tvBallance'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    // Left as an untyped View because the activity only changes its layout height.
    target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
    View view;
    // The back view is found once and used for both the typed abBack field and a debounced click
    // listener that ignores taps arriving in quick succession.
    view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'abBackClick'");
    target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
    abBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.abBackClick();
      }
    });
    target.ivBits = Utils.findRequiredViewAsType(source, R.id.ivBits, "field 'ivBits'", ImageView.class);
  }
}
