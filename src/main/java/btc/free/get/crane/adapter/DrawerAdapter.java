/*
 * Shows the navigation drawer's entries in one row layout, each with a title resource, an icon and
 * a click handler. An entry's visible flag sets its row to GONE instead of removing it from the
 * list. Hidden rows therefore still count in getItemCount and keep their positions.
 */
package btc.free.get.crane.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import btc.free.get.crane.Initializer;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import simulator.cryptotrader.R;

public class DrawerAdapter extends RecyclerView.Adapter {

    private List<DrawerItem> items;

    public DrawerAdapter(List<DrawerItem> items) {
        this.items = items;
    }

    public DrawerAdapter.DraerItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        return new DrawerAdapter.DraerItemViewHolder(v);
    }

    public void bindItem(DrawerAdapter.DraerItemViewHolder holder, int position) {
        // Uses holder.getAdapterPosition() when it is non-negative, otherwise the bound position; a negative result
        // skips binding.
        int p = resolvePosition(holder, position);

        if (p >= 0) {
            // Visibility is set in both branches because rows are recycled. Setting it only for
            // hidden entries would leave a reused row hidden.
            if (items.get(p).visible) {
                holder.itemView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setVisibility(View.GONE);
            }
            // The text comes from a resource id at bind time, unlike the bottom menu, which stores
            // ready-made strings.
            holder.tvText.setText(items.get(p).titleRes);
            holder.ivIcon.setImageResource(items.get(p).iconRes);
            holder.itemView.setOnClickListener(items.get(p).clickListener);
        }
    }

    public class DraerItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivIcon)
        protected ImageView ivIcon;

        @BindView(R.id.tvText)
        protected TextView tvText;

        public DraerItemViewHolder(View itemView) {
            super(itemView);
            Initializer.warmUp();

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        bindItem((DrawerAdapter.DraerItemViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    private int resolvePosition(DrawerAdapter.DraerItemViewHolder holder, int p) {
        int position = holder.getAdapterPosition();
        if (position >= 0) {
            return position;
        } else {
            return p;
        }
    }

    public static class DrawerItem {
        public int titleRes;
        public int iconRes;
        public View.OnClickListener clickListener;
        public boolean visible;


        public static DrawerItem create(int title, int iconRes, View.OnClickListener clickListener) {
            // Entries created without a visibility flag are visible.
            return create(title, iconRes, true, clickListener);
        }

        public static DrawerItem create(int title, int iconRes, boolean visible, View.OnClickListener clickListener) {
            DrawerItem item = new DrawerItem();
            item.titleRes = title;
            item.iconRes = iconRes;
            item.visible = visible;
            item.clickListener = clickListener;
            return item;
        }
    }
}
