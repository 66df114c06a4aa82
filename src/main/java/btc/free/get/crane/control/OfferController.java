package btc.free.get.crane.control;

import android.app.Activity;
import android.view.View;

import btc.free.get.crane.adapter.PayAdapter;
import btc.free.get.crane.data.MenuItem;
import btc.free.get.crane.helper.OfferAnalytics;

import java.util.ArrayList;
import java.util.List;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.data.ConfigStore;
import serverconfig.great.app.serverconfig.model.Advert;

import simulator.cryptotrader.R;

/**
 * Lists the offers of the server config, as they are when it is created, in a PayAdapter. A tap on
 * an offer asks the callback to open its URL with the offer's delay.
 */
public class OfferController implements PayAdapter.Listener {

    private Callback callback;
    private PayAdapter.Listener listener;
    private PayAdapter adapter;

    public OfferController(Activity activity, Callback callback) {
        this.callback = callback;
        adapter = new PayAdapter(this);
        adapter.setItems(createItems());
    }

    /**
     * One row per offer. The offer's icon URL (config base URL + icon path) travels in the tag, with
     * the placeholder as iconResId.
     */
    private List<MenuItem> createItems() {
        List<MenuItem> items = new ArrayList<>();
        for (final Advert offer : AdConfig.getOffers()) {
            MenuItem item = MenuItem.create(R.drawable.newsplaceholder, offer.getUrl(), null,
                    AdConfig.getInstance().getBaseUrl() + offer.getIconPath(), offer.getTitle(), offer.getDescription());
            item.content.type = typeOf(offer.getType());
            item.content.position = items.size();
            item.content.clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    OfferAnalytics.logOfferClicked();
                    // MainActivity hides its offers icon until the offer interval has passed
                    // since this time.
                    ConfigStore.getInstance().setLastOfferTime(System.currentTimeMillis());
                    callback.openOfferUrl(offer.getUrl(), offer.getDelay());
                }
            };
            items.add(item);
        }
        return items;
    }

    /**
     * The config's offer type as PayAdapter's content type: "app" 1 (alternative offer row), "site"
     * 2 (offer row), "ad" 3 (dismissible ad row). Any other type is 0, which PayAdapter shows as a
     * banner row.
     */
    private static int typeOf(String type) {
        if ("app".equals(type)) {
            return 1;
        } else if ("site".equals(type)) {
            return 2;
        } else if ("ad".equals(type)) {
            return 3;
        }
        return 0;
    }

    public void setListener(PayAdapter.Listener listener) {
        this.listener = listener;
    }

    public PayAdapter getAdapter() {
        return adapter;
    }

    /**
     * Offers open web pages, so their rows are only enabled with a network.
     */
    public void setNetworkAvailable(boolean available) {
        adapter.setAdsEnabled(available);
    }

    @Override
    public void onItemRemoved() {
        listener.onItemRemoved();
    }

    public interface Callback {
        void openOfferUrl(String url, int refreshDelaySeconds);
    }
}
