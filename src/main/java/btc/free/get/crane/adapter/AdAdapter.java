/*
 * Feeds a RecyclerView whose first row is a result header with an optional bonus offer and whose
 * later rows are ads from a list of AdHolder. Adapter position 0 is always the header and position
 * n maps to items[n - 1], so getItemCount, getItemViewType and onBindViewHolder all shift by one.
 * Each AdHolder gets its row type from whichever of its config, appLovinAd or nativeAdDetails
 * fields is set; one with none gets an empty spacer row. Listeners set by the host receive ad
 * clicks and bonus claims.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.data.AdHolder;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.viewholders.NativeApplovinAdViewHolder;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import java.util.List;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.model.Advert;
import serverconfig.great.app.serverconfig.utils.StringUtils;

import simulator.cryptotrader.R;

public class AdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read when the header is bound, and setBonus does not notify, so a change shows only after
     * that row is rebound.
     */
    private boolean showBonus = false;
    private String bonusText;

    private List<AdHolder> items;
    private AdActionListener listener;
    private View.OnClickListener clickListener;

    private final int adWidth = 280;
    private final int adHeight = 250;

    public interface AdActionListener {
        void onItemClicked(String url);

        void onBonusClaimed();
    }

    public AdAdapter(boolean showBonus, String bonusText) {
        this.showBonus = showBonus;
        this.bonusText = bonusText;
    }

    public void setBonus(boolean showBonus, String bonusText) {
        this.showBonus = showBonus;
        this.bonusText = bonusText;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Initializer.warmUp();

        RecyclerView.ViewHolder holder = null;

        // Type 0 is the spacer fallback; 6, 7, 10 and 20 are the ad and header types that
        // getItemViewType returns. Both native ad types inflate the same item_native layout.
        switch (viewType) {
            case 0:
                holder = new SpaceBottomViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_space_bottom, parent, false));
                break;


            case 6:
                holder = new CustomAdsViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.custom_ad_black, parent, false));
                break;

            case 7:
                holder = new NativeApplovinAdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native, parent, false));
                break;

            case StartAppAdViewHolder.VIEW_TYPE:
                holder = new StartAppAdViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_native, parent, false));
                break;

            case ResultViewHolder.VIEW_TYPE:
                holder = new ResultViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.result_view_holder, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Initializer.warmUp();

        // Ad rows read items[position - 1] because row 0 is the header. The spacer type binds
        // nothing, and the header shows bonusText rather than list data.
        switch (getItemViewType(position)) {
            case 6:
                ((CustomAdsViewHolder) holder).bind(items.get(position - 1).config);
                break;
            case 7:
                ((NativeApplovinAdViewHolder) holder).bind(items.get(position - 1).appLovinAd);
                break;


            case StartAppAdViewHolder.VIEW_TYPE:
                ((StartAppAdViewHolder) holder).bind(items.get(position - 1).nativeAdDetails);
                break;

            case ResultViewHolder.VIEW_TYPE:
                ((ResultViewHolder) holder).bind(bonusText);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        Initializer.warmUp();
        int viewType = 0;
        // Position 0 is the header even when items is null, and then it is the only row, since
        // getItemCount reports 1.
        if (position == 0) {
            viewType = ResultViewHolder.VIEW_TYPE;
        } else {
            // Positions past the list end keep type 0. When an item carries several ads, config
            // wins over appLovinAd, which wins over nativeAdDetails. For example, position 3 with
            // items[2] holding only nativeAdDetails yields type 10.
            if (items.size() > position - 1) {
                AdHolder item = items.get(position - 1);
                if (item.config != null) {
                    viewType = 6;
                } else if (item.appLovinAd != null) {
                    viewType = 7;
                } else if (item.nativeAdDetails != null) {
                    viewType = StartAppAdViewHolder.VIEW_TYPE;

                }
            }
        }

        return viewType;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the header: 4 items give 5 rows, and a null list still shows the header
        // alone.
        return items == null ? 1 : items.size() + 1;
    }

    public void setItems(List<AdHolder> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * The new ad goes to the front of the list, which is adapter position 1 because the header
     * sits at 0. items must already be set and be a modifiable list.
     */
    public void addItem(AdHolder item) {
        items.add(0, item);
        notifyItemInserted(1);
    }

    public class CustomAdsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        protected TextView title;

        @BindView(R.id.tvDescr)
        protected TextView tvDescr;

        @BindView(R.id.ivImage)
        protected ImageView ivIcon;

        @BindView(R.id.ivSponsored)
        protected ImageView ivSponsored;


        public CustomAdsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            Initializer.warmUp();
            // The sponsored badge is tinted white once per holder, since binding never changes it.
            AppUtils.tintImage(ivSponsored, ivSponsored.getContext().getResources().getColor(R.color.white));
        }

        /**
         * A null advert leaves the row showing what it held before, including its earlier click
         * listener.
         */
        public void bind(final Advert advert) {

            if (advert != null) {
                title.setText(advert.getTitle());
                tvDescr.setText(advert.getDescription());
                // Cancelling first stops an older image request for a recycled row from finishing
                // later and overwriting this advert's icon. The icon path is joined to the
                // config's base URL.
                Picasso.with(ivIcon.getContext()).cancelRequest(ivIcon);
                Picasso.with(ivIcon.getContext()).load(AdConfig.getInstance().getBaseUrl() + advert.getIconPath()).into(ivIcon);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // listener must be set through setListener before any row is tapped.
                        listener.onItemClicked(advert.url);


                    }
                });
            }
        }
    }

    public class StartAppAdViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 10;
        @BindView(R.id.img_icon)
        protected ImageView iconImageView;
        @BindView(R.id.tv_ad_mob)
        protected TextView titleTextView;
        @BindView(R.id.tv_ad_description)
        protected TextView descriptionTextView;
        @BindView(R.id.btn_open_ad)
        protected Button installButton;
        @BindView(R.id.img_ad)
        protected ImageView adImageView;
        @BindView(R.id.container_ad_choices)
        protected ViewGroup adChoicesContainer;

        public StartAppAdViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The ad-choices area is hidden once, when the row is created, and binding never shows
            // it again.
            adChoicesContainer.setVisibility(View.GONE);
        }

        public void bind(final NativeAdDetails nativeAdDetails) {
            // Each image loads only when its URL is non-empty; otherwise the view keeps its
            // previous image.
            if (!StringUtils.isEmpty(nativeAdDetails.getSecondaryImageUrl())) {
                Picasso.with(iconImageView.getContext()).cancelRequest(iconImageView);
                Picasso.with(itemView.getContext()).load(nativeAdDetails.getSecondaryImageUrl()).into(iconImageView);
            }
            if (!StringUtils.isEmpty(nativeAdDetails.getImageUrl())) {

                Picasso.with(adImageView.getContext()).cancelRequest(adImageView);

                Picasso.with(adImageView.getContext()).load(nativeAdDetails.getImageUrl()).into(adImageView);
            }
            this.titleTextView.setText(nativeAdDetails.getTitle());
            this.descriptionTextView.setText(nativeAdDetails.getDescription());
            // The button's label is the ad's install-count text, not a fixed caption.
            this.installButton.setText(nativeAdDetails.getInstalls());

            // An impression is reported on every bind, so a row rebound after scrolling reports
            // again. Clicks are reported only from the install button.
            nativeAdDetails.sendImpression(itemView.getContext());
            installButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    nativeAdDetails.sendClick(itemView.getContext());
                }
            });
        }
    }

    public class SpaceBottomViewHolder extends RecyclerView.ViewHolder {

        public SpaceBottomViewHolder(View itemView) {
            super(itemView);
        }
    }


    public class ResultViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 20;

        @BindView(R.id.txt_bonus)
        protected TextView txtBonus;

        @BindView(R.id.button2)
        protected Button btn;

        @BindView(R.id.tv_bonus)
        public TextView tv_bonus;

        public ResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Captures clickListener as it is right now, so setClickListener must run before this
            // header is created for the button to respond.
            btn.setOnClickListener(clickListener);
        }

        /**
         * The bonus line is shown and styled only when showBonus is true. Tapping it reports the
         * claim and hides the line until a later bind with showBonus still true shows it again.
         */
        public void bind(String text) {
            tv_bonus.setText(text);

            if (showBonus) {
                txtBonus.setVisibility(View.VISIBLE);
                styleBonusText();

                txtBonus.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onBonusClaimed();
                        txtBonus.setVisibility(View.GONE);
                    }
                });
            }

        }

        private void styleBonusText() {
            Initializer.warmUp();

            ForegroundColorSpan fcsWhite = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.white));
            ForegroundColorSpan fcsGreen = new ForegroundColorSpan(App.getContext().getResources().getColor(R.color.onboadingback));
            String text = App.getContext().getResources().getString(R.string.extra_bonus);
            String watchVideo = App.getContext().getResources().getString(R.string.watch_video);
            // The split point is the first string's length, so the first string is white and the
            // space plus the second string are green. For example, strings of 11 and 10 characters
            // give white over 0 to 11 and green over 11 to 22.
            int whiteEnd = text.length();
            text += " " + watchVideo;
            Spannable spanText = new SpannableString(text);
            spanText.setSpan(fcsWhite, 0, whiteEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            spanText.setSpan(fcsGreen, whiteEnd, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);


            txtBonus.setLinksClickable(true);
            txtBonus.setMovementMethod(LinkMovementMethod.getInstance());
            txtBonus.setText(spanText);

            txtBonus.setOnClickListener(clickListener);
        }
    }


    public void setListener(AdActionListener listener) {
        this.listener = listener;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
