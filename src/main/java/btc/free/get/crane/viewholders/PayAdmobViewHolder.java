/*
 * Holds one AdView bound by ButterKnife and asks BannerAdLoader to fill it each time the row is
 * bound.
 */
package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import btc.free.get.crane.ads.BannerAdLoader;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdView;

import simulator.cryptotrader.R;

/**
 * A banner row of item_admob_ad.
 */
public class PayAdmobViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.adView) protected AdView adView;

    public PayAdmobViewHolder(View itemView) {
        super(itemView);
        // Must run before bind, since it sets adView.
        ButterKnife.bind(this, itemView);
    }

    /**
     * Requests a banner on every bind.
     */
    public void bind() {
        BannerAdLoader.load(adView);
    }
}
