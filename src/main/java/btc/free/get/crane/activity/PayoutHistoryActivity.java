/*
 * Shows the payout history screen with a native ad and a withdrawal button. Unlike the other
 * screens here, it extends AppCompatActivity directly and sets its own layout in onCreate before
 * binding views. Each onResume asks NativeAdLoader for a new ad and binds it into a holder wrapped
 * around the adView container. Tapping the withdrawal button opens the payout dialog through
 * PayoutDialogHelper.
 */
package btc.free.get.crane.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.ads.NativeAdLoader;
import btc.free.get.crane.dilaog.PayoutDialogHelper;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.StartapBannerViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import simulator.cryptotrader.R;

public class PayoutHistoryActivity extends AppCompatActivity implements PayoutDialogHelper.HistoryListener {

    @BindView(R.id.abBack)
    public ImageView abBack;

    @BindView(R.id.adView)
    public RelativeLayout adView;

    @BindView(R.id.btWithdrawal)
    public Button btWithdrawal;

    private StartapBannerViewHolder bannerHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind so the bound ids can be found.
        setContentView(R.layout.payout_history_activity);
        ButterKnife.bind(this);
        Initializer.warmUp();
        setUpBackButton();
    }

    private void setUpBackButton() {
        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate requests a fresh ad each time the screen returns to
        // the front.
        loadAd();
    }

    private void loadAd() {
        NativeAdLoader.loadStartAppNativeAdWithCallback(this, new NativeAdLoader.NativeAdCallback() {
            @Override
            public void onNativeAdReady(NativeAdDetails nativeAd) {
                // The holder is created once and reused for every loaded ad
                if (bannerHolder == null) {
                    bannerHolder = new StartapBannerViewHolder(adView);
                }
                // Each newly loaded ad replaces the one shown in the same container.
                bannerHolder.bind(nativeAd);
            }
        });
        Initializer.warmUp();
    }

    @OnClick(R.id.abBack)
    public void abBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.btWithdrawal)
    public void onWithrawal() {
        // Passes this activity, which implements PayoutDialogHelper.HistoryListener.
        PayoutDialogHelper.show(this);
    }

    @Override
    public void onHistory() {

    }
}
