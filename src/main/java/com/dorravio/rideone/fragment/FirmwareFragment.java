/*
 * Firmware screen. It binds fragment_firmware to the injected FirmwarePresenter, gives the
 * presenter the ride service each time it connects, and releases the presenter in f().
 */
package com.dorravio.rideone.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.FirmwareFragmentBinding;
import com.dorravio.rideone.device.FirmwarePresenter;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class FirmwareFragment extends ServiceBoundFragment {

  /**
   * Set by FirmwareFragmentInjector during inject. createView, injectService and f() dereference
   * it without a null check.
   */
  FirmwarePresenter presenter;

  @Override
  public String getTitle() {
    return a(R.string.title_fragment_firmware);
  }

  private FirmwareFragmentBinding binding;

  @Override
  public void inject(AppComponent appComponent) {
    // The component built here from the app component and this fragment fills presenter.
    AppComponent2.Factory.create(appComponent, this).inject(this);
  }

  @Override
  protected void injectService(RideOneService rideOneService) {
    presenter.setRideService(rideOneService);
  }

  @Override
  public android.a.o createView(LayoutInflater inflater, ViewGroup container) {
    binding = android.a.e_2.a(inflater, R.layout.fragment_firmware, container, false);
    // The same presenter receives the service in injectService, so the layout and the service
    // calls share one model.
    binding.setViewModel(presenter);
    return binding;
  }

  /**
   * release runs after super.f(), when the service binding may already be released.
   */
  @Override
  public void f() {
    super.f();
    presenter.release();
  }
}
