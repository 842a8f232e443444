/*
 * Shows live tracking data. createView binds recorder and statistics into fragment_tracking, sets
 * up the routeSurface view with a frame rate of 60.0 and render mode 0, and attaches a new
 * TrackingRenderer built from k(). injectService gives both view models the service, and f()
 * releases them after the superclass version runs.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.content.ComponentName;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.remote.RideApi;
import com.dorravio.rideone.databinding.FragmentTrackingBinding;
import com.dorravio.rideone.device.EulerAngleViewModel;
import com.dorravio.rideone.device.RideSensorViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;
import com.dorravio.rideone.view.RideOneSurfaceView;
import com.dorravio.rideone.view.TrackingRenderer;

public class TrackingFragment extends ServiceBoundFragment {
  DeviceRepository      dataRepository;
  RideApi               dataStore;
  RideSensorViewModel   recorder;
  EulerAngleViewModel   statistics;
  TrackingRenderer      renderer;

  private FragmentTrackingBinding binding;

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override public String getTitle() {
    return a(R.string.title_fragment_tracking);
  }

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    binding = e_2.a(inflater, R.layout.fragment_tracking, container, false);
    binding.setTrackerData(recorder);
    binding.setTrackerDetail(statistics);

    RideOneSurfaceView view = binding.routeSurface;
    view.setFrameRate(60.0);
    view.setRenderMode(0);
    // A new renderer is built on every createView call and replaces any earlier one in the
    // renderer field. TrackingFragmentInjector does not set this field.
    renderer = new TrackingRenderer(k());
    view.setRideOneSurfaceRenderer(renderer);
    return binding;
  }

  /**
   * This only delegates to the superclass and returns its view unchanged.
   */
  @Override
  public View a(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return super.a(inflater, container, savedInstanceState);
  }

  /**
   * Both view models get the same service instance, and no device lookup is started here.
   */
  @Override protected void injectService(RideOneService service) {
    recorder.setRideService(service);
    statistics.setRideService(service);
  }

  /**
   * The superclass version runs first, then recorder and statistics are released in the order they
   * were bound.
   */
  @Override public void f() {
    super.f();
    recorder.release();
    statistics.release();
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    super.onServiceDisconnected(name);
  }
}
