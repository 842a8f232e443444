/*
 * Binds the injected antPlusList view model into the fragment_list_ant_plus layout. injectService
 * passes it the service, and f() releases it after the superclass version runs.
 */
package com.dorravio.rideone.fragment;

import android.a.e_2;
import android.a.o;
import android.content.ComponentName;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.AntPlusListFragmentBinding;
import com.dorravio.rideone.device.AntPlusScreen;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class AntPlusListFragment extends ServiceBoundFragment {
  AntPlusScreen antPlusList;

  private AntPlusListFragmentBinding binding;

  @Override public void inject(AppComponent component) {
    AppComponent2.Factory.create(component, this).inject(this);
  }

  @Override public String getTitle() {
    return a(R.string.title_fragment_ant_plus_list);
  }

  @Override
  public o createView(LayoutInflater inflater, ViewGroup container) {
    binding = e_2.a(inflater, R.layout.fragment_list_ant_plus, container, false);
    binding.setViewModel(antPlusList);
    return binding;
  }

  /**
   * The model only receives the service; unlike the tracking fragments, no device lookup or
   * connection is started here.
   */
  @Override protected void injectService(RideOneService service) {
    antPlusList.setRideService(service);
  }

  @Override public void f() {
    super.f();
    antPlusList.release();
  }

  /**
   * This only forwards to the superclass, and this fragment does not clear antPlusList's service
   * here.
   */
  @Override public void onServiceDisconnected(ComponentName name) {
    super.onServiceDisconnected(name);
  }
}
