/*
 * Calibration screen. It binds fragment_calibrate to the injected CalibrationViewModel, passes the
 * ride service to that model each time the service connects, and calls release on the model in
 * f().
 */
package com.dorravio.rideone.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.FragmentCalibrateBinding;
import com.dorravio.rideone.device.CalibrationViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class CalibrateFragment extends ServiceBoundFragment {

  /**
   * Set by CalibrateFragmentInjector during inject. createView, injectService and f() all
   * dereference it, so injection must come before any of them.
   */
  CalibrationViewModel presenter;

  @Override
  public String getTitle() {
    return a(R.string.title_fragment_calibrate);
  }

  private FragmentCalibrateBinding binding;

  @Override
  public void inject(AppComponent appComponent) {
    // Builds a component from the app component and this fragment, then injects this fragment,
    // which fills presenter.
    AppComponent2.Factory.create(appComponent, this).inject(this);
  }

  @Override
  protected void injectService(RideOneService rideOneService) {
    presenter.setRideService(rideOneService);
  }

  @Override
  public android.a.o createView(LayoutInflater inflater, ViewGroup container) {
    binding = android.a.e_2.a(inflater, R.layout.fragment_calibrate, container, false);
    // The same presenter instance also receives the service in injectService, so the layout and
    // the service calls share one model.
    binding.setViewModel(presenter);
    return binding;
  }

  @Override
  public void f() {
    super.f();
    presenter.release();
  }
}
