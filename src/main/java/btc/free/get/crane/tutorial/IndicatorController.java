/*
 * Moves the tutorial's page indicator as the pager scrolls. The constructor binds indicator and
 * vDots from the given root view. updateIndicator sets the indicator's left margin from the
 * fractional page position, at 18 dp per page, then re-tints the dots' background.
 */
package btc.free.get.crane.tutorial;

import android.view.View;
import android.widget.FrameLayout;

import btc.free.get.crane.App;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.ScreenUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import simulator.cryptotrader.R;

public class IndicatorController {
    @BindView(R.id.indicator)
    public View indicator;
    @BindView(R.id.vDots)
    public View vDots;
    public View rootView;


    public IndicatorController(View rootView) {
        ButterKnife.bind(this, rootView);
        this.rootView = rootView;
    }

    public void updateIndicator(float positionOffset, int position) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
        // Example: position 1 with offset 0.5 gives 1.5 × dpToPx(18), the pixel width of 27 dp,
        // truncated to int.
        params.leftMargin = (int) ((position + positionOffset) * ScreenUtils.dpToPx(18f));
        indicator.requestLayout();

        AppUtils.tintBackground(vDots, App.getContext().getResources().getColor(R.color.onboadingback));
    }

}
