/*
 * Shows the user's own referral code, lets them copy it or share the app, and applies a referral
 * code typed into the input field when the screen is left. onCreate binds the views and fills them
 * from the shared state returned by App.getState(). onResume requests a StartApp native ad each
 * time and renders it into adView through one holder that is created once and then reused. Both
 * exits, the toolbar back icon and the system back button, go through saveAndExit, which writes
 * the state back with App.setState before finishing.
 */
package btc.free.get.crane.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.ads.NativeAdLoader;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AppConstants;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.StartapBannerViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import simulator.cryptotrader.R;

public class ReferralActivity extends AppCompatActivity {

    @BindView(R.id.adView) public RelativeLayout adView;
    @BindView(R.id.abBack) public ImageView abBack;
    @BindView(R.id.ivShare) protected ImageView ivShare;
    @BindView(R.id.ivCopy) protected ImageView ivCopy;
    @BindView(R.id.etRefCode) protected EditText etRefCode;
    @BindView(R.id.tvRefCode) protected TextView tvRefCode;

    /**
     * Created on the first ad callback and reused after that, so each resume rebinds the same
     * holder to the new ad instead of building another one.
     */
    private StartapBannerViewHolder bannerHolder;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.referral_activity);
        ButterKnife.bind(this);
        initViews();
    }


    private void initViews() {
        AppUtils.tintImage(ivShare, App.getContext().getResources().getColor(R.color.iconColor));
        AppUtils.tintImage(ivCopy, App.getContext().getResources().getColor(R.color.iconColor));
        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));

        Initializer.warmUp();

        // The displayed code comes from the state, not from the input field.
        tvRefCode.setText(App.getState().referCode);

        // If a code was already applied, the stored referrer is shown in the input so the user can
        // see which code counted; otherwise the field starts empty.
        if(App.getState().refCodeApplied) {
            etRefCode.setText(App.getState().referrer);
        }

    }

    @Override protected void onResume() {
        super.onResume();
        loadAd();
    }

    private void loadAd() {
        // The callback can arrive after onResume has returned; adView is bound in onCreate, so it
        // is set by then.
        NativeAdLoader.loadStartAppNativeAdWithCallback(this, new NativeAdLoader.NativeAdCallback() {
            @Override public void onNativeAdReady(NativeAdDetails ad) {
                if (bannerHolder == null) {
                    bannerHolder = new StartapBannerViewHolder(adView);
                }
                bannerHolder.bind(ad);
            }
        });
        Initializer.warmUp();
    }


    @OnClick
    public void onCopyRefCode() {
        // Copies the code as it is displayed, trimmed of surrounding whitespace.
        String code = tvRefCode.getText().toString();
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets no label; only its text matters here.
        ClipData clip = ClipData.newPlainText(null, code.trim());
        clipboard.setPrimaryClip(clip);

        Toast.makeText(this, R.string.toast_copy_successful, Toast.LENGTH_SHORT).show();
    }

    @OnClick
    public void shareClicked() {
        Initializer.warmUp();
        AppUtils.shareApp(this, true);
    }


    @OnClick public void onBackClicked() {
        saveAndExit();
    }

    @Override public void onBackPressed() {
        saveAndExit();
    }

    /**
     * The input is checked only here, on exit, so typing a code has no effect until the screen is
     * closed.
     */
    private void saveAndExit() {
        WalletStore state = App.getState();

        // A 7-character referral code is accepted only once and grants a bonus.
        if(!state.refCodeApplied && etRefCode.getText()!=null && etRefCode.getText().toString().length()==7) {
            // The flag is set together with the bonus, so the refCodeApplied check above stops a
            // second claim on a later visit. A code of 6 or 8 characters is ignored and can be
            // corrected next time.
            state.refCodeApplied = true;
            state.referrer = etRefCode.getText().toString();
            // The bonus is 200 times AppConstants.minStep, added to the BTC balance.
            state.addBtcBalance(AppConstants.minStep * 200.0);
        }
        // The state is written back whether or not a code was accepted.
        App.setState(state);
        finish();
        // Must follow finish() directly so that the slide-left animation replaces the default exit
        // transition.
        overridePendingTransition(R.anim.activity_transition_enter_left_anim, R.anim.activity_transition_exit_left_anim);
    }

}
