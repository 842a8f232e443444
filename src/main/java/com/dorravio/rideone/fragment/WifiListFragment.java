/*
 * Binds the injected wifiList view model into fragment_list_wifi. injectService gives it the
 * service and then calls requestLogUploadMode, and f() releases it after the superclass version
 * runs.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.content.ComponentName;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.WifiListBinding;
import com.dorravio.rideone.device.WifiListViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class WifiListFragment extends ServiceBoundFragment {
  WifiListViewModel wifiList;

  private WifiListBinding binding;

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override public String getTitle() {
    return a(R.string.title_fragment_wifi_list);
  }

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    // Each createView call inflates a fresh binding and overwrites the binding field, then binds
    // the same wifiList instance.
    binding = e_2.a(inflater, R.layout.fragment_list_wifi, container, false);
    binding.setViewModel(wifiList);
    return binding;
  }

  @Override protected void injectService(RideOneService service) {
    // The service is set before requestLogUploadMode so that call can reach it.
    wifiList.setRideService(service);
    wifiList.requestLogUploadMode();
  }

  /**
   * Releases the view model, mirroring the setup done on connect.
   */
  @Override public void f() {
    super.f();
    wifiList.release();
  }

  /**
   * This only forwards to the superclass; wifiList is not touched when the service disconnects.
   */
  @Override public void onServiceDisconnected(ComponentName name) {
    super.onServiceDisconnected(name);
  }
}
