/*
 * Connects ExchangeActivity to its layout for ButterKnife.bind. The constructor looks up each
 * required view in source by id and casts it into the matching target field. For the back arrow,
 * the ten coin tabs and the exchange button, it also attaches a click listener that calls the
 * target's handler. Those twelve clickable views are kept in private fields so that unbind can
 * detach their listeners. unbind nulls every target field and listener and may run once; a second
 * call throws.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import simulator.cryptotrader.R;

public class ExchangeActivity_ViewBinding<T extends ExchangeActivity> implements Unbinder {
	/**
	 * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
	 * already cleared.
	 */
	protected T target;

	/**
	 * Each of these holds a view that has a click listener, kept only so that unbind can remove
	 * it; views without handlers are not stored.
	 */
	private View abBackView;
	private View tv1BtcView;
	private View tv1EthView;
	private View tv1BchView;
	private View tv1LtcView;
	private View tv1DogeView;
	private View tv2BtcView;
	private View tv2EthView;
	private View tv2BchView;
	private View tv2LtcView;
	private View tv2DogeView;
	private View btnExchangeView;

	/**
	 * Every lookup is required: when an id is missing from source, Utils reports an error carrying
	 * the description string, which names the field and handler involved. A view that is both a
	 * field and a click target is found once with findRequiredView, then cast with castView.
	 */
	public ExchangeActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'abBackClick'");
		target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
		abBackView = view;
		// ButterKnife's debouncing wrapper ignores a second tap that arrives before the first has
		// been processed, so a rapid double tap runs the handler once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.abBackClick();
			}
		});
		// The progress bar has no handler, so it is found and typed in one call and nothing is
		// kept for unbind.
		target.rlProgress = Utils.findRequiredViewAsType(source, R.id.rlProgress, "field 'rlProgress'", SmoothProgressBar.class);
		view = Utils.findRequiredView(source, R.id.tv1BTC, "field 'tv1BTC' and method 'onClick1BTC'");
		target.tv1BTC = Utils.castView(view, R.id.tv1BTC, "field 'tv1BTC'", TextView.class);
		tv1BtcView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick1BTC();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv1ETH, "field 'tv1ETH' and method 'onClicktv1ETH'");
		target.tv1ETH = Utils.castView(view, R.id.tv1ETH, "field 'tv1ETH'", TextView.class);
		tv1EthView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicktv1ETH();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv1BCH, "field 'tv1BCH' and method 'onClicktv1BCH'");
		target.tv1BCH = Utils.castView(view, R.id.tv1BCH, "field 'tv1BCH'", TextView.class);
		tv1BchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicktv1BCH();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv1LTC, "field 'tv1LTC' and method 'onClick1LTC'");
		target.tv1LTC = Utils.castView(view, R.id.tv1LTC, "field 'tv1LTC'", TextView.class);
		tv1LtcView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick1LTC();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv1DOGE, "field 'tv1DOGE' and method 'onClick1DOGE'");
		target.tv1DOGE = Utils.castView(view, R.id.tv1DOGE, "field 'tv1DOGE'", TextView.class);
		tv1DogeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick1DOGE();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv2BTC, "field 'tv2BTC' and method 'onClick2BTC'");
		target.tv2BTC = Utils.castView(view, R.id.tv2BTC, "field 'tv2BTC'", TextView.class);
		tv2BtcView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick2BTC();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv2ETH, "field 'tv2ETH' and method 'onClicktv2ETH'");
		target.tv2ETH = Utils.castView(view, R.id.tv2ETH, "field 'tv2ETH'", TextView.class);
		tv2EthView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicktv2ETH();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv2BCH, "field 'tv2BCH' and method 'onClicktv2BCH'");
		target.tv2BCH = Utils.castView(view, R.id.tv2BCH, "field 'tv2BCH'", TextView.class);
		tv2BchView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicktv2BCH();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv2LTC, "field 'tv2LTC' and method 'onClicktv2LTC'");
		target.tv2LTC = Utils.castView(view, R.id.tv2LTC, "field 'tv2LTC'", TextView.class);
		tv2LtcView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClicktv2LTC();
			}
		});
		view = Utils.findRequiredView(source, R.id.tv2DOGE, "field 'tv2DOGE' and method 'onClick2DOGE'");
		target.tv2DOGE = Utils.castView(view, R.id.tv2DOGE, "field 'tv2DOGE'", TextView.class);
		tv2DogeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick2DOGE();
			}
		});
		// Labels and inputs without handlers are bound the same way and are not stored.
		target.tv1Curs = Utils.findRequiredViewAsType(source, R.id.tv1Curs, "field 'tv1Curs'", TextView.class);
		target.tv1UserHas = Utils.findRequiredViewAsType(source, R.id.tv1UserHas, "field 'tv1UserHas'", TextView.class);
		target.tvCrypt1 = Utils.findRequiredViewAsType(source, R.id.tvCrypt1, "field 'tvCrypt1'", TextView.class);
		target.tv2Curs = Utils.findRequiredViewAsType(source, R.id.tv2Curs, "field 'tv2Curs'", TextView.class);
		target.tv2UserHas = Utils.findRequiredViewAsType(source, R.id.tv2UserHas, "field 'tv2UserHas'", TextView.class);
		target.tvCrypt2 = Utils.findRequiredViewAsType(source, R.id.tvCrypt2, "field 'tvCrypt2'", TextView.class);
		// When onDisconnected disables this view, Android delivers no clicks to it, so
		// onbtnExchangeClick is not reached while offline.
		view = Utils.findRequiredView(source, R.id.btnExchange, "field 'btnExchange' and method 'onbtnExchangeClick'");
		target.btnExchange = Utils.castView(view, R.id.btnExchange, "field 'btnExchange'", ImageView.class);
		btnExchangeView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onbtnExchangeClick();
			}
		});
		target.etReceivedVal = Utils.findRequiredViewAsType(source, R.id.etReceivedVal, "field 'etReceivedVal'", EditText.class);
		target.etExchangableVal = Utils.findRequiredViewAsType(source, R.id.etExchangableVal, "field 'etExchangableVal'", EditText.class);
		target.flFrame = Utils.findRequiredViewAsType(source, R.id.flFrame, "field 'flFrame'", FrameLayout.class);
	}

	/**
	 * Releases in a fixed order: first the target fields, then the listeners of the stored views,
	 * then target itself, so the views no longer hold listeners that reference the activity.
	 */
	@Override
	public void unbind() {
		T target = this.target;
		// Guards against a second unbind, which would otherwise hit the view fields already nulled
		// below.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.abBack = null;
		target.rlProgress = null;
		target.tv1BTC = null;
		target.tv1ETH = null;
		target.tv1BCH = null;
		target.tv1LTC = null;
		target.tv1DOGE = null;
		target.tv2BTC = null;
		target.tv2ETH = null;
		target.tv2BCH = null;
		target.tv2LTC = null;
		target.tv2DOGE = null;
		target.tv1Curs = null;
		target.tv1UserHas = null;
		target.tvCrypt1 = null;
		target.tv2Curs = null;
		target.tv2UserHas = null;
		target.tvCrypt2 = null;
		target.btnExchange = null;
		target.etReceivedVal = null;
		target.etExchangableVal = null;
		target.flFrame = null;

		abBackView.setOnClickListener(null);
		abBackView = null;
		tv1BtcView.setOnClickListener(null);
		tv1BtcView = null;
		tv1EthView.setOnClickListener(null);
		tv1EthView = null;
		tv1BchView.setOnClickListener(null);
		tv1BchView = null;
		tv1LtcView.setOnClickListener(null);
		tv1LtcView = null;
		tv1DogeView.setOnClickListener(null);
		tv1DogeView = null;
		tv2BtcView.setOnClickListener(null);
		tv2BtcView = null;
		tv2EthView.setOnClickListener(null);
		tv2EthView = null;
		tv2BchView.setOnClickListener(null);
		tv2BchView = null;
		tv2LtcView.setOnClickListener(null);
		tv2LtcView = null;
		tv2DogeView.setOnClickListener(null);
		tv2DogeView = null;
		btnExchangeView.setOnClickListener(null);
		btnExchangeView = null;

		this.target = null;
	}
}
