/*
 * Gson shape of the price reply: one nested Result per coin key, each holding USD, EUR and RUB
 * prices as floats. A coin missing from the reply stays null, and a missing currency reads as 0.
 */
package btc.free.get.crane.rest.response;

import com.google.gson.annotations.SerializedName;

public class PriceResponse {

    @SerializedName("BTC")
    public Result BTC;
    @SerializedName("ETH")
    public Result ETH;
    @SerializedName("BCH")
    public Result BCH;
    @SerializedName("LTC")
    public Result LTC;
    @SerializedName("DOGE")
    public Result DOGE;

    public class Result {
        public float USD;
        public float EUR;
        public float RUB;
    }
}
