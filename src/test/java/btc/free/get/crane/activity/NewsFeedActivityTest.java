/*
 * Drives the news feed screen and waits for background loads with TestSupport.await. Picking a
 * category from the spinner's dialog replaces the list adapter, so each test keeps the previous
 * adapter and waits until a different one is set. The last test points the crane.news.url system
 * property at an unreachable port to reach the error view. It then restores the property and
 * expects the next category load to bring the list back.
 */
package btc.free.get.crane.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import btc.free.get.crane.TestSupport;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class NewsFeedActivityTest extends TestSupport {

    /**
     * Measures and lays out the list at a fixed 1080 by 4000 pixels so view holders exist; without
     * a layout pass findViewHolderForAdapterPosition has nothing to return.
     */
    private static String title(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return ((TextView) rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void categoryFeedsAndArticleOpensWebPage() throws Exception {
        final NewsFeedActivity a = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
        // The feed loads asynchronously, so the test waits until an adapter is set before
        // asserting.
        TestSupport.await(() -> a.rvItems.getAdapter() != null);
        assertEquals(View.VISIBLE, a.rvItems.getVisibility());
        assertEquals(3, a.rvItems.getAdapter().getItemCount());
        assertEquals("Bitcoin holds above its weekly average", title(a.rvItems, 0));

        // Kept so that the wait below can tell when the category load has swapped in a new
        // adapter.
        RecyclerView.Adapter<?> all = a.rvItems.getAdapter();
        a.spinner.performClick();
        // Dialog item 1 is the Bitcoin category, whose feed holds two articles.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Bitcoin", a.spinner.getText().toString());
        TestSupport.await(() -> a.rvItems.getAdapter() != all);
        assertEquals(2, a.rvItems.getAdapter().getItemCount());
        assertEquals("Miners move fewer coins to exchanges", title(a.rvItems, 0));

        // A tap on a row starts WebViewActivity with the article title under "TITLE" and its link,
        // on the loopback host, under "url".
        a.rvItems.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Miners move fewer coins to exchanges", next.getStringExtra("TITLE"));
        assertEquals(true, next.getStringExtra("url").startsWith("http://127.0.0.1/"));
    }

    @Test
    public void articlesWithoutTextDateOrPictureStillShow() throws Exception {
        final NewsFeedActivity a = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
        TestSupport.await(() -> a.rvItems.getAdapter() != null);
        RecyclerView.Adapter<?> all = a.rvItems.getAdapter();
        a.spinner.performClick();
        // Dialog item 2 is a feed whose articles lack text, a date or a picture, and both rows
        // must still show their titles.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        TestSupport.await(() -> a.rvItems.getAdapter() != all);
        assertEquals("Short note on the merge", title(a.rvItems, 0));
        assertEquals("Staking report without a picture", title(a.rvItems, 1));
    }

    @Test
    public void failedFeedShowsErrorTextUntilAFeedLoads() throws Exception {
        // The current value is kept so the finally block can restore it for other tests.
        String url = System.getProperty("crane.news.url");
        // Nothing is expected to listen on port 1 of the loopback address, so the load fails.
        System.setProperty("crane.news.url", "http://127.0.0.1:1");
        try {
            final NewsFeedActivity a = Robolectric.buildActivity(NewsFeedActivity.class).setup().get();
            // After a failed load the error text is visible while the list and the progress view
            // are both hidden.
            TestSupport.await(() -> a.tvError.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.rvItems.getVisibility());
            assertEquals(View.GONE, a.rlProgress.getVisibility());

            // The URL is restored before the next pick so that this load succeeds, which must hide
            // the error text again.
            System.setProperty("crane.news.url", url);
            a.spinner.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            TestSupport.await(() -> a.rvItems.getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, a.tvError.getVisibility());
        } finally {
            System.setProperty("crane.news.url", url);
        }
    }
}
