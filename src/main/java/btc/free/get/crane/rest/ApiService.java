/*
 * Declares the HTTP endpoints as Retrofit calls. A GET fetches prices for the symbols and
 * currencies passed in the fsyms and tsyms query strings. Two POSTs send a JSON body: one reads
 * the balance and one stores a new balance.
 */
package btc.free.get.crane.rest;

import btc.free.get.crane.rest.request.AuthRequest;
import btc.free.get.crane.rest.request.SetBalanceRequest;
import btc.free.get.crane.rest.response.BalanceResponse;
import btc.free.get.crane.rest.response.PriceResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    @GET("/data/pricemulti")
    Call<PriceResponse> getPrices(@Query("fsyms") String symbols,
                                  @Query("tsyms") String fiat);

    @POST("/api/crane/GetBalance")
    Call<BalanceResponse> getBalance(@Body AuthRequest request);

    /**
     * Void means the caller can only inspect the status of the reply, not a parsed body.
     */
    @POST("/api/crane/SetBalance")
    Call<Void> setBalance(@Body SetBalanceRequest request);
}
