/*
 * Computes how much BTC one reward adds, based on how far the current balance is from rewardRate
 * (0.005), with amounts counted in whole satoshi (minStep). calculateAndLogReward reads the
 * balance from app state, gets a random-amount reward through rewardForBalance, and writes the
 * satoshi figure to logcat.
 */
package btc.free.get.crane.helper;

import android.util.Log;

import btc.free.get.crane.App;

import java.util.Random;

public class RewardCalculator {
    private static int baseAmount = 100;
    private static int randomRange = 100;
    private static Random random = new Random();

    public static double calculateAndLogReward(){
        double reward = rewardForBalance(App.getState().getBtcEquivalent());
        logReward(reward);
        return reward;
    }

    public static double rewardForBalance(double balance){
        return computeReward(balance, false);
    }

    /* The closer the balance gets to rewardRate, the smaller the reward */
    public static double computeReward(double balance, boolean fixedReward){
        double reward = 0;
        if(balance == 0){
            reward = AppConstants.minStep * 1_000;
        } else if(AppConstants.rewardRate - balance < AppConstants.minStep*100){
            reward = 0;
        } else if(AppConstants.rewardRate - balance < AppConstants.minStep*10000){
            reward = (random.nextInt(2) + 1) * AppConstants.minStep;
        } else if(AppConstants.rewardRate - balance < AppConstants.minStep*30000){
            reward = (random.nextInt(5) + 1) * AppConstants.minStep;
        } else if(balance < AppConstants.rewardRate / 2){
            // Below half of rewardRate the reward is 100–199 satoshi, or exactly 150 when
            // fixedReward is set.
            reward = (baseAmount + (fixedReward ? randomRange / 2 : random.nextInt(randomRange))) * AppConstants.minStep;
        } else {
            // Each pass doubles index and moves the edge halfway to the rate. For a balance of
            // 0.004: 0.004 is above 0.00375, so index becomes 4 and the edge becomes 0.004375, and
            // the loop stops. The reward is then 100/4 + nextInt(25), which is 25–49 satoshi, or
            // 25 + 100/8 = 37 when fixed. Balances near the rate are caught by the gap checks
            // first, so index never passes 16.
            double edge = AppConstants.rewardRate / 2 + AppConstants.rewardRate / 4;
            int index = 2;
            while (balance > edge){
                index = index * 2;
                edge = edge + AppConstants.rewardRate / (2*index);
            }
            reward = (baseAmount / index + (fixedReward ? randomRange / (2*index) : random.nextInt(randomRange / index))) * AppConstants.minStep;
        }

        return reward;
    }

    private static void logReward(double reward){
        // The BTC amount is multiplied by 100 × 1000 × 1000 to log it in satoshi.
        Log.d("Reward", "Reward : " + reward * 100 * 1000 * 1000 + " Satoshi");
    }
}
