package btc.free.get.crane;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.multidex.MultiDexApplication;
import android.util.Log;

import app.snippets.SnippetProvider;
import btc.free.get.crane.ads.AdReceiver;
import btc.free.get.crane.data.WalletStore;
import btc.free.get.crane.helper.AlarmScheduler;
import btc.free.get.crane.helper.AppConstants;
import btc.free.get.crane.helper.AppPreferences;
import btc.free.get.crane.helper.ConsentManager;
import btc.free.get.crane.helper.NotificationReceiver;
import btc.free.get.crane.helper.ScreenUtils;
import btc.free.get.crane.rest.ApiClient;
import btc.free.get.crane.rest.request.AuthRequest;
import btc.free.get.crane.rest.request.SetBalanceRequest;
import btc.free.get.crane.rest.response.BalanceResponse;

import com.applovin.sdk.AppLovinSdk;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import io.fabric.sdk.android.Fabric;

import serverconfig.great.app.serverconfig.AdConfig;
import serverconfig.great.app.serverconfig.ServerConfigData;
import serverconfig.great.app.serverconfig.loader.ConfigLoader;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.Random;

import simulator.cryptotrader.R;

public class App extends MultiDexApplication {

    private static Context context;
    private static Handler handler;
    private static WalletStore state;
    private static ApiClient api;

    @Override
    public void onCreate() {
        super.onCreate();

        Fabric.with(this, new Crashlytics());

        App.context = getApplicationContext();
        handler = new Handler();
        ScreenUtils.init(context);
        initServerConfig();
        ensureNotificationReceiver();
        ensureAdReceiver();

        SnippetProvider.provide();


        MobileAds.initialize(this, getResources().getString(R.string.admob_app_id));

        AppLovinSdk.initializeSdk(context);

        maybeResetWallet();

        api = new ApiClient();

        StartAppSDK.init(this, getString(R.string.startapp_id), true);
        ConsentManager.setUserConsent(AppPreferences.getInstance().isGdprConsent());

        refreshBalance();
    }

    public static void refreshBalance() {


        Log.d("","Pull balance");
        if(App.getState().authToken!=null&&App.getState().authToken.length()!=0) {
            App.getApi().getBalanceApi().getBalance(new AuthRequest(App.context.getPackageName(), App.getState().authToken)).enqueue(new Callback<BalanceResponse>() {
                @Override
                public void onResponse(Call<BalanceResponse> call, Response<BalanceResponse> reply) {
                    BalanceResponse response = reply.body();
                    if (response != null && response.result != null) {
                        Log.d("", "" + response.result.money + " spin: " + response.result.spins);

                        App.getState().updateBtcBalance(response.result.money);
                        App.getState().setSpinCount(response.result.spins);
                    }
                }

                @Override
                public void onFailure(Call<BalanceResponse> call, Throwable throwable) {
                    Log.d("", "Pull Fail"+throwable.toString());
                }
            });
        }

    }

    public static void pushBalance(){
        Call<Void> call = App.getApi().getBalanceApi().setBalance(new SetBalanceRequest(App.context.getPackageName(),App.getState().authToken,App.getState().getBtcEquivalent(),App.getState().getSpinCount()));
        Log.d("","Push balance");
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> reply) {
                Log.d("","Push success");
            }

            @Override
            public void onFailure(Call<Void> call, Throwable throwable) {
                Log.d("","Push Fail"+throwable.toString());
            }
        });


    }


    // With a one-in-five chance, resets the wallet once the balance nears the reward rate.
    private static void maybeResetWallet() {
        if ((getState().getBtcEquivalent() + 25000.0 * AppConstants.minStep) > AppConstants.rewardRate) {
            if (new Random().nextInt(5) == 0) {
                WalletStore s = getState();
                s.reset();
                setState(s);
            }

        }
    }

    public static ApiClient getApi(){
        return api;
    }

    private void initServerConfig() {
        ServerConfigData serverConfigData = new ServerConfigData.Builder()
                .setEnabled(true)
                .setConfigPath("/simulatorMulticrane.json")
                .setBaseUrl("")
                .setTag("ApiTag")
                .setDebug(false)
                .setListener(new ConfigLoader.Listener() {
                    @Override
                    public void onMessage(String message) {
                    }
                })
                .build();
        AdConfig.init(getApplicationContext(), serverConfigData);
    }

    // FLAG_NO_CREATE yields null when the alarm has not been scheduled yet.
    private void ensureAdReceiver() {
        boolean alarmUp = PendingIntent.getBroadcast(this, 1,
                new Intent(this, AdReceiver.class),
                PendingIntent.FLAG_NO_CREATE) != null;

        if (!alarmUp) {
            AlarmScheduler.scheduleAdAlarm(this);
        }
    }

    public static void ensureNotificationReceiver() {
        boolean alarmUp = PendingIntent.getBroadcast(context, 2,
                new Intent(context, NotificationReceiver.class),
                PendingIntent.FLAG_NO_CREATE) != null;

        if (!alarmUp) {
            AlarmScheduler.scheduleNotificationAlarm(context);
        }
    }

    public static WalletStore getState() {
        if (state == null) {
            state = new WalletStore();
            state.loadFromPreferences();
        }
        return state;
    }

    public static void setState(WalletStore s) {
        state = s;
        state.saveToPreferences();
    }

    public static Context getContext() {
        return context;
    }

    public static Handler getHandler() {
        return handler;
    }

}
