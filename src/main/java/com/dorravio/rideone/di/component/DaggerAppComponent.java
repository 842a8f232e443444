/*
 * Implements AppComponent by building the application-wide provider graph from five modules.
 * AppModule gives the application, context and account manager. ConfigModule gives addresses,
 * host, port, app key and secret. NetworkModule gives the HTTP client, Gson, three Retrofit
 * instances, services and the WampClientFactory client. PreferencesModule gives shared and
 * reactive preferences and Realm, and StorageModule the Realm name and access-token preference.
 * initialize assigns providers in dependency order, and each getter reads one provider, which is
 * how child components such as DaggerActivityComponent reach these objects.
 */
package com.dorravio.rideone.di.component;

import android.accounts.AccountManager;
import android.content.Context;
import android.content.SharedPreferences;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.DeviceRepositoryProvider;
import com.dorravio.rideone.data.remote.FirmwareDownloadApi;
import com.dorravio.rideone.data.remote.FirmwareDownloader;
import com.dorravio.rideone.data.remote.FirmwareDownloaderProvider;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.remote.FirmwareServiceProvider;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.data.auth.OauthAuthenticator;
import com.dorravio.rideone.data.auth.OauthAuthenticatorFactory;
import com.dorravio.rideone.data.auth.OauthInterceptor;
import com.dorravio.rideone.data.auth.OauthInterceptorFactory;
import com.dorravio.rideone.data.auth.TicketChallengeHandler;
import com.dorravio.rideone.data.auth.TicketChallengeHandlerFactory;
import com.dorravio.rideone.data.auth.TokenService;
import com.dorravio.rideone.device.TelemetryPresenter;
import com.dorravio.rideone.device.TelemetryPresenterFactory;
import com.dorravio.rideone.di.module.AccessTokenObservableFactory;
import com.dorravio.rideone.di.module.AccessTokenPreferenceFactory;
import com.dorravio.rideone.di.module.AccountManagerFactory;
import com.dorravio.rideone.di.module.ApiUrlFactory;
import com.dorravio.rideone.di.module.AppKeyFactory;
import com.dorravio.rideone.di.module.AppModule;
import com.dorravio.rideone.di.module.AppSecretFactory;
import com.dorravio.rideone.di.module.ApplicationFactory;
import com.dorravio.rideone.di.module.AuthRetrofitFactory;
import com.dorravio.rideone.di.module.BaseUrlFactory;
import com.dorravio.rideone.di.module.BooleanObservableFactory;
import com.dorravio.rideone.di.module.BooleanPreferenceFactory;
import com.dorravio.rideone.di.module.ConfigModule;
import com.dorravio.rideone.di.module.ContextFactory;
import com.dorravio.rideone.di.module.DeviceServiceFactory;
import com.dorravio.rideone.di.module.DownloadConfigFactory;
import com.dorravio.rideone.di.module.DownloadUrlFactory;
import com.dorravio.rideone.di.module.GsonFactory;
import com.dorravio.rideone.di.module.HostFactory;
import com.dorravio.rideone.di.module.IntegerObservableFactory;
import com.dorravio.rideone.di.module.IntegerPreferenceFactory;
import com.dorravio.rideone.di.module.LogUploadRequestFactory;
import com.dorravio.rideone.di.module.NetworkModule;
import com.dorravio.rideone.di.module.OkHttpClientFactory;
import com.dorravio.rideone.di.module.BleClientFactory;
import com.dorravio.rideone.di.module.PortFactory;
import com.dorravio.rideone.di.module.PrefBooleanObservableFactory;
import com.dorravio.rideone.di.module.PrefBooleanObservableFactory2;
import com.dorravio.rideone.di.module.PrefBooleanObservableFactory3;
import com.dorravio.rideone.di.module.PreferencesModule;
import com.dorravio.rideone.di.module.ProfileServiceFactory;
import com.dorravio.rideone.di.module.RealmFactory;
import com.dorravio.rideone.di.module.RealmNameFactory;
import com.dorravio.rideone.di.module.RetrofitFactory;
import com.dorravio.rideone.di.module.RetrofitWithConverterFactory;
import com.dorravio.rideone.di.module.RxPreferencesFactory;
import com.dorravio.rideone.di.module.SharedPreferencesFactory;
import com.dorravio.rideone.di.module.StorageModule;
import com.dorravio.rideone.di.module.StringFromApplicationFactory;
import com.dorravio.rideone.di.module.UserServiceFactory;
import com.dorravio.rideone.di.module.WampClientFactory;
import com.dorravio.rideone.di.module.WsEndpointFactory;
import com.dorravio.rideone.service.RideOneServiceImpl;
import com.dorravio.rideone.service.RideOneServiceMembersInjector;
import com.f.a.u;

import retrofit2.Retrofit;

import io.b.i_2;
import io.realm.w;

public final class DaggerAppComponent implements AppComponent {
  private javax.a.a_2<Context> contextProvider;

  /**
   * The application from AppModule; it roots the account manager, preferences, Realm and
   * BleClientFactory chains.
   */
  private javax.a.a_2<RideOneApplication> applicationProvider;

  private javax.a.a_2<AccountManager> accountManagerProvider;

  /**
   * DeviceInfo from ConfigModule; getDownloadConfig() returns it and FirmwareDownloaderProvider
   * takes it.
   */
  private javax.a.a_2<DeviceInfo> userPreferencesProvider;

  /**
   * This and apiSecretProvider hold the host string and Integer port from ConfigModule; their only
   * use is building userProvider.
   */
  private javax.a.a_2<String> apiKeyProvider;

  private javax.a.a_2<Integer> apiSecretProvider;

  /**
   * Second DeviceInfo, built by NetworkModule from host and port; getDefaultDownloadConfig()
   * returns it.
   */
  private javax.a.a_2<DeviceInfo> userProvider;

  /**
   * String derived from the application by PreferencesModule; getUserAgent() returns it and
   * SharedPreferencesFactory takes it together with the application.
   */
  private javax.a.a_2<String> accessTokenProvider;

  /**
   * Holds the OkHttpClient all three Retrofit providers are built on.
   */
  private javax.a.a_2<OkHttpClient> retrofitProvider;

  private javax.a.a_2<FirmwareService> activityDataSourceProvider;

  private javax.a.a_2<OauthAuthenticator> dataSourceProvider;

  private javax.a.a_2<com.b.a.a.d_2<Integer>> intProvider;

  private javax.a.a_2<TicketChallengeHandler> ticketChallengeHandlerProvider;

  private javax.a.a_2<TokenService> activityRepositoryProvider;

  private javax.a.a_2<SharedPreferences> sharedPreferencesProvider;

  private javax.a.a_2<u> syncSchedulerProvider;

  private javax.a.a_2<i_2<Boolean>> connectedStreamProvider;

  private javax.a.a_2<TelemetryPresenter> locationProvider;

  private a.b_2<RideOneServiceImpl> serviceImplInjector;

  private javax.a.a_2<OauthInterceptor> cacheRepositoryProvider;

  private javax.a.a_2<RideApi> activityServiceProvider;

  private javax.a.a_2<FirmwareDownloadApi> trackServiceProvider;

  /**
   * Built on SharedPreferences; seven providers read from it directly.
   */
  private javax.a.a_2<com.b.a.a.f_2> preferencesProvider;

  private javax.a.a_2<Retrofit> loginServiceProvider;

  private javax.a.a_2<String> endpointProvider;

  /**
   * From RealmNameFactory; its only user is realmProvider.
   */
  private javax.a.a_2<String> accountTypeProvider;

  private javax.a.a_2<HttpUrl> cacheProvider;

  private javax.a.a_2<i_2<Integer>> intStreamProvider;

  private javax.a.a_2<h.a.a.h_2> bleServiceProvider;

  private javax.a.a_2<Retrofit> deviceServiceProvider;

  private javax.a.a_2<String> deviceIdProvider;

  private javax.a.a_2<DeviceRepository> userRepositoryProvider;

  private javax.a.a_2<String> clientIdProvider;

  private javax.a.a_2<i_2<String>> accessTokenStreamProvider;

  private javax.a.a_2<i_2<Boolean>> bondedStreamProvider;

  private javax.a.a_2<com.b.a.a.d_2<String>> tokenProvider;

  private javax.a.a_2<i_2<Boolean>> boolStreamProvider;

  private javax.a.a_2<com.google.gson.Gson> gsonProvider;

  private javax.a.a_2<Retrofit> sessionServiceProvider;

  private javax.a.a_2<FirmwareDownloader> syncRepositoryProvider;

  private javax.a.a_2<HttpUrl> okHttpProvider;

  private javax.a.a_2<HttpUrl> clientProvider;

  private javax.a.a_2<i_2<Boolean>> scanningStreamProvider;

  private javax.a.a_2<com.b.a.a.d_2<Boolean>> boolProvider;

  private javax.a.a_2<w> realmProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Every module field is non-null here because build checks AppModule and creates any other
   * missing module. Keep each provider assigned before the first line that passes it, since the
   * field value is read at that moment.
   */
  private void initialize(final Builder builder) {

    this.contextProvider =
        a.a.b_2.a(ContextFactory.create(builder.applicationModuleField));

    this.applicationProvider =
        a.a.b_2.a(ApplicationFactory.create(builder.applicationModuleField));

    this.accountManagerProvider =
        a.a.b_2.a(
           AccountManagerFactory.create(builder.applicationModuleField, applicationProvider));

    this.userPreferencesProvider =
        a.a.b_2.a(DownloadConfigFactory.create(builder.appModuleField));

    this.apiKeyProvider =
        a.a.b_2.a(HostFactory.create(builder.appModuleField));

    this.apiSecretProvider =
        a.a.b_2.a(PortFactory.create(builder.appModuleField));

    this.userProvider =
        a.a.b_2.a(LogUploadRequestFactory.create(builder.appModuleHelper, apiKeyProvider, apiSecretProvider));

    // This chain must stay in order. The application-derived string feeds
    // SharedPreferencesFactory, whose result feeds RxPreferencesFactory, which in turn feeds every
    // provider from tokenProvider to boolStreamProvider, directly or through intProvider and
    // boolProvider.
    this.accessTokenProvider =
        a.a.b_2.a(StringFromApplicationFactory.create(builder.networkModuleField, applicationProvider));

    this.sharedPreferencesProvider =
        a.a.b_2.a(SharedPreferencesFactory.create(builder.networkModuleField, applicationProvider, accessTokenProvider));

    this.preferencesProvider =
        a.a.b_2.a(RxPreferencesFactory.create(builder.networkModuleField, sharedPreferencesProvider));

    // The Realm name comes from StorageModule but Realm itself from PreferencesModule;
    // DeviceRepositoryProvider then needs only the Realm.
    this.accountTypeProvider =
        a.a.b_2.a(RealmNameFactory.create(builder.storageModuleField, applicationProvider));

    this.realmProvider =
        a.a.b_2.a(RealmFactory.create(builder.networkModuleField, applicationProvider, accountTypeProvider));

    this.userRepositoryProvider =
        a.a.b_2.a(DeviceRepositoryProvider.create(realmProvider));

    // The access-token preference and its stream both come from StorageModule. The stream is
    // reused by the interceptor, the authenticator, the ticket handler, the service injector and
    // getAccessTokenObservable().
    this.tokenProvider =
        a.a.b_2.a(AccessTokenPreferenceFactory.create(builder.storageModuleField, preferencesProvider));

    this.accessTokenStreamProvider =
        a.a.b_2.a(AccessTokenObservableFactory.create(builder.storageModuleField, preferencesProvider));

    // Three boolean streams from separate PreferencesModule factories: getSignedInObservable
    // returns this one, getConnectedObservable the next, getOnlineObservable the third.
    this.connectedStreamProvider =
        a.a.b_2.a(PrefBooleanObservableFactory.create(builder.networkModuleField, preferencesProvider));

    this.bondedStreamProvider =
        a.a.b_2.a(PrefBooleanObservableFactory2.create(builder.networkModuleField, preferencesProvider));

    this.scanningStreamProvider =
        a.a.b_2.a(PrefBooleanObservableFactory3.create(builder.networkModuleField, preferencesProvider));

    // The integer stream is derived from the integer preference, not from the preferences object,
    // so intProvider must come first; the boolean pair below follows the same pattern.
    this.intProvider =
        a.a.b_2.a(IntegerPreferenceFactory.create(builder.networkModuleField, preferencesProvider));

    this.intStreamProvider =
        a.a.b_2.a(IntegerObservableFactory.create(builder.networkModuleField, intProvider));

    this.boolProvider =
        a.a.b_2.a(BooleanPreferenceFactory.create(builder.networkModuleField, preferencesProvider));

    this.boolStreamProvider =
        a.a.b_2.a(BooleanObservableFactory.create(builder.networkModuleField, boolProvider));

    // The OkHttpClient is shared by all three Retrofit builds, but Gson only by the two that also
    // get the interceptor and authenticator.
    this.retrofitProvider =
        a.a.b_2.a(OkHttpClientFactory.create(builder.appModuleHelper));

    this.gsonProvider =
        a.a.b_2.a(GsonFactory.create(builder.appModuleHelper));

    // Address for the Retrofit in deviceServiceProvider, also returned by getBaseUrl().
    this.okHttpProvider =
        a.a.b_2.a(ApiUrlFactory.create(builder.appModuleField));

    // Used as DownloadUrlFactory returns it, without the a.a.b_2.a wrapper; only
    // loginServiceProvider takes it.
    this.cacheProvider =
        DownloadUrlFactory.create(builder.appModuleField);

    // Interceptor and authenticator both read the access-token stream, so it must be assigned
    // above. The authenticator also takes the account manager and token preference and, like
    // cacheProvider, is not wrapped.
    this.cacheRepositoryProvider =
        a.a.b_2.a(OauthInterceptorFactory.create(accessTokenStreamProvider));

    this.dataSourceProvider =
        OauthAuthenticatorFactory.create(accountManagerProvider, tokenProvider, accessTokenStreamProvider);

    // Retrofit on the ApiUrlFactory address with interceptor, authenticator and Gson;
    // getHttpClient() returns it and ProfileServiceFactory builds the TokenService behind
    // getSessionStore() from it.
    this.deviceServiceProvider =
        a.a.b_2.a(AuthRetrofitFactory.create(builder.appModuleHelper, okHttpProvider, retrofitProvider, cacheRepositoryProvider, dataSourceProvider, gsonProvider));

    this.clientProvider =
        a.a.b_2.a(BaseUrlFactory.create(builder.appModuleField));

    // Same inputs as the previous Retrofit except the address, which comes from BaseUrlFactory;
    // UserServiceFactory builds the RideApi from it.
    this.sessionServiceProvider =
        a.a.b_2.a(RetrofitWithConverterFactory.create(builder.appModuleHelper, clientProvider, retrofitProvider, cacheRepositoryProvider, dataSourceProvider, gsonProvider));

    // Built on the download address and OkHttpClient only, with no interceptor, authenticator or
    // Gson; the factory's get serves directly as the provider.
    this.loginServiceProvider =
        RetrofitFactory.create(builder.appModuleHelper, cacheProvider, retrofitProvider)::get;

    this.activityRepositoryProvider =
        a.a.b_2.a(ProfileServiceFactory.create(builder.appModuleHelper, deviceServiceProvider));

    // getFirmwareUpdater() returns this RideApi, and FirmwareServiceProvider builds the
    // FirmwareService for getRideLocalStore() on it, so both use the BaseUrlFactory address.
    this.activityServiceProvider =
        a.a.b_2.a(UserServiceFactory.create(builder.appModuleHelper, sessionServiceProvider));

    // FirmwareDownloadApi from the download Retrofit; FirmwareDownloaderProvider combines it with
    // the context and download config.
    this.trackServiceProvider =
        DeviceServiceFactory.create(builder.appModuleHelper, loginServiceProvider)::get;

    this.activityDataSourceProvider =
        a.a.b_2.a(FirmwareServiceProvider.create(activityServiceProvider));

    this.syncRepositoryProvider =
        a.a.b_2.a(FirmwareDownloaderProvider.create(contextProvider, trackServiceProvider, userPreferencesProvider));

    this.syncSchedulerProvider =
        a.a.b_2.a(BleClientFactory.create(applicationProvider));

    // getAppSecret() reads this provider and getAppKey() reads clientIdProvider;
    // DaggerActivityComponent's accountTypeProvider is filled through getAppKey().
    this.endpointProvider =
        a.a.b_2.a(AppSecretFactory.create(builder.appModuleField));

    this.clientIdProvider =
        a.a.b_2.a(AppKeyFactory.create(builder.appModuleField));

    // Takes the a.a.d_2.a() value, the repository and the integer stream and is not wrapped; its
    // only user is the service injector.
    this.locationProvider =
        TelemetryPresenterFactory.create(a.a.d_2.a(), userRepositoryProvider, intStreamProvider);

    // The WampClientFactory client takes its address from WsEndpointFactory and a challenge
    // handler built on the access-token stream.
    this.deviceIdProvider =
        a.a.b_2.a(WsEndpointFactory.create(builder.appModuleField));

    this.ticketChallengeHandlerProvider =
        a.a.b_2.a(TicketChallengeHandlerFactory.create(accessTokenStreamProvider));

    this.bleServiceProvider =
        a.a.b_2.a(WampClientFactory.create(builder.appModuleHelper, deviceIdProvider, ticketChallengeHandlerProvider));

    // RideOneServiceImpl receives the BleClientFactory result, the telemetry presenter,
    // boolStreamProvider, the access-token stream and the WampClientFactory client; injectService
    // forwards to this.
    this.serviceImplInjector =
        RideOneServiceMembersInjector.create(syncSchedulerProvider, locationProvider, boolStreamProvider, accessTokenStreamProvider, bleServiceProvider);
  }

  /**
   * Uses no provider from initialize; the application is passed to the a method of the object
   * a.a.d_2.a() returns.
   */
  @Override
  public void injectApplication(RideOneApplication activity) {
    a.a.d_2.a().a(activity);
  }

  @Override
  public void injectService(RideOneServiceImpl application) {
    serviceImplInjector.a(application);
  }

  /**
   * Each getter reads one provider field whose name may not match the getter, so follow the
   * assignment in initialize to find the supplying factory.
   */
  @Override
  public Context getContext() {
    return contextProvider.b();
  }

  @Override
  public AccountManager getAccountManager() {
    return accountManagerProvider.b();
  }

  @Override
  public DeviceInfo getDownloadConfig() {
    return userPreferencesProvider.b();
  }

  @Override
  public DeviceInfo getDefaultDownloadConfig() {
    return userProvider.b();
  }

  /**
   * Returns the same application-derived string that SharedPreferencesFactory receives.
   */
  @Override
  public String getUserAgent() {
    return accessTokenProvider.b();
  }

  @Override
  public DeviceRepository getDeviceRepository() {
    return userRepositoryProvider.b();
  }

  @Override
  public com.b.a.a.d_2<String> getAccessTokenPreference() {
    return tokenProvider.b();
  }

  @Override
  public i_2<String> getAccessTokenObservable() {
    return accessTokenStreamProvider.b();
  }

  @Override
  public i_2<Boolean> getSignedInObservable() {
    return connectedStreamProvider.b();
  }

  @Override
  public i_2<Boolean> getConnectedObservable() {
    return bondedStreamProvider.b();
  }

  @Override
  public i_2<Boolean> getOnlineObservable() {
    return scanningStreamProvider.b();
  }

  @Override
  public i_2<Integer> getProgressObservable() {
    return intStreamProvider.b();
  }

  @Override
  public com.b.a.a.d_2<Integer> getProgressPreference() {
    return intProvider.b();
  }

  @Override
  public com.google.gson.Gson getGson() {
    return gsonProvider.b();
  }

  @Override
  public HttpUrl getBaseUrl() {
    return okHttpProvider.b();
  }

  @Override
  public Retrofit getHttpClient() {
    return deviceServiceProvider.b();
  }

  @Override
  public TokenService getSessionStore() {
    return activityRepositoryProvider.b();
  }

  @Override
  public RideApi getFirmwareUpdater() {
    return activityServiceProvider.b();
  }

  @Override
  public FirmwareService getRideLocalStore() {
    return activityDataSourceProvider.b();
  }

  @Override
  public FirmwareDownloader getRideDataSource() {
    return syncRepositoryProvider.b();
  }

  @Override
  public w getRealm() {
    return realmProvider.b();
  }

  @Override
  public String getAppKey() {
    return clientIdProvider.b();
  }

  @Override
  public String getAppSecret() {
    return endpointProvider.b();
  }

  /**
   * appModuleField holds ConfigModule, appModuleHelper NetworkModule, applicationModuleField
   * AppModule, and networkModuleField PreferencesModule.
   */
  public static final class Builder {
    private ConfigModule appModuleField;

    private StorageModule storageModuleField;

    private NetworkModule appModuleHelper;

    private AppModule applicationModuleField;

    private PreferencesModule networkModuleField;

    private Builder() {
    }

    /**
     * Example: AppComponent.Factory sets StorageModule, AppModule and ConfigModule, so here only
     * NetworkModule and PreferencesModule are created. Having no setter, those two are created
     * here on every build.
     */
    public AppComponent build() {
      // Checked first: a missing AppModule throws IllegalStateException before any default module
      // is created.
      if (applicationModuleField == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (appModuleField == null) {
        this.appModuleField = new ConfigModule();
      }
      if (appModuleHelper == null) {
        this.appModuleHelper = new NetworkModule();
      }
      if (networkModuleField == null) {
        this.networkModuleField = new PreferencesModule();
      }
      if (storageModuleField == null) {
        this.storageModuleField = new StorageModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Setters pass their argument through a.a.e_2.a and return the builder; a later call replaces
     * an earlier value.
     */
    public Builder appModule(ConfigModule appModule) {
      this.appModuleField = a.a.e_2.a(appModule);
      return this;
    }

    public Builder storageModule(StorageModule storageModule) {
      this.storageModuleField = a.a.e_2.a(storageModule);
      return this;
    }

    public Builder applicationModule(AppModule applicationModule) {
      this.applicationModuleField = a.a.e_2.a(applicationModule);
      return this;
    }
  }
}
