/*
 * Gson body for the balance read call, carrying the app identifier and sign-in token under the
 * keys app and token.
 */
package btc.free.get.crane.rest.request;

import com.google.gson.annotations.SerializedName;

public class AuthRequest {
    @SerializedName("app")
    public String app;
    @SerializedName("token")
    public String token;

    public AuthRequest(String app, String token) {
        this.app = app;
        this.token = token;
    }

}
