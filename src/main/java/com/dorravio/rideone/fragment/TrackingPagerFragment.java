/*
 * Hosts the tracking pager. createView binds pager and sessionController into
 * fragment_tracking_pager and hands the layout's own pager view back to the binding through
 * setPager. injectService gives the service to both models and starts connecting the selected
 * device. Activity results go to sessionController only, without the superclass version. f()
 * releases both models after the superclass runs.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.TrackingPagerBinding;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.device.SessionPagerViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class TrackingPagerFragment extends ServiceBoundFragment {
  private static final String TAG = TrackingPagerFragment.class.getSimpleName();

  SessionPagerViewModel pager;
  DeviceViewModel2 sessionController;

  private TrackingPagerBinding binding;

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override public String getTitle() {
    return a(R.string.title_fragment_tracking);
  }

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    binding = e_2.a(inflater, R.layout.fragment_tracking_pager, container, false);
    binding.setPagerViewModel(pager);
    binding.setTrackingViewModel(sessionController);
    // binding.pager exists only once the binding has been inflated above, so this must follow the
    // e_2.a call.
    binding.setPager(binding.pager);
    return binding;
  }

  /**
   * This only forwards to the superclass and returns its view unchanged.
   */
  @Override
  public View a(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    return super.a(inflater, container, savedInstanceState);
  }

  @Override public void a(int requestCode, int resultCode, Intent data) {
    sessionController.onActivityResult(requestCode, resultCode, data);
  }

  @Override protected void injectService(RideOneService service) {
    // pager only receives the service; no lookup is started for it.
    pager.setRideService(service);
    // The service is set before connectSelectedDevice, because that lookup needs it.
    sessionController.setRideService(service);
    sessionController.connectSelectedDevice();
  }

  /**
   * The superclass version runs first, then pager and sessionController are released.
   */
  @Override public void f() {
    super.f();
    pager.release();
    sessionController.release();
  }

  @Override public void onServiceDisconnected(ComponentName name) {
    super.onServiceDisconnected(name);
  }
}
