package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applovin.nativeAds.AppLovinNativeAd;
import com.squareup.picasso.Picasso;

import serverconfig.great.app.serverconfig.utils.StringUtils;

import simulator.cryptotrader.R;

/**
 * An AppLovin native ad in item_native, with the same views as AdAdapter.StartAppAdViewHolder.
 */
public class NativeApplovinAdViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.img_icon) protected ImageView iconImageView;
    @BindView(R.id.tv_ad_mob) protected TextView titleTextView;
    @BindView(R.id.tv_ad_description) protected TextView descriptionTextView;
    @BindView(R.id.btn_open_ad) protected Button installButton;
    @BindView(R.id.img_ad) protected ImageView imageView;
    @BindView(R.id.container_ad_choices) protected ViewGroup adChoicesContainer;

    public NativeApplovinAdViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // This ad type has no ad-choices view.
        adChoicesContainer.setVisibility(View.GONE);
    }

    /**
     * Images are replaced only when the ad has their URL. The impression is tracked on every bind;
     * the button opens the ad's click target.
     */
    public void bind(final AppLovinNativeAd ad) {
        if (!StringUtils.isEmpty(ad.getIconUrl())) {
            Picasso.with(iconImageView.getContext()).cancelRequest(iconImageView);
            Picasso.with(iconImageView.getContext()).load(ad.getIconUrl()).into(iconImageView);
        }
        if (!StringUtils.isEmpty(ad.getImageUrl())) {
            Picasso.with(imageView.getContext()).cancelRequest(imageView);
            Picasso.with(imageView.getContext()).load(ad.getImageUrl()).into(imageView);
        }
        titleTextView.setText(ad.getTitle());
        descriptionTextView.setText(ad.getDescriptionText());
        installButton.setText(ad.getCtaText());

        ad.trackImpression();
        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.launchClickTarget(itemView.getContext());
            }
        });
    }
}
