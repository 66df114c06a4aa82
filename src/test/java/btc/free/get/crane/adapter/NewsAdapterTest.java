/*
 * Checks how NewsAdapter mixes adverts into a list of articles by writing the view type of every
 * position as one digit, where the expected strings show 0 for an article and 1 for an advert.
 */
package btc.free.get.crane.adapter;

import com.rss.parser.Article;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import btc.free.get.crane.TestSupport;
import serverconfig.great.app.serverconfig.model.Advert;

import static org.junit.Assert.assertEquals;

public class NewsAdapterTest extends TestSupport {

    /**
     * Builds an adapter from the given numbers of empty articles and adverts, passing null for the
     * advert list when ads is negative, and joins getItemViewType for every position.
     */
    private static String types(int articles, int ads) {
        List<Article> list = new ArrayList<>();
        for (int i = 0; i < articles; i++) {
            list.add(new Article());
        }
        List<Advert> adverts = new ArrayList<>();
        for (int i = 0; i < ads; i++) {
            adverts.add(new Advert());
        }
        NewsAdapter adapter = new NewsAdapter(list, ads < 0 ? null : adverts);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            s.append(adapter.getItemViewType(i));
        }
        return s.toString();
    }

    @Test
    public void anAdFollowsEverySixthArticleWhileAdsLast() {
        // Thirteen articles give 15 positions, with adverts at index 6 after article 6 and at
        // index 13 after article 12; the third advert goes unused.
        assertEquals("000000100000010", types(13, 3));
        assertEquals("00000010000000", types(13, 1));
        // Five articles never reach a sixth, so no advert appears.
        assertEquals("00000", types(5, 2));
        // A null advert list gives articles only.
        assertEquals("0000000", types(7, -1));
    }
}
