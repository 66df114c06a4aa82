/*
 * Shows a wallet info page whose install button opens a store listing. The package name comes from
 * AdConfig, with a fixed name used when the config gives null or an empty string. The listing is
 * tried first through the market scheme and, if no app handles that, as a Play Store web page; the
 * back arrow leaves through onBackPressed.
 */
package btc.free.get.crane.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.AppUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import serverconfig.great.app.serverconfig.AdConfig;

import simulator.cryptotrader.R;

public class InfoWalletActivity extends AppCompatActivity {

    @BindView(R.id.abBack)
    public ImageView abBack;

    /**
     * Set once in onCreate and read by onBtnInstallClick; after onCreate it is never null or
     * empty.
     */
    private String marketPackage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallet_info_activity);
        ButterKnife.bind(this);
        tintBackIcon();
        Initializer.warmUp();

        marketPackage = AdConfig.getInstance().walletPackage;
        if(marketPackage == null || marketPackage.length() == 0)
            marketPackage = "portable.bitcoin.wallet";
    }

    private void tintBackIcon() {
        AppUtils.tintImage(abBack, App.getContext().getResources().getColor(R.color.iconColor));
    }

    /**
     * The first intent uses the market: scheme with the package id. When no installed app handles
     * that scheme, ActivityNotFoundException triggers a second intent with the same id on the Play
     * Store website.
     */
    @OnClick
    public void onBtnInstallClick(){
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + marketPackage)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + marketPackage)));
        }
    }

    @OnClick
    public void abBackClick(){
        onBackPressed();
    }
}
