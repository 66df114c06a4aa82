/*
 * Exercises the exchange screen against fixed USD prices and balances. Typing on either side fills
 * the other side at the pair's price ratio with a 0.5% cost, and an exchange moves the balances.
 * Bad or too large amounts only show a toast.
 */
package btc.free.get.crane.activity;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import btc.free.get.crane.App;
import btc.free.get.crane.TestSupport;
import btc.free.get.crane.data.WalletStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ExchangeActivityTest extends TestSupport {
    /**
     * Same coin order as PRICES and balances(), so one index addresses a coin in all three.
     */
    private static final String[] COINS = {"BTC", "ETH", "BCH", "LTC", "DOGE"};
    private static final float[] PRICES = {10000f, 500f, 400f, 100f, 0.5f};
    private WalletStore w;
    private ExchangeActivity a;

    @Before
    public void setUp() throws Exception {
        w = App.getState();
        w.btcPriceUsd = PRICES[0];
        w.ethPriceUsd = PRICES[1];
        w.bchPriceUsd = PRICES[2];
        w.ltcPriceUsd = PRICES[3];
        w.dogePriceUsd = PRICES[4];
        // 1 BTC and 100 of each other coin; the later asserts count from these.
        w.setBtcBalance(1);
        w.setEthBalance(100);
        w.setBchBalance(100);
        w.setLtcBalance(100);
        w.setDogeBalance(100);
        a = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
    }

    private static void type(EditText field, String text) {
        // Focus moves to the field before its text is set, as it would when typing by hand.
        field.requestFocus();
        field.setText(text);
    }

    private void click(View v) {
        v.performClick();
        // Idling runs what the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private double[] balances() {
        WalletStore s = App.getState();
        return new double[]{s.getBtcBalance(), s.getEthBalance(), s.getBchBalance(), s.getLtcBalance(), s.getDogeBalance()};
    }

    @Test
    public void swapsBtcForEthAtHalfPercentCost() {
        assertEquals("BTC", a.tvCrypt1.getText().toString());
        assertEquals("ETH", a.tvCrypt2.getText().toString());
        type(a.etExchangableVal, "1");
        // 1 BTC is worth 10000 USD, or 20 ETH at 500 USD; keeping 99.5% gives 19.9 ETH.
        assertEquals(19.9, Double.parseDouble(a.etReceivedVal.getText().toString()), 1e-6);
        click(a.btnExchange);
        assertEquals(0, App.getState().getBtcBalance(), 1e-9);
        // 100 ETH plus the 19.9 received, while the whole 1 BTC is gone.
        assertEquals(119.9, App.getState().getEthBalance(), 1e-6);
        assertTrue(a.tv2UserHas.getText().toString().endsWith("119.90 ETH"));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void decimalCommaAmountsAreComputedBothWays() {
        type(a.etExchangableVal, "0,5");
        assertEquals(9.95, Double.parseDouble(a.etReceivedVal.getText().toString()), 1e-6);
        type(a.etReceivedVal, "9,95");
        // Backwards, 9.95 ETH is 0.4975 BTC at the price ratio, and the 0.5% cost is added on top:
        // 0.4975 × 1.005 = 0.4999875 BTC paid.
        assertEquals(9.95 * 500 / 10000 * 1.005, Double.parseDouble(a.etExchangableVal.getText().toString()), 1e-6);
    }

    @Test
    public void everyCoinPairUsesItsOwnPricesAndBalances() {
        View[] from = {a.tv1BTC, a.tv1ETH, a.tv1BCH, a.tv1LTC, a.tv1DOGE};
        View[] to = {a.tv2BTC, a.tv2ETH, a.tv2BCH, a.tv2LTC, a.tv2DOGE};
        double[] expected = balances();
        for (int i = 0; i < 5; i++) {
            // Pairs each coin with the next one and DOGE with BTC, so all five coins are sold once
            // and bought once.
            int j = (i + 1) % 5;
            click(from[i]);
            click(to[j]);
            assertEquals(COINS[i], a.tvCrypt1.getText().toString());
            assertTrue(a.tv2Curs.getText().toString().startsWith("1 " + COINS[j] + " = "));
            type(a.etReceivedVal, "0.001");
            double paid = Double.parseDouble(a.etExchangableVal.getText().toString());
            // For DOGE to BTC, 0.001 × 10000 / 0.5 × 1.005 = 20.1 DOGE paid.
            assertEquals(0.001 * PRICES[j] / PRICES[i] * 1.005, paid, 1e-6);
            click(a.btnExchange);
            // Expectations carry over between rounds, so a stray change to any other coin's
            // balance is caught.
            expected[i] -= paid;
            expected[j] += 0.001;
            double[] now = balances();
            for (int k = 0; k < 5; k++) {
                assertEquals(COINS[k], expected[k], now[k], 1e-9);
            }
        }
    }

    @Test
    public void badInputOrShortBalanceChangesNothing() {
        // Text that is not a number gets its own toast.
        type(a.etExchangableVal, "abc");
        click(a.btnExchange);
        assertEquals("Enter number, please", ShadowToast.getTextOfLatestToast());
        // 2 BTC exceeds the 1 BTC held.
        type(a.etExchangableVal, "2");
        click(a.btnExchange);
        assertEquals("Not enough Balance!", ShadowToast.getTextOfLatestToast());
        // Neither failed attempt moved any balance.
        assertEquals(1, App.getState().getBtcBalance(), 0);
        assertEquals(100, App.getState().getEthBalance(), 0);
    }
}
