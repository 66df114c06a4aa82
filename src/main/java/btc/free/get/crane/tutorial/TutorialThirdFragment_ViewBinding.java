/*
 * Connects a TutorialThirdFragment to its inflated layout. The constructor looks up btnInstall,
 * parent and btnNext in the source view, stores the first two on the target and routes clicks on
 * both buttons to the target's handlers. unbind undoes this and can run only once.
 */
package btc.free.get.crane.tutorial;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class TutorialThirdFragment_ViewBinding<T extends TutorialThirdFragment> implements Unbinder {
    protected T target;

    private View btnInstallView;
    private View btnNextView;

    public TutorialThirdFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btnInstall, "field 'btnInstall' and method 'onBtnInstallClick'");
        target.btnInstall = Utils.castView(view, R.id.btnInstall, "field 'btnInstall'", TextView.class);
        btnInstallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnInstallClick();
            }
        });

        target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", LinearLayout.class);

        // btnNext only gets a click listener. The view is kept here, not on the target, so unbind
        // can still detach it.
        view = Utils.findRequiredView(source, R.id.btnNext, "method 'onBtnNextClick'");
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBtnNextClick();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here, because target is cleared at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.btnInstall = null;
        target.parent = null;

        btnInstallView.setOnClickListener(null);
        btnInstallView = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;

        this.target = null;
    }
}
