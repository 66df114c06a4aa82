/*
 * Fills a StartApp native ad layout: ButterKnife binds the icon, title, description and install
 * button by view ID, and the constructor also makes the layout visible. bind copies the ad's texts
 * and image into those views, reports an impression, and forwards install-button taps to the ad as
 * clicks.
 */
package btc.free.get.crane.helper;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import serverconfig.great.app.serverconfig.util.TextUtil;

import simulator.cryptotrader.R;

public class StartapBannerViewHolder {
    @BindView(R.id.img_icon) protected ImageView iconImageView;
    @BindView(R.id.tv_ad_mob) protected TextView titleTextView;
    @BindView(R.id.tv_ad_description) protected TextView descriptionTextView;
    @BindView(R.id.btn_open_ad) protected Button installButton;

    private View itemView;

    public StartapBannerViewHolder(View view) {
        itemView = view;
        ButterKnife.bind(this, itemView);
        itemView.setVisibility(View.VISIBLE);
    }

    public void bind(final NativeAdDetails ad){
        // The icon loads only when the ad has a secondary image URL. Otherwise the view keeps
        // whatever image it already showed.
        if(!TextUtil.isEmpty(ad.getSecondaryImageUrl())) {
            // Any pending Picasso load into this view is cancelled first, so an older request
            // cannot finish later and overwrite the new icon.
            Picasso.with(iconImageView.getContext()).cancelRequest(iconImageView);
            Picasso
                    .with(itemView.getContext())
                    .load(ad.getSecondaryImageUrl())
                    .into(iconImageView);
        }
        titleTextView.setText(ad.getTitle());
        descriptionTextView.setText(ad.getDescription());
        // The button label comes from a fixed string resource, not from the ad.
        installButton.setText(R.string.tutorial_install);

        // An impression is sent on every bind call, so binding the same ad twice reports it twice.
        ad.sendImpression(itemView.getContext());

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ad.sendClick(itemView.getContext());
            }
        });
    }
}
