/*
 * Binds the back arrow of InfoCranebitActivity so that its clicks reach abBackClick, and undoes
 * both in unbind, which may run only once.
 */
package btc.free.get.crane.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class InfoCranebitActivity_ViewBinding<T extends InfoCranebitActivity> implements Unbinder {
	protected T target;

	private View abBackView;

	public InfoCranebitActivity_ViewBinding(final T target, View source) {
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
	}

	@Override
	public void unbind() {
		T target = this.target;
		// target becomes null only at the end of a successful unbind, so a repeat call fails here
		// rather than on the already-cleared abBackView.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.abBack = null;

		abBackView.setOnClickListener(null);
		abBackView = null;

		this.target = null;
	}
}
