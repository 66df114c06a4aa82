/*
 * Drives a RecyclerView menu of offers, ads, articles, banner ads and dismissible cards.
 * getItemViewType picks a view type for each menu item from its fields, and that type selects both
 * the holder created and the bind call used. The adapter also serves as the click and dismiss
 * callback for its holders. Dismissals remove the entry from the shared items list and animate the
 * removal. setItems must be called before anything shows; until then the count is 0.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import btc.free.get.crane.Initializer;
import btc.free.get.crane.data.MenuItem;
import btc.free.get.crane.viewholders.AdHolder;
import btc.free.get.crane.viewholders.AltOfferViewHolder;
import btc.free.get.crane.viewholders.ArticleHolder;
import btc.free.get.crane.viewholders.DismissibleViewHolder;
import btc.free.get.crane.viewholders.OfferViewHolder;
import btc.free.get.crane.viewholders.PayAdmobViewHolder;
import btc.free.get.crane.viewholders.PayOfferViewHolder;

import java.util.List;

import simulator.cryptotrader.R;

/**
 * View types: 5 AdMob banner, 6 article, 10 offer, 11 alternative offer,
 * 12 dismissible ad, 20 dismissible card.
 */
public class PayAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements PayOfferViewHolder.OfferClickListener, AdHolder.AdDismissListener, DismissibleViewHolder.ItemDismissListener {

    /**
     * Stored by reference, so dismissals remove entries from the caller's own list.
     */
    private List<MenuItem> items;
    private Listener listener;
    /**
     * Handed to offer holders at bind time; setAdsEnabled rebinds every row so visible offers pick
     * up the change.
     */
    private boolean adsEnabled;

    public PayAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Initializer.warmUp();
        RecyclerView.ViewHolder holder = null;
        // An unknown view type yields a null holder.
        switch (viewType){
            case 10:
                holder = new OfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_offer_item, parent, false), this);
                break;
            case 11:
                holder = new AltOfferViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_offer_item, parent, false), this);
                break;
            case 12:
                holder = new AdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_item, parent, false), this);
                break;
            case 6:
                holder = new ArticleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_item, parent, false));
                break;
            case 20:
                holder = new DismissibleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.main_adapter_item, parent, false), this);
                break;
            case 5:
                holder = new PayAdmobViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_admob_ad, parent, false));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Initializer.warmUp();
        // Type 20 has no case here, so dismissible cards get no bind call.
        switch (getItemViewType(position)){
            case 10:
                ((OfferViewHolder) holder).bind(items.get(position), adsEnabled);
                break;
            case 11:
                ((AltOfferViewHolder) holder).bind(items.get(position), adsEnabled);
                break;
            case 12:
                ((AdHolder) holder).bind(items.get(position).content);
                break;
            case 6:
                ((ArticleHolder) holder).bind(items.get(position).ad.article);
                break;
            case 5:
                ((PayAdmobViewHolder) holder).bind();
                break;
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only holders of PayOfferViewHolder type are told when their view enters or leaves the
        // window.
        if(holder instanceof PayOfferViewHolder){
            ((PayOfferViewHolder) holder).onAttached();
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof PayOfferViewHolder){
            ((PayOfferViewHolder) holder).onDetached();
        }
    }

    @Override
    public int getItemViewType(int position) {
        Initializer.warmUp();
        // Checks run in a fixed order: content type first, then an ad with an article, then count
        // 21, and otherwise the AdMob banner. For example, content type 2 gives 10 even if an ad
        // is also set, and count 7 with no content or article falls through to 5.
        MenuItem item = items.get(position);
        if(item.content!=null){
            switch (item.content.type){
                case 1:
                    return 11;
                case 2:
                   return 10;
                case 3:
                    return 12;
            }
        }
        if(item.ad!=null && item.ad.article!=null){
            return 6;
        }
        if(item.count!=0){
            switch (item.count){
                case 21:
                    return 20;
            }
        }
        return 5;
    }

    public void setAdsEnabled(boolean adsEnabled) {
        Initializer.warmUp();
        this.adsEnabled = adsEnabled;
        // Rebinds all rows so offers see the new flag.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null? 0: items.size();
    }

    public void setItems(List<MenuItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onOfferClick(PayOfferViewHolder holder) {
        // Ignores taps from holders with no valid position, such as a holder already removed or
        // pending layout.
        if(holder.getAdapterPosition()<0 || holder.getAdapterPosition()>=items.size()){
            return;
        }
        MenuItem item = items.get(holder.getAdapterPosition());
        // Offer rows always come from items with content, so content is not null here. The
        // listener is called with a null View.
        if(item.content.clickListener!=null){
            item.content.clickListener.onClick(null);
        }

    }

    @Override
    public void onAdDismissed(AdHolder holder) {
        Initializer.warmUp();
        if(holder.getAdapterPosition()<0 || holder.getAdapterPosition()>=items.size()){
            return;
        }
        // The item is read before removal so its listener can still run after it leaves the list.
        MenuItem item = items.get(holder.getAdapterPosition());
        items.remove(holder.getAdapterPosition());
        notifyItemRemoved(holder.getAdapterPosition());
        // Dismissing an ad also fires the item's click listener, with a null View.
        if(item.content.clickListener!=null){
            item.content.clickListener.onClick(null);
        }
    }

    @Override
    public void onItemDismissed(DismissibleViewHolder holder) {
        Initializer.warmUp();
        if(holder.getAdapterPosition()<0 || holder.getAdapterPosition()>=items.size()){
            return;
        }
        items.remove(holder.getAdapterPosition());
        notifyItemRemoved(holder.getAdapterPosition());
        // Only card dismissals notify the outer listener; ad dismissals do not.
        if(listener!=null){
            listener.onItemRemoved();
        }
    }

    /**
     * Told after a dismissible card has been removed from the list.
     */
    public interface Listener{
        void onItemRemoved();
    }
}
