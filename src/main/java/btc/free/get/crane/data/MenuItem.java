/*
 * Describes one menu row: its content built by create, or an ad holder, plus a count that starts
 * at zero.
 */
package btc.free.get.crane.data;

import android.view.View;

public class MenuItem {

    public ItemData content;
    public AdHolder ad;
    public int count = 0;


    /**
     * Fills only the six given values. type, position and clickListener keep their defaults (0, 0,
     * null), and ad stays null.
     */
    public static MenuItem create(int iconResId, String link, String label, String tag, String title, String subTitle) {
        MenuItem result = new MenuItem();

        result.content = new ItemData();
        result.content.iconResId = iconResId;
        result.content.url = link;
        result.content.label = label;
        result.content.tag = tag;
        result.content.title = title;
        result.content.subtitle = subTitle;

        return result;
    }

    public static class ItemData {
        public int type;
        public int iconResId;
        public int position;
        public String title;
        public String subtitle;
        public String url;
        public String label;
        public String tag;
        public View.OnClickListener clickListener;
    }
}
