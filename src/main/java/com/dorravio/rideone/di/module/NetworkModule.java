/*
 * Builds the networking graph: an OkHttpClient, a Gson with exclusion rules, Retrofit variants,
 * the API interfaces created from them, the client from provideWampClient, and a DeviceInfo. The
 * plain Retrofit uses the base client as it is. The converter and auth variants derive a copy of
 * that client with an OauthAuthenticator and OauthInterceptor, and they parse with the custom
 * Gson. Each API provider picks its Retrofit by qualifier, so changing a qualifier changes which
 * client and Gson a service uses.
 */
package com.dorravio.rideone.di.module;

import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.remote.FirmwareDownloadApi;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.data.auth.OauthAuthenticator;
import com.dorravio.rideone.data.auth.OauthInterceptor;
import com.dorravio.rideone.data.auth.TicketChallengeHandler;
import com.dorravio.rideone.data.auth.TokenService;
import com.dorravio.rideone.data.model.Session;
import com.dorravio.rideone.data.model.User;
import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Three methods here return a Retrofit; the plain one is unqualified and the other two carry a
 * Named qualifier that consumers use to pick them.
 */
@Module
public class NetworkModule {
    /**
     * Log tag used when provideWampClient catches a failure.
     */
    private static final String TAG = NetworkModule.class.getSimpleName();

    /**
     * HttpUrl.parse returns null for a malformed string, so a bad literal here does not fail at
     * class load.
     */
    public static final HttpUrl baseUrl = HttpUrl.parse("https://app.example/");
    public static final HttpUrl apiBaseUrl = HttpUrl.parse("https://api.example/v1/");

    /**
     * Takes the converter-qualified Retrofit, so RideApi calls go through the OAuth interceptor
     * and authenticator and are parsed with the injected Gson.
     */
    @Provides
    public RideApi provideUserService(@Named("converter") final Retrofit retrofit) {
        return new e.n(retrofit).a(RideApi.class);
    }

    /**
     * Fills a new DeviceInfo from the graph's String and int bindings. The model is set to a fixed
     * literal regardless of the inputs.
     */
    @Provides
    public DeviceInfo provideLogUploadRequest(final String deviceName, final int deviceBatteryLevel) {
        final DeviceInfo result = new DeviceInfo();

        result.setName(deviceName);
        result.setBatteryLevel(deviceBatteryLevel);
        result.setModel("/logupload");

        return result;
    }

    @Provides
    public Gson provideGson() {
        // The first strategy applies to both serialization and deserialization. The second is
        // added only for serialization, so Session.selected and User.owner are still read from
        // JSON but never written.
        return new GsonBuilder().setExclusionStrategies(
                new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        // Drops every field declared by io.realm.ae so Gson never tries to
                        // serialize it.
                        return f.getDeclaringClass().equals(io.realm.ae.class);
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .addSerializationExclusionStrategy(new ExclusionStrategy() {
                    @Override
                    public boolean shouldSkipField(FieldAttributes f) {
                        boolean shouldSkip;
                        // Skips Session.selected and User.owner by declaring class and field name;
                        // renaming either field silently re-enables it.
                        shouldSkip = f.getDeclaringClass().equals(Session.class) && f.getName().equals("selected");
                        shouldSkip |= f.getDeclaringClass().equals(User.class) && f.getName().equals("owner");

                        return shouldSkip;
                    }

                    @Override
                    public boolean shouldSkipClass(Class<?> clazz) {
                        return false;
                    }
                })
                .create();
    }

    @Provides
    OkHttpClient provideOkHttpClient() {
        final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        // At Level.NONE the interceptor logs nothing. Because newBuilder copies interceptors,
        // raising the level here would also turn on logging for the authenticated clients derived
        // from this one.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE);

        return new OkHttpClient.Builder()
                .addInterceptor(logging)
                .build();
    }

    @Provides
    public h.a.a.h_2 provideWampClient(final String wampUrl, final TicketChallengeHandler wampAuth) {
        final h.a.a.e.a.b_2 serializer = new h.a.a.e.a.b_2();
        final h.a.a.e.a.c_2 serializerConfig = new h.a.a.e.a.c_2.a_2().a();

        h.a.a.h_2 result = null;

        try {
            result = new h.a.a.h_2();
            // The chain passes the serializer, its config, wampUrl, the literal "realm-auth",
            // wampAuth and a 5-second value, in that order.
            result.a(serializer)
                    .a(serializerConfig)
                    .a(wampUrl)
                    .b("realm-auth")
                    .a(wampAuth)
                    .b()
                    .a(5, TimeUnit.SECONDS);
        } catch (h.a.a.i e) {
            // The failure is logged and null is returned. WampClientFactory wraps this call in
            // checkNotNull, so that null becomes a NullPointerException at injection.
            g.a.a_2.c(TAG, "provideWampClientBuilder: " + e.getMessage());
            result = null;
        }

        return result;
    }

    /**
     * Uses the unmodified client and a default GsonConverterFactory, so provideGson's exclusion
     * rules do not apply to services built on this Retrofit. The RxJava2 adapter lets interface
     * methods return RxJava 2 types.
     */
    @Provides
    public Retrofit provideRetrofit(final HttpUrl baseUrl, final OkHttpClient client) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @Named("converter")
    public Retrofit provideRetrofitWithConverter(final HttpUrl baseUrl,
                                       final OkHttpClient client,
                                       final OauthInterceptor authInterceptor,
                                       final OauthAuthenticator authenticator,
                                       final Gson converterGson) {

        // newBuilder shares the injected client's connection pool and dispatcher and adds the
        // authenticator and interceptor only to the copy, leaving the plain client unchanged.
        final OkHttpClient tokenizedClient = client.newBuilder()
                .authenticator(authenticator)
                .addInterceptor(authInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(tokenizedClient)
                .addConverterFactory(GsonConverterFactory.create(converterGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Takes the auth-qualified Retrofit, so TokenService requests pass through the OAuth
     * interceptor and authenticator.
     */
    @Provides
    public TokenService provideProfileService(@Named("auth") final Retrofit authRetrofit) {
        return new e.n(authRetrofit).a(TokenService.class);
    }

    @Provides
    public FirmwareDownloadApi provideDeviceService(final Retrofit retrofit) {
        return new e.n(retrofit).a(FirmwareDownloadApi.class);
    }

    /**
     * Built exactly like provideRetrofitWithConverter; the separate qualifier lets the two be
     * configured independently.
     */
    @Provides
    @Named("auth")
    public Retrofit provideAuthRetrofit(final HttpUrl baseUrl,
                                                  final OkHttpClient client,
                                                  final OauthInterceptor authInterceptor,
                                                  final OauthAuthenticator authenticator,
                                                  final Gson converterGson) {
        final OkHttpClient tokenizedClient = client.newBuilder()
                .authenticator(authenticator)
                .addInterceptor(authInterceptor)
                .build();

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(tokenizedClient)
                .addConverterFactory(GsonConverterFactory.create(converterGson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
