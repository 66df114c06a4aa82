/*
 * Opens MainActivity with a 0.0002 BTC balance, lays out the bottom menu and checks that the
 * "Cranebit" row describes the course as "Course: 0.76".
 */
package btc.free.get.crane.menu;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.activity.MainActivity;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MenuItemFactoryTest extends TestSupport {
    @Test
    public void bottomMenuShowsTodaysCourse() {
        App.getState().setBtcBalance(0.0002);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("EXTRA", true)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView menu = activity.findViewById(R.id.bottomMenuRv);
        // Rows exist as children only after measure and layout. Only children laid out within 1080
        // by 4000 are scanned, and if no row is titled "Cranebit" the course stays null and the
        // check fails.
        menu.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 1080, 4000);
        String course = null;
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            if ("Cranebit".equals(((TextView) row.findViewById(R.id.tvText)).getText().toString())) {
                course = ((TextView) row.findViewById(R.id.tvDescr)).getText().toString();
            }
        }
        assertEquals("Course: 0.76", course);
    }
}
