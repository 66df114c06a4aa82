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
    private View leftButtonView;
    private View rightButtonView;
    private View doneButtonView;

    public TutorialActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mViewPager = Utils.a(source, R.id.viewpager, "field 'mViewPager'", CustomViewPager.class);
        target.activity_tutorial = Utils.a(source, R.id.activity_tutorial, "field 'activity_tutorial'");
        View view = Utils.a(source, R.id.ivLeft, "field 'ivLeft' and method 'onLeftClicked'");
        target.ivLeft = Utils.b(view, R.id.ivLeft, "field 'ivLeft'", ImageView.class);
        leftButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLeftClicked();
            }
        });
        view = Utils.a(source, R.id.ivRight, "field 'ivRight' and method 'onRightClicked'");
        target.ivRight = Utils.b(view, R.id.ivRight, "field 'ivRight'", ImageView.class);
        rightButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRightClicked();
            }
        });
        view = Utils.a(source, R.id.tvDone, "field 'tvDone' and method 'onDoneClicked'");
        target.tvDone = Utils.b(view, R.id.tvDone, "field 'tvDone'", TextView.class);
        doneButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDoneClicked();
            }
        });

    }


}
