/*
 * Wires MainActivity's views to its fields and click handlers. The constructor first lets the base
 * binding assign its own fields, then looks up each required view by id, casts it to the field's
 * type and assigns it on the target. The eight clickable views also get a debounced listener that
 * forwards taps to the matching handler on the activity, and each is kept in a private field here.
 * A view missing from the layout makes the lookup throw, with the quoted field and method names in
 * the message.
 */
package btc.free.get.crane.activity;

import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

public class MainActivity_ViewBinding<T extends MainActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * One field per clickable view, each holding the view that received a click listener below.
   */
  private View viewAbOffers;
  private View viewAbShare;
  private View viewAbDollar;
  private View viewAbMenu;
  private View viewBtngetCranBits;
  private View viewBtnGetSpins;
  private View viewBtnGetSpinsTimer;
  private View viewBtngetCranBitsTimer;

  public MainActivity_ViewBinding(final T target, View source) {
    // Base bindings run first, so fields declared for BaseActivity are assigned before these.
    super(target, source);

    View view;
    view = Utils.findRequiredView(source, R.id.abOffers, "field 'abOffers' and method 'onOffersClick'");
    target.abOffers = Utils.castView(view, R.id.abOffers, "field 'abOffers'", ImageView.class);
    viewAbOffers = view;
    // The debouncing listener drops a repeat tap that arrives before the first one has been
    // handled, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOffersClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.abShare, "field 'abShare' and method 'shareClicked'");
    target.abShare = Utils.castView(view, R.id.abShare, "field 'abShare'", ImageView.class);
    viewAbShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.abDollar, "field 'abDollar' and method 'onPayoutClick'");
    target.abDollar = Utils.castView(view, R.id.abDollar, "field 'abDollar'", ImageView.class);
    viewAbDollar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPayoutClick();
      }
    });
    // vMargin has no click handler and its field is a plain View, so it is only looked up, with no
    // cast and no stored reference.
    target.vMargin = Utils.findRequiredView(source, R.id.vMargin, "field 'vMargin'");
    view = Utils.findRequiredView(source, R.id.abMenu, "field 'abMenu' and method 'onMenuClicked'");
    target.abMenu = Utils.castView(view, R.id.abMenu, "field 'abMenu'", ImageView.class);
    viewAbMenu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClicked();
      }
    });
    // The action buttons route to onGetCranBits and onGetSpins; the two timer buttons below route
    // to the handlers that show the wait toast.
    view = Utils.findRequiredView(source, R.id.btngetCranBits, "field 'btngetCranBits' and method 'onGetCranBits'");
    target.btngetCranBits = Utils.castView(view, R.id.btngetCranBits, "field 'btngetCranBits'", Button.class);
    viewBtngetCranBits = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetCranBits();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetSpins, "field 'btnGetSpins' and method 'onGetSpins'");
    target.btnGetSpins = Utils.castView(view, R.id.btnGetSpins, "field 'btnGetSpins'", Button.class);
    viewBtnGetSpins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetSpins();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnGetSpinsTimer, "field 'btnGetSpinsTimer' and method 'onSpinsTimerClick'");
    target.btnGetSpinsTimer = Utils.castView(view, R.id.btnGetSpinsTimer, "field 'btnGetSpinsTimer'", Button.class);
    viewBtnGetSpinsTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSpinsTimerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btngetCranBitsTimer, "field 'btngetCranBitsTimer' and method 'onCranBitsTimerClick'");
    target.btngetCranBitsTimer = Utils.castView(view, R.id.btngetCranBitsTimer, "field 'btngetCranBitsTimer'", Button.class);
    viewBtngetCranBitsTimer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCranBitsTimerClick();
      }
    });
    // Views without click handlers use findRequiredViewAsType, which finds and casts in one step;
    // the chart1 id maps to the mChart field.
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
    target.bottomMenuRv = Utils.findRequiredViewAsType(source, R.id.bottomMenuRv, "field 'bottomMenuRv'", RecyclerView.class);
    target.llNoInet = Utils.findRequiredViewAsType(source, R.id.llNoInet, "field 'llNoInet'", ViewGroup.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'mChart'", PieChart.class);
  }
}
