package btc.free.get.crane.rest;

import e.m;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ApiClient {
    private m priceRetrofit;
    private m balanceRetrofit;

    private ApiService priceApi;
    private ApiService balanceApi;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.a(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .build();

                return chain.proceed(request);
            }
        });

        priceRetrofit = new m.a_2()
                .a("https://min-api.cryptocompare.com")
                .a(builder.build())
                .a(e.a.a.a_2.a())
                .a();

        priceApi = priceRetrofit.a(ApiService.class);

        builder = new OkHttpClient.Builder();

        // Every request to the balance server is sent with a JSON content type
        builder.a(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request original = chain.request();

                Request request = original.newBuilder()
                        .method(original.method(), original.body())
                        .b( "Content-Type", "application/json" )
                        .build();

                return chain.proceed(request);
            }
        });

        balanceRetrofit = new m.a_2()
                .a("http://203.0.113.10:9000")
                .a(builder.build())
                .a(e.a.a.a_2.a())
                .a();

        balanceApi = balanceRetrofit.a(ApiService.class);
    }

    public ApiService getPriceApi() {
        return priceApi;
    }

    public ApiService getBalanceApi() {
        return balanceApi;
    }
}
