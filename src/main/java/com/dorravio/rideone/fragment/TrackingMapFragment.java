/*
 * Shows tracking on a map. createView binds recorder, sessionController and statistics into
 * fragment_tracking_map through setMapViewModel, setTrackingViewModel and setMapActions. It then
 * makes sure a map fragment tagged "mapFragment" sits under R.id.tracker_map and gives it
 * statistics. When the service arrives, injectService passes it to all three models and starts
 * connecting the selected device. Activity results go first to the superclass, then to
 * sessionController. f() releases the three models after the superclass version runs.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.b.r;
import android.support.v4.b.x;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.databinding.TrackingMapBinding;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.MapViewModel;
import com.dorravio.rideone.device.RideSensorViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;
import com.google.android.gms.maps.f_2;

public class TrackingMapFragment extends ServiceBoundFragment {
  private static final String TAG = TrackingMapFragment.class.getSimpleName();

  DeviceRepository          dataRepository;
  RideApi                   dataStore;
  RideSensorViewModel       recorder;
  MapViewModel              statistics;
  DeviceViewModel2          sessionController;

  private TrackingMapBinding binding;

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override public String getTitle() {
    return a(R.string.title_fragment_tracking);
  }

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    binding = e_2.a(inflater, R.layout.fragment_tracking_map, container, false);
    binding.setMapViewModel(recorder);
    binding.setTrackingViewModel(sessionController);
    binding.setMapActions(statistics);

    r fm = o();
    f_2 mapFragment = (f_2) fm.a("mapFragment");
    // A map fragment the manager already holds under this tag is reused. Only when none is found
    // is a new one created, added under R.id.tracker_map and committed, so repeated createView
    // calls do not stack map fragments.
    if (mapFragment == null) {
      mapFragment = f_2.a();
      x transaction = fm.a();
      transaction.a(R.id.tracker_map, mapFragment, "mapFragment");
      transaction.b();
      fm.b();
    }
    // This runs in both branches, so a reused map fragment receives statistics too.
    mapFragment.a(statistics);
    return binding;
  }

  @Override
  public View a(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return super.a(inflater, container, savedInstanceState);
  }

  @Override public void a(int requestCode, int resultCode, Intent data) {
    // Unlike ActivityListFragment and TrackingPagerFragment, this override calls the superclass
    // version before sessionController sees the result.
    super.a(requestCode, resultCode, data);
    sessionController.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void injectService(RideOneService service) {
    // The service is set before connectSelectedDevice, because that lookup goes through the service.
    sessionController.setRideService(service);
    sessionController.connectSelectedDevice();
    // recorder and statistics get the service only after sessionController has started connecting
    // the selected device.
    recorder.setRideService(service);
    statistics.setRideService(service);
    statistics.isEditable();
  }

  /**
   * Releases the view models.
   */
  @Override public void f() {
    super.f();
    sessionController.release();
    recorder.release();
    statistics.release();
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    super.onServiceDisconnected(name);
  }
}
