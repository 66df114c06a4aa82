/*
 * Gson body for the balance write call: the same app and token as AuthRequest, plus the money and
 * spins values to store, serialized under those key names.
 */
package btc.free.get.crane.rest.request;

import com.google.gson.annotations.SerializedName;

public class SetBalanceRequest {
    @SerializedName("app")
    public String app;
    @SerializedName("token")
    public String token;
    @SerializedName("money")
    public double money;
    @SerializedName("spins")
    public int spins;

    public SetBalanceRequest(String app, String token, double money, int spins) {
        this.app = app;
        this.token = token;
        this.money = money;
        this.spins = spins;
    }

}
