/*
 * Builds two Retrofit clients over the same ApiService interface: one for the price server and one
 * for the balance server. Each has its own OkHttp client and Gson conversion. Base URLs come from
 * system properties with built-in defaults, so they can be overridden without code changes.
 * Callers use getPriceApi for price calls and getBalanceApi for balance calls. Both objects expose
 * every ApiService method, so a call on the wrong one goes to the wrong host.
 */
package btc.free.get.crane.rest;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClient {
    private Retrofit priceRetrofit;
    private Retrofit balanceRetrofit;

    private ApiService priceApi;
    private ApiService balanceApi;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // This interceptor rebuilds each request with its own method and body and adds nothing, so
        // price requests go out as Retrofit built them.
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        });

        priceRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("crane.price.url", "https://min-api.cryptocompare.com"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        priceApi = priceRetrofit.create(ApiService.class);

        // A fresh builder is needed so the JSON header interceptor below is not added to the price
        // client's configuration.
        builder = new OkHttpClient.Builder();

        // Every request to the balance server is sent with a JSON content type
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .header( "Content-Type", "application/json" )
                        .build();

                return chain.proceed(request);
            }
        });

        // Both defaults can be replaced by setting the system property before this constructor
        // runs; later changes have no effect on an existing ApiClient.
        balanceRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("crane.balance.url", "https://203.0.113.10:9000"))
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        balanceApi = balanceRetrofit.create(ApiService.class);
    }

    public ApiService getPriceApi() {
        return priceApi;
    }

    public ApiService getBalanceApi() {
        return balanceApi;
    }
}
