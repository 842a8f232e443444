/*
 * Implements ActivityComponent by wiring providers that pull shared objects from the parent
 * AppComponent and combine them with the activity held by ActivityModule to make presenters and
 * view models for each screen. The constructor runs initialize, which assigns every provider in
 * dependency order and then builds one members injector per screen. The five inject methods only
 * forward to those injectors. Providers backed by the parent call its getter on each request,
 * while every locally built factory is wrapped with a.a.b_2.a.
 */
package com.dorravio.rideone.di.component;

import android.accounts.AccountManager;
import android.support.v4.b.n;
import android.support.v4.b.r;

import com.dorravio.rideone.activity.ActivityDetailActivity;
import com.dorravio.rideone.activity.ActivityDetailMembersInjector;
import com.dorravio.rideone.activity.BleScanActivity;
import com.dorravio.rideone.activity.BleScanMembersInjector;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.activity.DeviceSettingMembersInjector;
import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.activity.MainActivityMembersInjector;
import com.dorravio.rideone.activity.SplashActivity;
import com.dorravio.rideone.activity.SplashMembersInjector;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.device.BleScanPresenter;
import com.dorravio.rideone.device.BleScanPresenter_Factory;
import com.dorravio.rideone.device.DeviceSessionManager;
import com.dorravio.rideone.device.DeviceSessionManagerFactory;
import com.dorravio.rideone.device.DeviceViewModel3;
import com.dorravio.rideone.device.DeviceViewModel4;
import com.dorravio.rideone.device.DeviceViewModel_Factory;
import com.dorravio.rideone.device.DeviceViewModelProvider;
import com.dorravio.rideone.device.SplashPresenter;
import com.dorravio.rideone.device.SplashPresenterFactory;
import com.dorravio.rideone.device.SplashViewModel;
import com.dorravio.rideone.device.SplashViewModelProvider;
import com.dorravio.rideone.di.module.ActivityFactory;
import com.dorravio.rideone.di.module.ActivityModule;
import com.dorravio.rideone.di.module.FragmentManagerFactory;

import io.realm.w;

public final class DaggerActivityComponent implements ActivityComponent {
  private javax.a.a_2<n> fragmentActivityProvider;

  private javax.a.a_2 fragmentManagerProvider;

  private javax.a.a_2<BleScanPresenter> settingsProvider;

  private a.b_2<DeviceSettingActivity> deviceSettingActivityInjector;

  private javax.a.a_2<SplashPresenter> authProvider;

  private javax.a.a_2<DeviceViewModel3> deviceManagerProvider;

  private a.b_2<BleScanActivity> bleScanActivityInjector;

  /**
   * Backed by the parent's getFirmwareUpdater(); only MainActivity's injector uses it.
   */
  private javax.a.a_2<RideApi> sessionStoreProvider;

  /**
   * Backed by the parent's getDeviceRepository(); the most shared input here, taken by every
   * presenter, view-model and session-manager factory and by MainActivity's injector.
   */
  private javax.a.a_2<DeviceRepository> userRepositoryProvider;

  private a.b_2<SplashActivity> splashActivityInjector;

  private javax.a.a_2<SplashViewModel> bleScannerProvider;

  private a.b_2<MainActivity> mainActivityInjector;

  /**
   * Filled from the parent's getAccessTokenPreference(); only the splash view-model provider takes
   * it.
   */
  private javax.a.a_2<com.b.a.a.d_2<String>> accountNameProvider;

  /**
   * Used by the splash view-model provider and passed directly to SplashActivity's injector.
   */
  private javax.a.a_2<AccountManager> accountManagerProvider;

  private javax.a.a_2<String> accountTypeProvider;

  /**
   * Parent's getRealm(); like tokenStoreProvider, it is taken only by DeviceViewModelProvider and
   * SplashViewModelProvider.
   */
  private javax.a.a_2<w> realmProvider;

  /**
   * Backed by the parent's getRideLocalStore().
   */
  private javax.a.a_2<FirmwareService> tokenStoreProvider;

  private javax.a.a_2<DeviceSessionManager> deviceSettingsProvider;

  private a.b_2<ActivityDetailActivity> activityDetailActivityInjector;

  private javax.a.a_2<DeviceViewModel4> activityDataProvider;

  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: a provider field is read at the moment it is passed to a factory, so a field
   * still null then would be handed on as null. Keep every provider assigned above the first line
   * that passes it.
   */
  private void initialize(final Builder builder) {

    // Built first because the fragment manager and every locally built presenter, view model and
    // session manager below take it.
    this.fragmentActivityProvider =
        a.a.b_2.a(ActivityFactory.create(builder.activityModuleBuilder));

    this.fragmentManagerProvider =
        a.a.b_2.a(
            FragmentManagerFactory.create(builder.activityModuleBuilder, fragmentActivityProvider));

    // Each b() call asks the parent again instead of keeping the result, and passes it through
    // a.a.e_2.a with a message that the component method must not return null. The parent-backed
    // providers below follow the same pattern.
    this.userRepositoryProvider = new a.a.c_2<DeviceRepository>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public DeviceRepository b() {
        return a.a.e_2.a(appComponent.getDeviceRepository(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.sessionStoreProvider = new a.a.c_2<RideApi>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public RideApi b() {
        return a.a.e_2.a(appComponent.getFirmwareUpdater(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.realmProvider = new a.a.c_2<w>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public w b() {
        return a.a.e_2.a(appComponent.getRealm(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.tokenStoreProvider = new a.a.c_2<FirmwareService>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public FirmwareService b() {
        return a.a.e_2.a(appComponent.getRideLocalStore(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Needs the repository, realm and FirmwareService providers, so it must come after the three
    // parent-backed providers above it.
    this.deviceManagerProvider =
        a.a.b_2.a(
            DeviceViewModelProvider.create(
                a.a.d_2.a(),
                fragmentActivityProvider,
                userRepositoryProvider,
                realmProvider,
                tokenStoreProvider));

    this.accountManagerProvider = new a.a.c_2<AccountManager>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public AccountManager b() {
        return a.a.e_2.a(appComponent.getAccountManager(), "Cannot return null from a non-@Nullable component method");
      }
    };

    this.accountNameProvider = new a.a.c_2<com.b.a.a.d_2<String>>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public com.b.a.a.d_2<String> b() {
        return a.a.e_2.a(appComponent.getAccessTokenPreference(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Backed by the parent's getAppKey(), the client id the accounts carry.
    this.accountTypeProvider = new a.a.c_2<String>() {
      private final AppComponent appComponent = builder.appComponentBuilder;

      @Override
      public String b() {
        return a.a.e_2.a(appComponent.getAppKey(), "Cannot return null from a non-@Nullable component method");
      }
    };

    // Takes eight inputs, the most of any factory here: the account manager, access-token
    // preference and app key join the repository, realm and FirmwareService, all assigned above.
    this.bleScannerProvider =
        a.a.b_2.a(
            SplashViewModelProvider.create(
                a.a.d_2.a(),
                fragmentActivityProvider,
                accountManagerProvider,
                accountNameProvider,
                accountTypeProvider,
                userRepositoryProvider,
                realmProvider,
                tokenStoreProvider));

    // Needs both view models, so it follows deviceManagerProvider and bleScannerProvider;
    // inject(MainActivity) runs this injectMembers.
    this.mainActivityInjector =
        MainActivityMembersInjector.create(
            fragmentManagerProvider,
            userRepositoryProvider,
            sessionStoreProvider,
            deviceManagerProvider,
            bleScannerProvider)::injectMembers;

    // Only the BleScan injector uses this presenter.
    this.settingsProvider =
        a.a.b_2.a(
            BleScanPresenter_Factory.create(
                a.a.d_2.a(), fragmentActivityProvider, userRepositoryProvider));

    this.bleScanActivityInjector =
        BleScanMembersInjector.create(fragmentManagerProvider, settingsProvider)::injectMembers;

    // This factory and DeviceViewModel_Factory below take only the activity and repository,
    // without the a.a.d_2.a() value the other presenters receive.
    this.deviceSettingsProvider =
        a.a.b_2.a(
            DeviceSessionManagerFactory.create(
              fragmentActivityProvider, userRepositoryProvider));

    this.deviceSettingActivityInjector =
        DeviceSettingMembersInjector.create(fragmentManagerProvider, deviceSettingsProvider)::injectMembers;

    this.activityDataProvider =
        a.a.b_2.a(
            DeviceViewModel_Factory.create(
              fragmentActivityProvider, userRepositoryProvider));

    this.activityDetailActivityInjector =
        ActivityDetailMembersInjector.create(fragmentManagerProvider, activityDataProvider)::injectMembers;

    // Built from the same three inputs as settingsProvider.
    this.authProvider =
        a.a.b_2.a(
            SplashPresenterFactory.create(
                a.a.d_2.a(), fragmentActivityProvider, userRepositoryProvider));

    // Splash injection takes the account manager directly besides the presenter.
    // bleScannerProvider's SplashViewModel goes only to MainActivity, not here.
    this.splashActivityInjector =
        SplashMembersInjector.create(fragmentManagerProvider, accountManagerProvider, authProvider)::injectMembers;
  }

  /**
   * Each of the five inject methods only forwards the activity to the injector built in
   * initialize.
   */
  @Override
  public void inject(ActivityDetailActivity activity) {
    activityDetailActivityInjector.a(activity);
  }

  @Override
  public void inject(BleScanActivity activity) {
    bleScanActivityInjector.a(activity);
  }

  @Override
  public void inject(DeviceSettingActivity activity) {
    deviceSettingActivityInjector.a(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    mainActivityInjector.a(activity);
  }

  @Override
  public void inject(SplashActivity activity) {
    splashActivityInjector.a(activity);
  }

  /**
   * Holds the two required inputs with no defaults, so build fails rather than creating either
   * one.
   */
  public static final class Builder {
    private ActivityModule activityModuleBuilder;

    private AppComponent appComponentBuilder;

    private Builder() {}

    /**
     * Example: setting only appComponent leaves activityModuleBuilder null, so build throws
     * IllegalStateException with ActivityModule's canonical name plus " must be set". The
     * ActivityModule check runs first.
     */
    public ActivityComponent build() {
      if (activityModuleBuilder == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponentBuilder == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Both setters pass the argument through a.a.e_2.a before storing it and return the builder
     * for chaining; a second call replaces the first value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponentBuilder = a.a.e_2.a(appComponent);
      return this;
    }

    public Builder activityModule(ActivityModule activityModule) {
      this.activityModuleBuilder = a.a.e_2.a(activityModule);
      return this;
    }
  }
}
