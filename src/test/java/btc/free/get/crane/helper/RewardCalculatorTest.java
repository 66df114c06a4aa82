/*
 * Draws rewardForBalance 3000 times per balance and checks the lowest and highest result in
 * satoshi. The bands shrink as the balance nears the 0.005 BTC payout and reach zero at or above
 * it.
 */
package btc.free.get.crane.helper;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;

public class RewardCalculatorTest {

    /**
     * Rounds to the nearest satoshi (1e8 per BTC) so floating-point noise cannot widen a band.
     */
    private static long sat(double btc) {
        return Math.round(btc * 1e8);
    }

    /** Lowest and highest reward in satoshi over many draws. */
    private static long[] band(double balance) {
        long min = Long.MAX_VALUE;
        long max = Long.MIN_VALUE;
        for (int i = 0; i < 3000; i++) {
            long reward = sat(RewardCalculator.rewardForBalance(balance));
            min = Math.min(min, reward);
            max = Math.max(max, reward);
        }
        return new long[]{min, max};
    }

    @Test
    public void rewardShrinksAsTheBalanceNearsThePayout() {
        // An empty balance always gets exactly 1000 satoshi.
        assertArrayEquals(new long[]{1000, 1000}, band(0));
        assertArrayEquals(new long[]{100, 199}, band(0.001));
        assertArrayEquals(new long[]{50, 99}, band(0.003));
        assertArrayEquals(new long[]{25, 49}, band(0.004));
        assertArrayEquals(new long[]{12, 23}, band(0.0045));
        assertArrayEquals(new long[]{1, 5}, band(0.005 - 20000e-8));
        assertArrayEquals(new long[]{1, 2}, band(0.005 - 5000e-8));
        // 50 satoshi short of the payout already gives nothing.
        assertArrayEquals(new long[]{0, 0}, band(0.005 - 50e-8));
        assertArrayEquals(new long[]{0, 0}, band(0.006));
    }
}
