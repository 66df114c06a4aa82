/*
 * Sets fixed coin prices and balances in the shared wallet state, then builds the balance screen
 * and checks each coin line, the USD total, the pie chart and the close button. The state is
 * filled in before buildActivity so that the screen is built from these values.
 */
package btc.free.get.crane.activity;

import android.app.Activity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import org.junit.Test;
import org.robolectric.Robolectric;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.data.WalletStore;
import simulator.cryptotrader.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MyBalanceActivityTest extends TestSupport {

    @Test
    public void showsEachCoinWithItsUsdValueAndTheTotal() {
        WalletStore state = App.getState();
        // Each coin's USD value is price times balance: 0.001*60000=60, 0.01*3000=30, 0.5*400=200,
        // 2*80=160 and 1000*0.1=100, which adds up to 550 USD.
        state.btcPriceUsd = 60000;
        state.ethPriceUsd = 3000;
        state.bchPriceUsd = 400;
        state.ltcPriceUsd = 80;
        state.dogePriceUsd = 0.1f;
        state.setBtcBalance(0.001);
        state.setEthBalance(0.01);
        state.setBchBalance(0.5);
        state.setLtcBalance(2);
        state.setDogeBalance(1000);
        Activity activity = Robolectric.buildActivity(MyBalanceActivity.class).setup().get();
        // Each line shows the balance to nine decimal places and the USD value to two, joined by "
        // ~ ".
        assertEquals("0.001000000 BTC ~ 60.00 USD", text(activity, R.id.tv1BTC));
        assertEquals("0.010000000 ETH ~ 30.00 USD", text(activity, R.id.tv1ETH));
        assertEquals("0.500000000 BCH ~ 200.00 USD", text(activity, R.id.tv1BCH));
        assertEquals("2.000000000 LTC ~ 160.00 USD", text(activity, R.id.tv1LTC));
        assertEquals("1000.000000000 DOGE ~ 100.00 USD", text(activity, R.id.tv1DOGE));
        assertEquals("Total Balance: 550.00 USD", text(activity, R.id.tvTotal));
        PieChart chart = activity.findViewById(R.id.chart1);
        assertEquals("550.00 USD", chart.getCenterText().toString());
        // Index 2 is the third coin, BCH, whose slice is 0.5*400 = 200 USD; the tolerance absorbs
        // float rounding.
        assertEquals(200f, chart.getData().getDataSet().getEntryForIndex(2).getValue(), 1e-3);
        assertEquals("BCH", chart.getData().getDataSet().getEntryForIndex(2).getLabel());

        // A click on the close button must finish the activity.
        activity.findViewById(R.id.abClose).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Returns the text currently shown by the TextView with the given id.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
