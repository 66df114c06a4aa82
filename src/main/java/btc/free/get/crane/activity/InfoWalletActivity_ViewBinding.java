/*
 * Binds InfoWalletActivity: the back arrow becomes a field and calls abBackClick, while the
 * install button only gets a listener that calls onBtnInstallClick. Both views are kept so that
 * unbind can detach their listeners, and unbind throws if it is called a second time.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class InfoWalletActivity_ViewBinding<T extends InfoWalletActivity> implements Unbinder {
	protected T target;

	private View abBackView;
	/**
	 * Holds the install button only for unbind, since the activity has no field for it.
	 */
	private View installButtonView;

	public InfoWalletActivity_ViewBinding(final T target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.abBack, "field 'abBack' and method 'abBackClick'");
		target.abBack = Utils.castView(view, R.id.abBack, "field 'abBack'", ImageView.class);
		abBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.abBackClick();
			}
		});
		// The description names only a method, so this view is neither cast nor assigned to
		// target.
		view = Utils.findRequiredView(source, R.id.btnInstall, "method 'onBtnInstallClick'");
		installButtonView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onBtnInstallClick();
			}
		});
	}

	@Override
	public void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.abBack = null;

		abBackView.setOnClickListener(null);
		abBackView = null;
		installButtonView.setOnClickListener(null);
		installButtonView = null;

		this.target = null;
	}
}
