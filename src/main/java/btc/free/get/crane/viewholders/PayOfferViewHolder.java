/*
 * Binds an offer row from a MenuItem. The title and subtitle go to the texts, the icon is fetched
 * with Picasso, and the enabled flag set in bind decides both the row's look and whether taps are
 * passed on. The adapter calls bind first, then onAttached and onDetached as the row enters and
 * leaves the window. Those two restart and cancel the icon load using the URL and placeholder
 * remembered from the last bind.
 */
package btc.free.get.crane.viewholders;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.data.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import simulator.cryptotrader.R;

/**
 * An offer row of main_adapter_offer_item: icon, title, description and the offer button. A tap on
 * the row or the button reaches the OfferClickListener only while offers are enabled (adsEnabled,
 * that is, with a network); otherwise the row is dimmed.
 */
public class PayOfferViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivIcon) protected ImageView ivIcon;
    @BindView(R.id.tvTitle) protected TextView tvTitle;
    @BindView(R.id.tvDescr) protected TextView tvDescr;
    @BindView(R.id.btnOffer) protected Button btnOffer;

    /**
     * Read by the click listener on every tap, so a rebind changes click handling without new
     * listeners.
     */
    private boolean enabled;
    /**
     * Kept with iconResId so onAttached can reload the icon without the MenuItem.
     */
    private String iconUrl;
    private int iconResId;

    public PayOfferViewHolder(View itemView, final OfferClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row and its button share this one listener, so both are gated by the same
                // flag.
                if (enabled) {
                    listener.onOfferClick(PayOfferViewHolder.this);
                }
            }
        };
        itemView.setOnClickListener(clickListener);
        btnOffer.setOnClickListener(clickListener);
    }

    /**
     * The icon comes from the item's tag (a URL), with iconResId as placeholder.
     */
    public void bind(MenuItem item, boolean adsEnabled) {
        enabled = adsEnabled;
        iconUrl = item.content.tag;
        iconResId = item.content.iconResId;

        tvTitle.setText(item.content.title);
        tvDescr.setText(item.content.subtitle);
        btnOffer.setEnabled(adsEnabled);
        // A disabled row is drawn at half opacity; 1.0 restores full opacity when a recycled row
        // is bound as enabled.
        itemView.setAlpha(adsEnabled ? 1.0f : 0.5f);
        loadIcon(ivIcon, iconUrl, iconResId);
    }

    /**
     * A row can come back on screen without a new bind, so its icon is loaded again.
     */
    public void onAttached() {
        loadIcon(ivIcon, iconUrl, iconResId);
    }

    /**
     * Drops the icon download of a row that left the screen.
     */
    public void onDetached() {
        Picasso.with(ivIcon.getContext()).cancelRequest(ivIcon);
    }

    /**
     * Loads url into the view with placeholderRes shown while loading and on failure; an empty url
     * shows just the placeholder.
     */
    static void loadIcon(ImageView view, String url, int placeholderRes) {
        // Cancelling first stops an older request for this recycled view from landing after the
        // new image.
        Picasso.with(view.getContext()).cancelRequest(view);
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(placeholderRes);
        } else {
            Picasso.with(view.getContext()).load(url).placeholder(placeholderRes).error(placeholderRes).into(view);
        }
    }

    public interface OfferClickListener {
        void onOfferClick(PayOfferViewHolder holder);
    }
}
