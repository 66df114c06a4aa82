/*
 * Shows a fixed list of bottom-menu entries, each with a title, a description, an icon and its own
 * click handler, using one row layout for all. Entries are built with BottomMenuItem.create, which
 * resolves their strings from resources once. Binding then copies those stored values into each
 * row.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.App;
import btc.free.get.crane.Initializer;
import btc.free.get.crane.helper.CourseStore;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import simulator.cryptotrader.R;

public class BottomMenuAdapter extends RecyclerView.Adapter {

    /**
     * Stored as given; a null list yields zero rows.
     */
    private List<BottomMenuItem> items;

    public BottomMenuAdapter(List<BottomMenuItem> items) {
        this.items = items;
    }

    public BottomMenuAdapter.DraerItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottommenu_item, parent, false);
        return new BottomMenuAdapter.DraerItemViewHolder(v);
    }

    public void bindItem(BottomMenuAdapter.DraerItemViewHolder holder, int position) {
        Initializer.warmUp();

        // A negative resolved position leaves the row unbound.
        int p = resolvePosition(holder, position);
        if (p >= 0) {
            holder.tvText.setText(items.get(p).title);
            holder.tvDescr.setText(items.get(p).description);
            holder.ivIcon.setImageResource(items.get(p).iconRes);
            holder.itemView.setOnClickListener(items.get(p).clickListener);
        }
    }

    public class DraerItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        protected ImageView ivIcon;

        @BindView(R.id.tvText)
        protected TextView tvText;

        @BindView(R.id.tvDescr)
        protected TextView tvDescr;

        public DraerItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((BottomMenuAdapter.DraerItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Uses holder.getAdapterPosition() when it is non-negative, and otherwise falls back to the position passed to
     * bind.
     */
    private int resolvePosition(BottomMenuAdapter.DraerItemViewHolder holder, int p) {
        Initializer.warmUp();

        int position = holder.getAdapterPosition();
        if (position >= 0) {
            return position;
        } else {
            return p;
        }
    }

    public static class BottomMenuItem {
        public String title;
        public String description;
        public int iconRes;
        /**
         * Becomes the whole row's click listener when the row is bound.
         */
        public View.OnClickListener clickListener;


        public static BottomMenuItem create(int title, int description, int iconRes, View.OnClickListener clickListener) {
            BottomMenuItem item = new BottomMenuItem();
            item.title = App.getContext().getResources().getString(title);
            // Only the rate description takes an argument: the current course with two decimals in
            // the default locale, so 6523.456 becomes 6523.46. The value is read once here, so an
            // item built earlier keeps the older rate.
            if (description == R.string.curs_descr) {
                item.description = App.getContext().getResources().getString(description, String.format("%.02f", CourseStore.getCurrentCourse()));
            } else {
                item.description = App.getContext().getResources().getString(description);
            }
            item.iconRes = iconRes;
            item.clickListener = clickListener;
            return item;
        }
    }
}
