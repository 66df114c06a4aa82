/*
 * Tests WalletStore persistence, reset and coin crediting. The round-trip test changes every
 * instance field through reflection, so a field that save or load skips fails under its own name.
 * The credit test swaps the private Random for a counter, so five calls credit BTC, ETH, BCH, LTC
 * and DOGE once each, in that order.
 */
package btc.free.get.crane.data;

import org.junit.Test;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Random;

import btc.free.get.crane.TestSupport;
import btc.free.get.crane.helper.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class WalletStoreTest extends TestSupport {
    /**
     * A new store filled from default shared preferences, so a load after saveToPreferences reads
     * what was written.
     */
    private static WalletStore load() {
        WalletStore store = new WalletStore();
        store.loadFromPreferences();
        return store;
    }

    @Test
    public void everyFieldSurvivesSaveAndLoad() throws Exception {
        WalletStore store = load();
        for (Field f : WalletStore.class.getDeclaredFields()) {
            // Static fields and the Random field are skipped; only per-instance state is changed
            // and compared.
            if (Modifier.isStatic(f.getModifiers()) || f.getType() == Random.class) continue;
            f.setAccessible(true);
            Object v = f.get(store);
            // Every value becomes different from its current one: booleans flip, numbers gain 7,
            // and any other field gets its text plus "x", so a null string becomes "nullx". Any
            // other field type must accept a String.
            if (v instanceof Boolean) f.set(store, !(Boolean) v);
            else if (v instanceof Integer) f.set(store, (Integer) v + 7);
            else if (v instanceof Long) f.set(store, (Long) v + 7);
            else if (v instanceof Float) f.set(store, (Float) v + 7);
            else if (v instanceof Double) f.set(store, (Double) v + 7);
            else f.set(store, v + "x");
        }
        store.saveToPreferences();
        WalletStore loaded = load();
        for (Field f : WalletStore.class.getDeclaredFields()) {
            if (Modifier.isStatic(f.getModifiers()) || f.getType() == Random.class) continue;
            f.setAccessible(true);
            // The field name is the failure message.
            assertEquals(f.getName(), f.get(store), f.get(loaded));
        }
    }

    @Test
    public void resetClearsTheWalletAndKeepsTheAccount() {
        WalletStore store = load();
        store.authToken = "token";
        store.setBtcBalance(1);
        store.setEthBalance(1);
        store.setBchBalance(1);
        store.setLtcBalance(1);
        store.setDogeBalance(1);
        store.addSpins(4);
        // These fields are set away from their reset values so the effect of reset can be seen.
        store.lastAdTime1 = 5;
        store.refCodeApplied = true;
        store.notRated = false;
        store.saveToPreferences();
        // Nothing is saved after reset, so the fresh load shows that reset writes its cleared
        // state to preferences itself.
        store.reset();
        WalletStore loaded = load();
        assertEquals(0, loaded.getTotalValue(), 0);
        // Reset zeroes every balance, sets spins to 1, lastAdTime1 to -1, refCodeApplied to false
        // and notRated to true, and keeps authToken.
        assertEquals(1, loaded.getSpinCount());
        assertEquals(-1, loaded.lastAdTime1);
        assertFalse(loaded.refCodeApplied);
        assertTrue(loaded.notRated);
        assertEquals("token", loaded.authToken);
    }

    @Test
    public void creditRandomCoinConvertsTheBtcAmountAtUsdPrices() throws Exception {
        WalletStore store = load();
        Field random = WalletStore.class.getDeclaredField("random");
        random.setAccessible(true);
        // nextInt returns 0, 1, 2 and so on, modulo the bound, so each call picks the next coin.
        random.set(store, new Random() {
            int next;

            @Override
            public int nextInt(int bound) {
                return next++ % bound;
            }
        });
        String[] texts = new String[5];
        for (int i = 0; i < 5; i++) {
            texts[i] = store.creditRandomCoin(0.001);
        }
        // Each coin ends up worth 0.001 BTC in USD, so a BTC amount is turned into the chosen coin
        // through USD prices. lastIncome keeps the BTC amount.
        double usd = 0.001 * store.btcPriceUsd;
        assertEquals(usd, store.getBtcValue(), 1e-9);
        assertEquals(usd, store.getEthValue(), 1e-9);
        assertEquals(usd, store.getBchValue(), 1e-9);
        assertEquals(usd, store.getLtcValue(), 1e-9);
        assertEquals(usd, store.getDogeValue(), 1e-9);
        assertEquals(AppUtils.formatBtcAdaptive(0.001) + " BTC", texts[0]);
        assertEquals(AppUtils.formatBtcAdaptive(store.getEthBalance()) + " ETH", texts[1]);
        assertEquals(AppUtils.formatBtcAdaptive(store.getBchBalance()) + " BCH", texts[2]);
        assertEquals(AppUtils.formatBtcAdaptive(store.getLtcBalance()) + " LTC", texts[3]);
        assertEquals(AppUtils.formatBtcAdaptive(store.getDogeBalance()) + " DOGE", texts[4]);
        assertEquals(0.001, store.lastIncome, 0);
    }
}
