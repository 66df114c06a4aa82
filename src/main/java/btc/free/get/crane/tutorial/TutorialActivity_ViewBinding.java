/*
 * Connects TutorialActivity to its layout. It finds the pager, the root view and the three
 * controls by id, failing at once if any is missing or of the wrong type. It wires the left, right
 * and done views to onLeftClicked, onRightClicked and onDoneClicked through debouncing click
 * listeners. The three clickable views are kept in fields so unbind can detach their listeners.
 * unbind then nulls every bound field on the activity and the target; a second call throws
 * IllegalStateException.
 */
package btc.free.get.crane.tutorial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.view.CustomViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import simulator.cryptotrader.R;

public class TutorialActivity_ViewBinding<T extends TutorialActivity> implements Unbinder {
    protected T target;
    /**
     * These three view references exist only so unbind can remove the click listeners it set.
     */
    private View leftButtonView;
    private View rightButtonView;
    private View doneButtonView;

    /**
     * target is final because the anonymous click listeners below capture it.
     */
    public TutorialActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
        target.activity_tutorial = Utils.findRequiredView(source, R.id.activity_tutorial, "field 'activity_tutorial'");
        View view = Utils.findRequiredView(source, R.id.ivLeft, "field 'ivLeft' and method 'onLeftClicked'");
        target.ivLeft = Utils.castView(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        leftButtonView = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a quick
        // double tap moves the pager one page rather than two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ivRight, "field 'ivRight' and method 'onRightClicked'");
        target.ivRight = Utils.castView(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvDone, "field 'tvDone' and method 'onDoneClicked'");
        target.tvDone = Utils.castView(view, R.id.tvDone, "field 'tvDone'", TextView.class);
        doneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClicked();
            }
        });

    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mViewPager = null;
        target.activity_tutorial = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tvDone = null;

        // Listeners are detached before the view fields are nulled; after this the binding holds
        // no reference to reach them.
        leftButtonView.setOnClickListener(null);
        leftButtonView = null;
        rightButtonView.setOnClickListener(null);
        rightButtonView = null;
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;

        this.target = null;
    }
}
