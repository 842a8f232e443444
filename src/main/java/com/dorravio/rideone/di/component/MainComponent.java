/*
 * Builds one object graph per fragment from a FragmentModule and an AppComponent, and injects the
 * twelve fragment types declared by AppComponent2. initialize runs once from the constructor and
 * fills every field in dependency order: the fragment from the module, objects that forward to
 * AppComponent getters, view models and presenters made by their factories, and the per-fragment
 * injectors right after their inputs. Several inputs are shared: fragment and deviceRepository
 * feed most factories, while rideSensorViewModel and deviceViewModel each go to more than one
 * injector. Each inject overload just forwards to its injector.
 */
package com.dorravio.rideone.di.component;

import android.accounts.AccountManager;

import c.t;

import com.dorravio.rideone.data.DeviceInfo;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.FirmwareDownloader;
import com.dorravio.rideone.data.remote.FirmwareService;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.device.ActivityDetailViewModel;
import com.dorravio.rideone.device.ActivityDetailViewModelFactory;
import com.dorravio.rideone.device.ActivityListViewModel;
import com.dorravio.rideone.device.ActivityListViewModelFactory;
import com.dorravio.rideone.device.AntPlusScreen;
import com.dorravio.rideone.device.AntPlusScreenProvider;
import com.dorravio.rideone.device.BaseDevicePresenter;
import com.dorravio.rideone.device.CalibrationViewModel;
import com.dorravio.rideone.device.CalibrationViewModel_Factory;
import com.dorravio.rideone.device.DeviceSettingsViewModel;
import com.dorravio.rideone.device.DeviceSettingsViewModelFactory;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.DeviceViewModelFactory;
import com.dorravio.rideone.device.EulerAngleViewModel;
import com.dorravio.rideone.device.EulerAngleViewModelFactory;
import com.dorravio.rideone.device.FirmwarePresenter;
import com.dorravio.rideone.device.FirmwarePresenterFactory;
import com.dorravio.rideone.device.IntegerViewModel;
import com.dorravio.rideone.device.IntegerViewModelProvider;
import com.dorravio.rideone.device.LogUploadPresenter;
import com.dorravio.rideone.device.ModelProvider;
import com.dorravio.rideone.device.MapViewModel;
import com.dorravio.rideone.device.MapViewModelProvider;
import com.dorravio.rideone.device.NearbySessionPresenter;
import com.dorravio.rideone.device.NearbySessionPresenterFactory;
import com.dorravio.rideone.device.RideSensorViewModel;
import com.dorravio.rideone.device.SessionPagerViewModel;
import com.dorravio.rideone.device.SessionPagerViewModelProvider;
import com.dorravio.rideone.device.ViewModelProvider;
import com.dorravio.rideone.device.WifiListViewModel;
import com.dorravio.rideone.device.WifiListViewModel_Factory;
import com.dorravio.rideone.di.module.DeviceListListenerFactory;
import com.dorravio.rideone.di.module.DfuListenerFactory;
import com.dorravio.rideone.di.module.FragmentFactory;
import com.dorravio.rideone.di.module.FragmentModule;
import com.dorravio.rideone.fragment.ActivityDetailFragment;
import com.dorravio.rideone.fragment.ActivityDetailFragmentInjector;
import com.dorravio.rideone.fragment.ActivityListFragment;
import com.dorravio.rideone.fragment.ActivityListFragmentInjector;
import com.dorravio.rideone.fragment.AntPlusListFragment;
import com.dorravio.rideone.fragment.ConfigFragmentInjector;
import com.dorravio.rideone.fragment.CalibrateFragment;
import com.dorravio.rideone.fragment.CalibrateFragmentInjector;
import com.dorravio.rideone.fragment.DeviceSettingFragment;
import com.dorravio.rideone.fragment.DeviceSettingFragmentInjector;
import com.dorravio.rideone.fragment.FirmwareFragment;
import com.dorravio.rideone.fragment.FirmwareFragmentInjector;
import com.dorravio.rideone.fragment.SessionListFragment;
import com.dorravio.rideone.fragment.SessionListFragmentInjector;
import com.dorravio.rideone.fragment.SettingsFragment;
import com.dorravio.rideone.fragment.PreferenceControllerInjector;
import com.dorravio.rideone.fragment.TrackingFragment;
import com.dorravio.rideone.fragment.TrackingFragmentInjector;
import com.dorravio.rideone.fragment.TrackingMapFragment;
import com.dorravio.rideone.fragment.TrackingMapFragmentInjector;
import com.dorravio.rideone.fragment.TrackingPagerFragment;
import com.dorravio.rideone.fragment.TrackingPagerFragmentInjector;
import com.dorravio.rideone.fragment.WifiListFragment;
import com.dorravio.rideone.fragment.WifiListFragmentInjector;

import io.b.i_2;
import io.realm.w;

/**
 * rawtypes and unchecked are suppressed because the anonymous a.a.c_2 objects below are created
 * without type arguments and stored in parameterized fields.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainComponent implements AppComponent2 {
  // Each field is assigned once in initialize; names ending in Injector are read by the inject
  // overloads, and the rest are inputs to them.
  private a.b_2<SettingsFragment> settingsFragmentInjector;

  private javax.a.a_2<DeviceSettingsViewModel.Navigator> navigatorProvider;

  private javax.a.a_2<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

  private a.b_2<DeviceSettingFragment> deviceSettingFragmentInjector;

  private javax.a.a_2<WifiListViewModel> wifiListViewModelProvider;

  private a.b_2<WifiListFragment> wifiListFragmentInjector;

  // Read from AppComponent.integerSubject and used only by integerViewModel.
  private javax.a.a_2<com.b.a.a.d_2<Integer>> integerSubject;

  private javax.a.a_2<IntegerViewModel> integerViewModel;

  private javax.a.a_2<AntPlusScreen> antPlusScreen;

  private a.b_2<AntPlusListFragment> antPlusListFragmentInjector;

  private javax.a.a_2<CalibrationViewModel> calibrationViewModel;

  private a.b_2<CalibrateFragment> calibrateFragmentInjector;

  private javax.a.a_2<FirmwareDownloader> firmwareDownloader;

  // Read from AppComponent.firmwareDeviceInfo, a different getter from the one behind deviceInfo;
  // only firmwarePresenter receives it.
  private javax.a.a_2<DeviceInfo> firmwareDeviceInfo;

  private javax.a.a_2<FirmwarePresenter> firmwarePresenter;

  private a.b_2<FirmwareFragment> firmwareFragmentInjector;

  private javax.a.a_2<ActivityDetailViewModel> activityDetailViewModel;

  private a.b_2<ActivityDetailFragment> activityDetailFragmentInjector;

  private javax.a.a_2<SessionPagerViewModel> sessionPagerViewModel;

  private a.b_2<TrackingPagerFragment> trackingPagerFragmentInjector;

  private javax.a.a_2<MapViewModel> mapViewModel;

  private a.b_2<TrackingMapFragment> trackingMapFragmentInjector;

  // Supplied by FragmentFactory from the FragmentModule and passed to nearly every view-model
  // factory below; inject parameters named fragment hide this field.
  private javax.a.a_2<android.support.v4.b.m> fragment;

  private javax.a.a_2<DeviceRepository> deviceRepository;

  private javax.a.a_2<RideApi> rideApi;

  // These four AppComponent observables all feed rideSensorViewModel; signedInObservable also
  // feeds the activity list and activity detail view models, and progressObservable also feeds
  // integerViewModel.
  private javax.a.a_2<i_2<Boolean>> signedInObservable;

  private javax.a.a_2<i_2<Boolean>> connectedObservable;

  private javax.a.a_2<i_2<Boolean>> onlineObservable;

  private javax.a.a_2<i_2<Integer>> progressObservable;

  private javax.a.a_2<RideSensorViewModel> rideSensorViewModel;

  private javax.a.a_2<EulerAngleViewModel> eulerAngleViewModel;

  private a.b_2<TrackingFragment> trackingFragmentInjector;

  private javax.a.a_2<BaseDevicePresenter.ViewHost> viewHost;

  // Read from AppComponent.deviceInfo and used only by logUploadPresenter; the firmware presenter
  // gets firmwareDeviceInfo instead.
  private javax.a.a_2<DeviceInfo> deviceInfo;

  private javax.a.a_2<i_2<String>> nameObservable;

  private javax.a.a_2<LogUploadPresenter> logUploadPresenter;

  // Shared by the activity list, nearby session, firmware and activity detail factories.
  private javax.a.a_2<FirmwareService> firmwareService;

  private javax.a.a_2<w> realm;

  private javax.a.a_2<ActivityListViewModel> activityListViewModel;

  // One deviceViewModel field is handed to four injectors (activity list, settings, tracking
  // pager, tracking map), so all of them receive the same value.
  private javax.a.a_2<DeviceViewModel2> deviceViewModel;

  private a.b_2<ActivityListFragment> activityListFragmentInjector;

  // sessionApi and gson come from AppComponent and are used only by nearbySessionPresenter.
  private javax.a.a_2<t> sessionApi;

  private javax.a.a_2<com.google.a.f_2> gson;

  private javax.a.a_2<NearbySessionPresenter> nearbySessionPresenter;

  private a.b_2<SessionListFragment> sessionListFragmentInjector;

  private javax.a.a_2<String> authToken;

  private javax.a.a_2<AccountManager> accountManager;

  // Private, so only Builder.build calls it, after both inputs are checked; the assert only runs
  // when assertions are enabled.
  private MainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because most factories below read this field; placed later, they would
    // receive null.
    this.fragment =
        a.a.b_2.a(FragmentFactory.create(builder.fragmentModule));
    // Like every anonymous a.a.c_2 here, it copies builder.appComponent when created and calls the
    // matching AppComponent getter on each a() call, passing the result through a.a.e_2.a with a
    // message that null can't be returned; b() returns a().
    this.deviceRepository =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public DeviceRepository a() {
            return a.a.e_2.a(appComponent.deviceRepository(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // rideApi goes straight into the tracking and tracking-map injectors, not through any view
    // model.
    this.rideApi =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public RideApi a() {
            return a.a.e_2.a(appComponent.rideApi(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.signedInObservable =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public i_2<Boolean> a() {
            return a.a.e_2.a(appComponent.signedInObservable(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.connectedObservable =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public i_2<Boolean> a() {
            return a.a.e_2.a(appComponent.connectedObservable(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.onlineObservable =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public i_2<Boolean> a() {
            return a.a.e_2.a(appComponent.onlineObservable(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.progressObservable =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public i_2<Integer> a() {
            return a.a.e_2.a(appComponent.progressObservable(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Needs fragment, deviceRepository and the four observables assigned above; the same field
    // later goes to both the tracking and tracking-map injectors, so both receive one shared
    // value.
    this.rideSensorViewModel =
        a.a.b_2.a(
            ViewModelProvider.create(
                a.a.d_2.a(),
                fragment,
                deviceRepository,
                signedInObservable,
                connectedObservable,
                onlineObservable,
                progressObservable));
    this.eulerAngleViewModel =
        a.a.b_2.a(
            EulerAngleViewModelFactory.create(a.a.d_2.a(), fragment, deviceRepository));
    // Both view models are read here, so this must follow their assignments.
    this.trackingFragmentInjector =
        TrackingFragmentInjector.create(deviceRepository, rideApi, rideSensorViewModel, eulerAngleViewModel);
    // The view host comes from the FragmentModule through DeviceListListenerFactory and is read
    // only by logUploadPresenter.
    this.viewHost =
        a.a.b_2.a(
            DeviceListListenerFactory.create(builder.fragmentModule));
    this.deviceInfo =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public DeviceInfo a() {
            return a.a.e_2.a(appComponent.deviceInfo(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.nameObservable =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public i_2<String> a() {
            return a.a.e_2.a(appComponent.nameObservable(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Unlike most presenters here, the ModelProvider result is assigned directly rather than
    // through a.a.b_2.a.
    this.logUploadPresenter =
        ModelProvider.create(
            a.a.d_2.a(),
            viewHost,
            deviceRepository,
            deviceInfo,
            nameObservable);
    this.firmwareService =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public FirmwareService a() {
            return a.a.e_2.a(appComponent.firmwareService(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Shared by activityListViewModel, nearbySessionPresenter and sessionPagerViewModel; every a()
    // call asks AppComponent.realm() again.
    this.realm =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public w a() {
            return a.a.e_2.a(appComponent.realm(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Also assigned without a.a.b_2.a; it reads firmwareService, realm, deviceRepository and
    // signedInObservable, so those must be set first.
    this.activityListViewModel =
        ActivityListViewModelFactory.create(
            a.a.d_2.a(), fragment, firmwareService, realm, deviceRepository, signedInObservable);
    // Must be assigned before the activity list injector at the next statement, the first of the
    // four injectors that read it.
    this.deviceViewModel =
        a.a.b_2.a(
            DeviceViewModelFactory.create(a.a.d_2.a(), fragment, deviceRepository));
    this.activityListFragmentInjector =
        ActivityListFragmentInjector.create(logUploadPresenter, activityListViewModel, deviceViewModel);
    this.sessionApi =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public t a() {
            return a.a.e_2.a(appComponent.sessionApi(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.gson =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public com.google.a.f_2 a() {
            return a.a.e_2.a(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // The factory is created once here; the ::get reference adapts that factory's get method to
    // the field's type, so the field delegates to it.
    this.nearbySessionPresenter =
        NearbySessionPresenterFactory.create(
            a.a.d_2.a(),
            fragment,
            firmwareService,
            realm,
            deviceRepository,
            sessionApi,
            gson)::get;
    this.sessionListFragmentInjector = SessionListFragmentInjector.create(nearbySessionPresenter);
    // authToken and accountManager come from AppComponent and are used only by the settings
    // injector.
    this.authToken =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public String a() {
            return a.a.e_2.a(appComponent.authToken(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.accountManager =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public AccountManager a() {
            return a.a.e_2.a(appComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Reads deviceViewModel, assigned earlier, plus authToken and accountManager just above; the
    // SettingsFragment injector comes from PreferenceControllerInjector.
    this.settingsFragmentInjector =
        PreferenceControllerInjector.create(
            deviceRepository, authToken, accountManager, deviceViewModel);
    // The navigator comes from the FragmentModule through DfuListenerFactory and goes only into
    // the device-settings view model.
    this.navigatorProvider =
        a.a.b_2.a(DfuListenerFactory.create(builder.fragmentModule));
    // Needs navigatorProvider from the statement above as well as fragment and deviceRepository.
    this.deviceSettingsViewModelProvider =
        a.a.b_2.a(
            DeviceSettingsViewModelFactory.create(
                a.a.d_2.a(),
                fragment,
                navigatorProvider,
                deviceRepository));
    this.deviceSettingFragmentInjector =
        DeviceSettingFragmentInjector.create(deviceSettingsViewModelProvider);
    // Only fragment and deviceRepository are read here, so this view model and its injector only
    // need to follow those two fields.
    this.wifiListViewModelProvider =
        a.a.b_2.a(
            WifiListViewModel_Factory.create(a.a.d_2.a(), fragment, deviceRepository));
    this.wifiListFragmentInjector = WifiListFragmentInjector.create(wifiListViewModelProvider);
    this.integerSubject =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public com.b.a.a.d_2<Integer> a() {
            return a.a.e_2.a(appComponent.integerSubject(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Assigned without a.a.b_2.a; its progressObservable is the same field rideSensorViewModel
    // received.
    this.integerViewModel =
        IntegerViewModelProvider.create(
            a.a.d_2.a(), deviceRepository, progressObservable, integerSubject);
    this.antPlusScreen =
        a.a.b_2.a(
            AntPlusScreenProvider.create(a.a.d_2.a(), fragment, deviceRepository, integerViewModel));
    // The injector for AntPlusListFragment is made by ConfigFragmentInjector from antPlusScreen,
    // which itself was built from integerViewModel.
    this.antPlusListFragmentInjector = ConfigFragmentInjector.create(antPlusScreen);
    // Same pattern as the Wi-Fi list: a view model from fragment and deviceRepository, then its
    // fragment's injector.
    this.calibrationViewModel =
        a.a.b_2.a(
            CalibrationViewModel_Factory.create(a.a.d_2.a(), fragment, deviceRepository));
    this.calibrateFragmentInjector = CalibrateFragmentInjector.create(calibrationViewModel);
    this.firmwareDownloader =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public FirmwareDownloader a() {
            return a.a.e_2.a(appComponent.firmwareDownloader(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    this.firmwareDeviceInfo =
        new a.a.c_2() {
          private final AppComponent appComponent = builder.appComponent;

          public DeviceInfo a() {
            return a.a.e_2.a(appComponent.firmwareDeviceInfo(), "Cannot return null from a non-@Nullable component method");
          }

          @Override
          public Object b() {
            return a();
          }
        };
    // Gets firmwareDeviceInfo, not deviceInfo, along with firmwareService, firmwareDownloader and
    // deviceRepository; swapping the two DeviceInfo fields would feed it the other getter's value.
    this.firmwarePresenter =
        a.a.b_2.a(
            FirmwarePresenterFactory.create(
                a.a.d_2.a(),
                fragment,
                firmwareService,
                firmwareDownloader,
                deviceRepository,
                firmwareDeviceInfo));
    this.firmwareFragmentInjector = FirmwareFragmentInjector.create(firmwarePresenter);
    // Assigned without a.a.b_2.a and built from the same firmwareService and signedInObservable
    // fields as activityListViewModel.
    this.activityDetailViewModel =
        ActivityDetailViewModelFactory.create(
            a.a.d_2.a(), fragment, firmwareService, deviceRepository, signedInObservable);
    this.activityDetailFragmentInjector =
        ActivityDetailFragmentInjector.create(activityDetailViewModel);
    // Receives realm, the same field used by activityListViewModel and nearbySessionPresenter.
    this.sessionPagerViewModel =
        a.a.b_2.a(
            SessionPagerViewModelProvider.create(a.a.d_2.a(), fragment, realm, deviceRepository));
    this.trackingPagerFragmentInjector =
        TrackingPagerFragmentInjector.create(sessionPagerViewModel, deviceViewModel);
    this.mapViewModel =
        a.a.b_2.a(
            MapViewModelProvider.create(a.a.d_2.a(), fragment, deviceRepository));
    // Last in initialize because it reads rideSensorViewModel, mapViewModel and deviceViewModel,
    // all assigned above; it shares rideSensorViewModel with trackingFragmentInjector.
    this.trackingMapFragmentInjector =
        TrackingMapFragmentInjector.create(deviceRepository, rideApi, rideSensorViewModel, mapViewModel, deviceViewModel);
  }

  // Each overload forwards to the injector built for its type in initialize; here the parameter
  // named fragment hides the field of that name.
  @Override
  public void inject(ActivityDetailFragment fragment) {
    activityDetailFragmentInjector.a(fragment);
  }

  @Override
  public void inject(TrackingFragment fragment) {
    trackingFragmentInjector.a(fragment);
  }

  @Override
  public void inject(TrackingMapFragment fragment) {
    trackingMapFragmentInjector.a(fragment);
  }

  @Override
  public void inject(TrackingPagerFragment fragment) {
    trackingPagerFragmentInjector.a(fragment);
  }

  @Override
  public void inject(WifiListFragment fragment) {
    wifiListFragmentInjector.a(fragment);
  }

  @Override
  public void inject(ActivityListFragment fragment) {
    activityListFragmentInjector.a(fragment);
  }

  @Override
  public void inject(AntPlusListFragment fragment) {
    antPlusListFragmentInjector.a(fragment);
  }

  @Override
  public void inject(CalibrateFragment fragment) {
    calibrateFragmentInjector.a(fragment);
  }

  @Override
  public void inject(DeviceSettingFragment fragment) {
    deviceSettingFragmentInjector.a(fragment);
  }

  @Override
  public void inject(FirmwareFragment fragment) {
    firmwareFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SessionListFragment fragment) {
    this.sessionListFragmentInjector.a(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    settingsFragmentInjector.a(fragment);
  }

  // Both inputs are required; module() stores the FragmentModule and appComponent() the
  // AppComponent, each through a.a.e_2.a, and a second call keeps the last value.
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = a.a.e_2.a(appComponent);
      return this;
    }

    public Builder module(FragmentModule fragmentModule) {
      this.fragmentModule = a.a.e_2.a(fragmentModule);
      return this;
    }

    /**
     * Checks fragmentModule first, so with both missing the exception names FragmentModule;
     * returns the AppComponent2 interface rather than MainComponent.
     */
    public AppComponent2 build() {
      if (fragmentModule == null) {
        throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new MainComponent(this);
    }
  }
}
