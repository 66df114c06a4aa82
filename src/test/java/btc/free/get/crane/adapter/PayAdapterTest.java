/*
 * Runs PayAdapter inside a Robolectric RecyclerView to check which view type and holder class each
 * kind of MenuItem gets, and how a click and a dismissal change the list. Content items of type 1,
 * 2, 3 and 0, an article ad, an item with a count and a plain item map to types 11, 10, 12, 5, 6,
 * 20 and 5. The events list records listener calls in order, so the last assertion checks both
 * which callbacks ran and their sequence.
 */
package btc.free.get.crane.adapter;

import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rss.parser.Article;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import btc.free.get.crane.TestSupport;
import btc.free.get.crane.data.AdHolder;
import btc.free.get.crane.data.MenuItem;
import btc.free.get.crane.viewholders.AltOfferViewHolder;
import btc.free.get.crane.viewholders.ArticleHolder;
import btc.free.get.crane.viewholders.DismissibleViewHolder;
import btc.free.get.crane.viewholders.OfferViewHolder;
import btc.free.get.crane.viewholders.PayAdmobViewHolder;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayAdapterTest extends TestSupport {
    private final List<String> events = new ArrayList<>();

    /**
     * The item's url, title and description carry its type, for example "t3" as the title. Its
     * click listener logs "click <type>".
     */
    private MenuItem content(final int type) {
        MenuItem m = MenuItem.create(R.drawable.newsplaceholder, "u" + type, null, null, "t" + type, "d" + type);
        m.content.type = type;
        m.content.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                events.add("click " + type);
            }
        };
        return m;
    }

    /**
     * Measures and lays out the list at 1080 by 8000 before each lookup. Without a layout pass the
     * RecyclerView binds no holders, and the lookup would return null.
     */
    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void viewTypesAndDismissals() {
        List<MenuItem> items = new ArrayList<>();
        items.add(content(1));
        items.add(content(2));
        items.add(content(3));
        items.add(content(0));
        MenuItem article = new MenuItem();
        article.ad = new AdHolder();
        article.ad.article = new Article();
        items.add(article);
        MenuItem hint = new MenuItem();
        hint.count = 21;
        items.add(hint);
        items.add(new MenuItem());

        PayAdapter adapter = new PayAdapter(new PayAdapter.Listener() {
            @Override
            public void onItemRemoved() {
                events.add("removed");
            }
        });
        adapter.setItems(items);
        RecyclerView rv = new RecyclerView(RuntimeEnvironment.getApplication());
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        // The plain MenuItem at the end gets the same type 5 and holder as content type 0.
        int[] types = {11, 10, 12, 5, 6, 20, 5};
        Class<?>[] holders = {AltOfferViewHolder.class, OfferViewHolder.class, btc.free.get.crane.viewholders.AdHolder.class,
                PayAdmobViewHolder.class, ArticleHolder.class, DismissibleViewHolder.class, PayAdmobViewHolder.class};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], adapter.getItemViewType(i));
            assertTrue(holders[i].isInstance(holder(rv, i)));
        }

        // Clicking the type-3 item runs its listener and removes it from the same list that was
        // handed to setItems. That drops the size from 7 to 6 and moves the "t0" item up to index
        // 2.
        holder(rv, 2).itemView.performClick();
        assertEquals(6, items.size());
        assertEquals("t0", items.get(2).content.title);
        // After that removal, position 4 holds the item with count 21. Its close button removes it
        // as well.
        holder(rv, 4).itemView.findViewById(R.id.ivClose).performClick();
        // Runs queued main-thread work so the dismissal and its callback finish before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, items.size());
        // The plain item moves up to index 4 and keeps type 5.
        assertEquals(5, adapter.getItemViewType(4));
        // Only the dismissal calls onItemRemoved; the removal on click logs nothing but its own
        // click.
        assertEquals("[click 3, removed]", events.toString());
    }
}
