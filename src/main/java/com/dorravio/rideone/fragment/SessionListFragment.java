/*
 * List screen for sessions. It binds fragment_list_session to the injected NearbySessionPresenter
 * and gives the presenter the ride service on each connection, then calls isEditable. It also
 * serves as the presenter's ViewHost by returning s() from getView, and it releases the presenter
 * in f().
 */
package com.dorravio.rideone.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.databinding.SessionListBinding;
import com.dorravio.rideone.device.BaseDevicePresenter;
import com.dorravio.rideone.device.NearbySessionPresenter;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class SessionListFragment extends ServiceBoundFragment implements BaseDevicePresenter.ViewHost {

  @Override
  public String getTitle() {
    return a(R.string.title_fragment_session_list);
  }

  private SessionListBinding binding;
  /**
   * Filled by SessionListFragmentInjector during inject. injectService, createView and f()
   * dereference it.
   */
  NearbySessionPresenter presenter;


  @Override
  public void inject(AppComponent appComponent) {
    AppComponent2.Factory.create(appComponent, this).inject(this);
  }

  @Override
  protected void injectService(RideOneService rideOneService) {
    // The service is set before isEditable, so the check runs with this connection's service each
    // time the service connects.
    presenter.setRideService(rideOneService);
    presenter.isEditable();
  }

  @Override
  public android.a.o createView(LayoutInflater inflater, ViewGroup container) {
    binding = android.a.e_2.a(inflater, R.layout.fragment_list_session, container, false);
    binding.setViewModel(presenter);
    return binding;
  }

  @Override
  public View getView() {
    // getView fulfils the ViewHost contract with the value of s().
    return s();
  }

  @Override
  public void f() {
    super.f();
    presenter.release();
  }
}
