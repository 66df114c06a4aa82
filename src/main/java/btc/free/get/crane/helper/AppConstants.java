/*
 * Shared tuning values for the reward, notification and satoshi calculations.
 */
package btc.free.get.crane.helper;

public class AppConstants {
    public static int notificationIntervalMs = 1_800_000;//30 minutes
    public static int notificationIntervalMinutes = notificationIntervalMs / 60_000;//30 minutes
    public static double rewardRate = 0.005d;
    /**
     * 0.005 × 100 × 1000 × 1000 gives 500,000 satoshi, the reward rate expressed in satoshi.
     */
    public static double satoshiRate = rewardRate * 100 * 1000 * 1000;
    public static double minStep = 1.0e-8;
    public static double satoshiPerBtc = 1.0e+8;
}
