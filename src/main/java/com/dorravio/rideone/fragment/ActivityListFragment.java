/*
 * Builds the activity list screen from three injected view models, activityRepository, statistics
 * and sessionController, all bound into fragment_list_activity. When the service arrives,
 * injectService hands it to each model and starts the device lookup and connection. Results
 * delivered to a(int, int, Intent) go to sessionController alone. f() releases all three models
 * after the superclass version has run.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.ActivityListFragmentBinding;
import com.dorravio.rideone.device.ActivityListViewModel;
import com.dorravio.rideone.device.BaseDevicePresenter;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.LogUploadPresenter;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class ActivityListFragment extends ServiceBoundFragment
    implements BaseDevicePresenter.ViewHost {
  LogUploadPresenter activityRepository;
  ActivityListViewModel statistics;
  DeviceViewModel2 sessionController;

  private ActivityListFragmentBinding binding;

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override public String getTitle() {
    return a(R.string.title_fragment_activity_list);
  }

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    binding = e_2.a(inflater, R.layout.fragment_list_activity, container, false);
    binding.setDeviceViewModel(activityRepository);
    binding.setViewModel(statistics);
    binding.setSettings(sessionController);
    return binding;
  }

  @Override public View getView() {
    return s();
  }

  /**
   * Unlike TrackingMapFragment, this override does not call the superclass version. Every result
   * goes straight to sessionController.
   */
  @Override public void a(int requestCode, int resultCode, Intent data) {
    sessionController.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void injectService(RideOneService service) {
    // Each view model gets the service before its findSelectedDevice or connectSelectedDevice
    // call, because that lookup needs the service.
    activityRepository.setRideService(service);
    statistics.setRideService(service);
    statistics.findSelectedDevice();
    sessionController.setRideService(service);
    sessionController.connectSelectedDevice();
  }

  /**
   * The superclass version runs first, then each of the three models bound in createView is
   * released.
   */
  @Override public void f() {
    super.f();
    statistics.release();
    activityRepository.release();
    sessionController.release();
  }
}
