package btc.free.get.crane.rest;

import btc.free.get.crane.rest.request.AuthRequest;
import btc.free.get.crane.rest.request.SetBalanceRequest;
import btc.free.get.crane.rest.response.BalanceResponse;
import btc.free.get.crane.rest.response.PriceResponse;

import e.b.f;
import e.b.o;
import e.b.t;

public interface ApiService {
    @f(a = "/data/pricemulti")
    e.b_2<PriceResponse> getPrices(@t(a = "fsyms") String symbols,
                                   @t(a = "tsyms") String fiat);

    @o(a = "/api/crane/GetBalance")
    e.b_2<BalanceResponse> getBalance(@e.b.a_2 AuthRequest request);

    @o(a = "/api/crane/SetBalance")
    e.b_2<Void> setBalance(@e.b.a_2 SetBalanceRequest request);
}
