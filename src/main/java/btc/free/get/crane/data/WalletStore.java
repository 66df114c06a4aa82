/*
 * Keeps the user's wallet state in memory: balances in five coins, their prices in three
 * currencies, and referral, profile, spin and ad-timing data. loadFromPreferences copies
 * everything from the default SharedPreferences, using defaults for missing keys. The mutators
 * change only memory, so callers must call saveToPreferences afterwards to write the change back
 * in one apply. reset restores counters and balances and saves at once. Coins are compared and
 * converted through their USD prices.
 */
package btc.free.get.crane.data;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import btc.free.get.crane.App;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.helper.AppUtils;
import btc.free.get.crane.helper.RandomCodeGenerator;

import java.util.Random;

import serverconfig.great.app.serverconfig.manager.ConfigManager;

public class WalletStore {

    public String walletAddress;
    public String referCode;
    public String referrer;
    public boolean notifyEnabled;
    public boolean sendStats;
    public boolean notRated;
    public boolean welcomeShown;
    public boolean refCodeApplied;

    /**
     * Ad timestamps read as -1 when never stored and after reset.
     */
    public long lastAdTime1;
    public long lastAdTime2;
    /**
     * Signed change made by the last addSpins or setSpinCount call.
     */
    public int lastSpinChange;
    public int rouletteNoWinCount;
    public int rouletteWinCount;
    public long lastSpinTime;
    public boolean featureOne;
    public boolean featureTwo;
    public boolean featureThree;
    public boolean featureX2;
    /**
     * Amount of the most recent credit or balance update in BTC terms. creditRandomCoin stores the
     * BTC amount even when another coin was credited.
     */
    public double lastIncome;

    /**
     * Prices are per whole coin. In this class only the USD prices feed the value and conversion
     * methods; the EUR and RUB prices are only saved and loaded.
     */
    public float btcPriceUsd;
    public float btcPriceEur;
    public float btcPriceRub;

    public float bchPriceUsd;
    public float bchPriceEur;
    public float bchPriceRub;

    public float ltcPriceUsd;
    public float ltcPriceEur;
    public float ltcPriceRub;

    public float ethPriceUsd;
    public float ethPriceEur;
    public float ethPriceRub;

    public float dogePriceUsd;
    public float dogePriceEur;
    public float dogePriceRub;

    private Random random = new Random();
    /**
     * These private balances change only through the setters and the credit methods below.
     */
    private double btcBalance;
    private double bchBalance;
    private double ethBalance;
    private double ltcBalance;
    private double dogeBalance;

    public String avatarUri;
    public String userName;
    public String email;
    public String authToken;
    public String userId;

    public boolean promoApplied;
    /**
     * Reads as 1 when absent and is reset to 1, not 0.
     */
    private int spinCount;

    /**
     * Total in USD, the sum of each balance times its USD price. For example, 0.001 BTC at the
     * default 6491.72 gives about 6.49 on its own.
     */
    public double getTotalValue() {
        return btcBalance * btcPriceUsd + ethBalance * ethPriceUsd + bchBalance * bchPriceUsd + ltcBalance * ltcPriceUsd + dogeBalance * dogePriceUsd;
    }

    public void saveToPreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("wallet", walletAddress);
        editor.putString("refCode", referCode);
        editor.putString("MY_REFERRER", referrer);

        editor.putString("UI_USER_ID", userId);
        editor.putString("URI_AVA", avatarUri);
        editor.putString("NAME", userName);
        editor.putString("EMAIL", email);
        editor.putString("TOKEN", authToken);

        editor.putBoolean("notify", notifyEnabled);
        editor.putBoolean("notRatedUser", notRated);
        editor.putBoolean("sendStats", sendStats);
        editor.putBoolean("wellcome_msg", welcomeShown);

        editor.putBoolean("UI_REFCODE_APPLIED", refCodeApplied);
        editor.putBoolean("UI_PROMO_CODE_APPLIED", promoApplied);

        editor.putLong("lastTimeAd_1", lastAdTime1);
        editor.putLong("lastTimeAd_2", lastAdTime2);
        editor.putInt("LAST_SPIN_CHANGE", lastSpinChange);
        editor.putInt("UI_ROULETTE_ROOLS_NO_WIN_COUNT", rouletteNoWinCount);
        editor.putInt("UI_ROULETTE_WIN_COUNT", rouletteWinCount);
        editor.putInt("spin_count", spinCount);
        editor.putLong("UI_LAST_SPIN_TIME", lastSpinTime);
        editor.putBoolean("SECTER_1", featureOne);
        editor.putBoolean("SECTER_2", featureTwo);
        editor.putBoolean("SECTER_3", featureThree);
        editor.putBoolean("SECTER_X2", featureX2);

        editor.putFloat("PRICE_BTC_EUR", btcPriceEur);
        editor.putFloat("PRICE_BTC_RUB", btcPriceRub);
        editor.putFloat("PRICE_BTC_USD", btcPriceUsd);
        editor.putFloat("PRICE_LTC_EUR", ltcPriceEur);
        editor.putFloat("PRICE_LTC_RUB", ltcPriceRub);
        editor.putFloat("PRICE_LTC_USD", ltcPriceUsd);
        editor.putFloat("PRICE_DOGE_EUR", dogePriceEur);
        editor.putFloat("PRICE_DOGE_RUB", dogePriceRub);
        editor.putFloat("PRICE_DOGE_USD", dogePriceUsd);
        editor.putFloat("PRICE_ETH_EUR", ethPriceEur);
        editor.putFloat("PRICE_ETH_RUB", ethPriceRub);
        editor.putFloat("PRICE_ETH_USD", ethPriceUsd);

        editor.putFloat("PRICE_BCH_EUR", bchPriceEur);
        editor.putFloat("PRICE_BCH_RUB", bchPriceRub);
        editor.putFloat("PRICE_BCH_USD", bchPriceUsd);

        // SharedPreferences has no double type, so balances and lastIncome are written as decimal
        // strings to keep full double precision. loadFromPreferences parses them back with
        // Double.parseDouble.
        editor.putString("BALANCE_BTC", getBtcBalance() + "");
        editor.putString("BALANCE_LTC", getLtcBalance() + "");
        // The BCH balance uses the key BALANCE_BHC both here and in loadFromPreferences. The two
        // sides must change together, or stored balances are lost.
        editor.putString("BALANCE_BHC", getBchBalance() + "");
        editor.putString("BALANCE_ETH", getEthBalance() + "");
        editor.putString("BALANCE_DOGE", getDogeBalance() + "");
        editor.putString("lastIncome", lastIncome + "");
        // apply writes asynchronously, while the in-memory values are already current.
        editor.apply();
    }

    public void loadFromPreferences() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(App.getContext());

        walletAddress = prefs.getString("wallet", "");
        // A missing key yields a freshly generated code on each call. That code is kept only once
        // saveToPreferences writes it.
        referCode = prefs.getString("refCode", RandomCodeGenerator.generateRandomCode());
        referrer = prefs.getString("MY_REFERRER", "");

        // The same holds for the generated user id.
        userId = prefs.getString("UI_USER_ID", RandomCodeGenerator.generateDashedCode());
        avatarUri = prefs.getString("URI_AVA", "");
        userName = prefs.getString("NAME", "");
        email = prefs.getString("EMAIL", "");
        authToken = prefs.getString("TOKEN", "");

        notifyEnabled = prefs.getBoolean("notify", true);
        notRated = prefs.getBoolean("notRatedUser", true);
        welcomeShown = prefs.getBoolean("wellcome_msg", true);
        refCodeApplied = prefs.getBoolean("UI_REFCODE_APPLIED", false);
        promoApplied = prefs.getBoolean("UI_PROMO_CODE_APPLIED", false);
        sendStats = prefs.getBoolean("sendStats", true);
        lastAdTime1 = prefs.getLong("lastTimeAd_1", -1L);
        lastAdTime2 = prefs.getLong("lastTimeAd_2", -1L);
        lastSpinChange = prefs.getInt("LAST_SPIN_CHANGE", 0);
        rouletteNoWinCount = prefs.getInt("UI_ROULETTE_ROOLS_NO_WIN_COUNT", 0);
        rouletteWinCount = prefs.getInt("UI_ROULETTE_WIN_COUNT", 0);
        spinCount = prefs.getInt("spin_count", 1);
        lastSpinTime = prefs.getLong("UI_LAST_SPIN_TIME", -1L);
        featureOne = prefs.getBoolean("SECTER_1", false);
        featureTwo = prefs.getBoolean("SECTER_2", false);
        featureThree = prefs.getBoolean("SECTER_3", false);
        featureX2 = prefs.getBoolean("SECTER_X2", false);

        //eur, usd, rub
        btcPriceEur = prefs.getFloat("PRICE_BTC_EUR", 5589.85F);
        // These built-in prices apply only until a save has stored other values.
        btcPriceUsd = prefs.getFloat("PRICE_BTC_USD", 6491.72F);
        btcPriceRub = prefs.getFloat("PRICE_BTC_RUB", 411995.38F);

        bchPriceEur = prefs.getFloat("PRICE_BCH_EUR", 727.43F);
        bchPriceUsd = prefs.getFloat("PRICE_BCH_USD", 848.45F);
        bchPriceRub = prefs.getFloat("PRICE_BCH_RUB", 54012.59F);

        ltcPriceEur = prefs.getFloat("PRICE_LTC_EUR", 82.59F);
        ltcPriceUsd = prefs.getFloat("PRICE_LTC_USD", 95.91F);
        ltcPriceRub = prefs.getFloat("PRICE_LTC_RUB", 6097.53F);

        ethPriceEur = prefs.getFloat("PRICE_ETH_EUR", 730.02F);
        ethPriceUsd = prefs.getFloat("PRICE_ETH_USD", 849.57F);
        ethPriceRub = prefs.getFloat("PRICE_ETH_RUB", 54222.4F);

        dogePriceEur = prefs.getFloat("PRICE_DOGE_EUR", 0.00246F);
        dogePriceUsd = prefs.getFloat("PRICE_DOGE_USD", 0.002907F);
        dogePriceRub = prefs.getFloat("PRICE_DOGE_RUB", 0.1813F);

        // A stored string that is not a number makes parseDouble throw NumberFormatException,
        // which aborts the rest of the load.
        setBtcBalance(Double.parseDouble(prefs.getString("BALANCE_BTC", "0")));
        setLtcBalance(Double.parseDouble(prefs.getString("BALANCE_LTC", "0")));
        setBchBalance(Double.parseDouble(prefs.getString("BALANCE_BHC", "0")));
        setEthBalance(Double.parseDouble(prefs.getString("BALANCE_ETH", "0")));
        setDogeBalance(Double.parseDouble(prefs.getString("BALANCE_DOGE", "0")));
        lastIncome = Double.parseDouble(prefs.getString("lastIncome", "0"));
    }

    /**
     * Restores the wallet, referral, flags, counters and balances to the same defaults
     * loadFromPreferences uses for missing keys, with a new referral code, then saves. Prices,
     * profile fields and promoApplied keep their current values.
     */
    public void reset() {
        walletAddress = "";
        referCode = RandomCodeGenerator.generateRandomCode();
        referrer = "";
        notifyEnabled = true;
        notRated = true;
        welcomeShown = true;
        refCodeApplied = false;
        sendStats = true;
        lastAdTime1 = -1;
        lastAdTime2 = -1L;

        lastSpinChange = 0;
        rouletteNoWinCount = 0;
        rouletteWinCount = 0;
        spinCount = 1;
        lastSpinTime = -1;


        featureOne = false;
        featureTwo = false;
        featureThree = false;
        featureX2 = false;

        btcBalance = 0;
        ltcBalance = 0;
        bchBalance = 0;
        ethBalance = 0;
        dogeBalance = 0;

        lastIncome = 0;

        saveToPreferences();
    }

    /**
     * Total USD value divided by the BTC USD price. A zero price gives Infinity or NaN, not an
     * exception.
     */
    public double getBtcEquivalent() {
        return getTotalValue() / btcPriceUsd;
    }

    public void addBtcBalance(double addition) {
        btcBalance += addition;
        // lastIncome records the addition itself, so a negative addition shows as negative income.
        lastIncome = addition;
    }

    public void updateBtcBalance(double newValue) {
        // lastIncome becomes the difference: going from 0.5 to 0.7 BTC records about 0.2.
        lastIncome = newValue - btcBalance;
        btcBalance = newValue;
    }


    /**
     * Credits an amount given in BTC to one of five coins, chosen uniformly by nextInt(5),
     * converting through USD prices. It returns the credited amount with the coin's symbol and
     * saves nothing.
     */
    public String creditRandomCoin(double btcAmount) {
        lastIncome = btcAmount;
        String result = "";

        switch (random.nextInt(5)) {
            case 0:
                btcBalance += btcAmount;
                result = AppUtils.formatBtcAdaptive(btcAmount) + " BTC";
                break;
            case 1:
                // Keeps the same USD value in ETH: at default prices 0.001 BTC becomes 6.49172 /
                // 849.57, about 0.00764 ETH.
                double ethAmount = btcPriceUsd * btcAmount / ethPriceUsd;
                ethBalance += ethAmount;
                result = AppUtils.formatBtcAdaptive(ethAmount) + " ETH";
                break;
            case 2:
                double bchAmount = btcPriceUsd * btcAmount / bchPriceUsd;
                bchBalance += bchAmount;
                result = AppUtils.formatBtcAdaptive(bchAmount) + " BCH";
                break;
            case 3:
                double ltcAmount = btcPriceUsd * btcAmount / ltcPriceUsd;
                ltcBalance += ltcAmount;
                result = AppUtils.formatBtcAdaptive(ltcAmount) + " LTC";
                break;
            case 4:
                // DOGE amounts come out large because its USD price is small; the result still
                // goes through the same formatter.
                double dogeAmount = btcPriceUsd * btcAmount / dogePriceUsd;
                dogeBalance += dogeAmount;
                result = AppUtils.formatBtcAdaptive(dogeAmount) + " DOGE";
                break;
        }
        return result;

    }

    public double getBtcBalance() {
        return btcBalance;
    }

    public double getBchBalance() {
        return bchBalance;
    }

    public double getEthBalance() {
        return ethBalance;
    }

    public double getLtcBalance() {
        return ltcBalance;
    }

    public double getDogeBalance() {
        return dogeBalance;
    }

    public double getBtcValue() {
        return btcBalance * btcPriceUsd;
    }

    public double getBchValue() {
        return bchBalance * bchPriceUsd;
    }

    public double getEthValue() {
        return ethBalance * ethPriceUsd;
    }

    public double getLtcValue() {
        return ltcBalance * ltcPriceUsd;
    }

    public double getDogeValue() {
        return dogeBalance * dogePriceUsd;
    }

    public void setBtcBalance(double btcBalance) {
        this.btcBalance = btcBalance;
    }

    public void setBchBalance(double bchBalance) {
        this.bchBalance = bchBalance;
    }

    public void setEthBalance(double ethBalance) {
        this.ethBalance = ethBalance;
    }

    public void setLtcBalance(double ltcBalance) {
        this.ltcBalance = ltcBalance;
    }

    public void setDogeBalance(double dogeBalance) {
        this.dogeBalance = dogeBalance;
    }

    public int getSpinCount() {
        return spinCount;
    }

    /**
     * lastSpinChange is the value added, not the new count.
     */
    public void addSpins(int value) {
        spinCount += value;
        lastSpinChange = value;
    }

    public void setSpinCount(int spinCount) {
        // The delta is taken before the overwrite: going from 3 to 1 records -2.
        this.lastSpinChange = spinCount - this.spinCount;
        this.spinCount = spinCount;
    }

    /**
     * Reads app-wide state from App.getState(), not from this instance. Returns true only for a
     * user who has not rated yet, when between 6 hours (21600000 ms) and 48 hours (172800000 ms)
     * have passed since the config manager's timestamp, and more than one hour (3600000 ms) has
     * passed since the timestamp stored in AppPreferences.
     */
    public static boolean shouldAskForRating() {
        return App.getState().notRated
                && System.currentTimeMillis() - ConfigManager.getInstance().getTimestamp() > 21600000L
                && System.currentTimeMillis() - ConfigManager.getInstance().getTimestamp() < 172800000L
                && System.currentTimeMillis() - AppPreferences.getInstance().getStoredTimestamp() > 3600000L;
    }


}
