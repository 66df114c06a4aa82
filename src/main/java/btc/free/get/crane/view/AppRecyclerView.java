/*
 * A RecyclerView that shows a separate empty view whenever its adapter has no items, and reports
 * each recheck to an optional listener. It registers one shared observer on whichever adapter is
 * set and moves it when the adapter is replaced. It reruns the check on a full change, on
 * insertions and removals, and when the adapter or empty view is set.
 */
package btc.free.get.crane.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class AppRecyclerView extends RecyclerView {

    private View emptyView;
    private OnAdapterSizeChangedListener adapterSizeListener;

    public void setOnAdapterSizeChanged(OnAdapterSizeChangedListener adapterSizeListener) {
        this.adapterSizeListener = adapterSizeListener;
    }

    public interface OnAdapterSizeChangedListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyState();
        }
    };

    public AppRecyclerView(Context context) {
        super(context);
    }

    public AppRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Does nothing until both an empty view and an adapter exist, so with a null adapter the empty
     * view keeps its last visibility. The listener is called on every check, even when the state
     * has not changed.
     */
    private void updateEmptyState() {
        if (emptyView != null && getAdapter() != null) {
            final boolean emptyViewVisible = getAdapter().getItemCount() == 0;
            emptyView.setVisibility(emptyViewVisible ? VISIBLE : GONE);
            if (adapterSizeListener != null) {
                adapterSizeListener.onEmptyStateChanged(emptyViewVisible);
            }
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        final Adapter oldAdapter = getAdapter();
        if (oldAdapter != null) {
            // Detached from the old adapter first, so that adapter's later changes no longer
            // toggle this view's empty state.
            oldAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        updateEmptyState();
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyState();
    }
}
