/*
 * Gson shape of the balance read reply: a success flag plus a nested result holding money and
 * spins. Result stays null when the reply omits it.
 */
package btc.free.get.crane.rest.response;

import com.google.gson.annotations.SerializedName;

public class BalanceResponse {

    @SerializedName("result")
    public Result result;
    @SerializedName("success")
    public boolean success;

    public class Result {
        @SerializedName("money")
        public double money;
        @SerializedName("spins")
        public int spins;
    }
}
