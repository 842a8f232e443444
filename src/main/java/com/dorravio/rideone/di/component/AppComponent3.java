/*
 * Declares what the application graph exposes: two injection targets and getters for shared
 * objects such as the account manager, preference streams, Retrofit and the OAuth client
 * credentials. The default methods give the same objects under a second set of names by forwarding
 * to a getter, so an implementation only has to supply the getters. Three of them, gson,
 * sessionApi and httpClient, instead wrap the getter's result in a new object on every call.
 */
package com.dorravio.rideone.di.component;

import android.accounts.AccountManager;
import android.content.Context;

import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.auth.TokenService;
import com.dorravio.rideone.data.remote.FirmwareDownloader;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.service.RideOneServiceImpl;
import com.google.gson.Gson;

import io.b.i_2;
import io.realm.w;
import okhttp3.HttpUrl;
import retrofit2.Retrofit;

/**
 * What the application graph hands out. DaggerAppComponent implements the getters; the child
 * components and the service read the same bindings under the short names below.
 */
public interface AppComponent3 {
    void injectApplication(RideOneApplication application);

    void injectService(RideOneServiceImpl service);

    Context getContext();

    AccountManager getAccountManager();

    /** Firmware download settings. */
    DeviceInfo getDownloadConfig();

    /** Log upload target. */
    DeviceInfo getDefaultDownloadConfig();

    /** Name of the shared preferences. */
    String getUserAgent();

    DeviceRepository getDeviceRepository();

    com.b.a.a.d_2<String> getAccessTokenPreference();

    i_2<String> getAccessTokenObservable();

    i_2<Boolean> getSignedInObservable();

    i_2<Boolean> getConnectedObservable();

    i_2<Boolean> getOnlineObservable();

    /** Wheel size. */
    i_2<Integer> getProgressObservable();

    com.b.a.a.d_2<Integer> getProgressPreference();

    Gson getGson();

    /** OAuth server address. */
    HttpUrl getBaseUrl();

    /** Retrofit of the OAuth server. */
    Retrofit getHttpClient();

    TokenService getSessionStore();

    RideApi getFirmwareUpdater();

    FirmwareService getRideLocalStore();

    FirmwareDownloader getRideDataSource();

    w getRealm();

    String getAppKey();

    String getAppSecret();

    /**
     * inject and injectService reach the same implementation, so a service may be injected through
     * either name.
     */
    default void inject(RideOneServiceImpl service) {
        injectService(service);
    }

    default Context context() {
        return getContext();
    }

    default AccountManager accountManager() {
        return getAccountManager();
    }

    /**
     * deviceInfo gives the log upload target and firmwareDeviceInfo the firmware download
     * settings; the two DeviceInfo getters are easy to swap, so keep this pairing.
     */
    default DeviceInfo deviceInfo() {
        return getDefaultDownloadConfig();
    }

    default DeviceInfo firmwareDeviceInfo() {
        return getDownloadConfig();
    }

    /**
     * authToken forwards to getUserAgent, so both give the same string.
     */
    default String authToken() {
        return getUserAgent();
    }

    default DeviceRepository deviceRepository() {
        return getDeviceRepository();
    }

    /**
     * nameObservable forwards to getAccessTokenObservable.
     */
    default i_2<String> nameObservable() {
        return getAccessTokenObservable();
    }

    default i_2<Boolean> signedInObservable() {
        return getSignedInObservable();
    }

    default i_2<Boolean> connectedObservable() {
        return getConnectedObservable();
    }

    default i_2<Boolean> onlineObservable() {
        return getOnlineObservable();
    }

    default i_2<Integer> progressObservable() {
        return getProgressObservable();
    }

    /**
     * integerSubject gives the same preference object as getProgressPreference, which goes with
     * the wheel size value from getProgressObservable.
     */
    default com.b.a.a.d_2<Integer> integerSubject() {
        return getProgressPreference();
    }

    /**
     * Each call builds a new com.google.a.f_2 around getGson(), so results of separate calls are
     * distinct objects and should not be compared by identity.
     */
    default com.google.a.f_2 gson() {
        return new com.google.a.f_2(getGson());
    }

    /**
     * Each call builds a new c.t around getBaseUrl().
     */
    default c.t sessionApi() {
        return new c.t(getBaseUrl());
    }

    /**
     * Each call builds a new e.n around getHttpClient().
     */
    default e.n httpClient() {
        return new e.n(getHttpClient());
    }

    default TokenService tokenService() {
        return getSessionStore();
    }

    default RideApi rideApi() {
        return getFirmwareUpdater();
    }

    default FirmwareService firmwareService() {
        return getRideLocalStore();
    }

    default FirmwareDownloader firmwareDownloader() {
        return getRideDataSource();
    }

    default w realm() {
        return getRealm();
    }

    /**
     * clientId and clientSecret forward to getAppKey and getAppSecret, the OAuth client
     * credentials.
     */
    default String clientId() {
        return getAppKey();
    }

    default String clientSecret() {
        return getAppSecret();
    }
}
