/*
 * Device settings screen that binds its layout to DeviceSettingsViewModel and also serves as that
 * model's Navigator. Navigation swaps fragments in R.id.main_content of the host
 * BaseFragmentActivity: device info, upgrade, back and home each open a fixed fragment. A confirm
 * dialog guards the device reset. Each time the ride service connects, the model gets it and then
 * isEditable is called, and f() releases the model.
 */
package com.dorravio.rideone.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.BaseFragmentActivity;
import com.dorravio.rideone.databinding.ListDeviceSettingBinding;
import com.dorravio.rideone.device.DeviceSettingsViewModel;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;

public class DeviceSettingFragment extends ServiceBoundFragment implements DeviceSettingsViewModel.Navigator {

  private static final String TAG = DeviceSettingsViewModel.class.getSimpleName();

  @Override
  public String getTitle() {
    return a(R.string.title_fragment_device_setting);
  }

  private ListDeviceSettingBinding binding;
  /**
   * Filled by DeviceSettingFragmentInjector during inject. createView, injectService,
   * onResetConfirmed and f() all use it.
   */
  DeviceSettingsViewModel presenter;

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
  }

  @Override
  public void inject(AppComponent appComponent) {
    AppComponent2.Factory.create(appComponent, this).inject(this);
  }

  @Override
  protected void injectService(RideOneService rideOneService) {
    g.a.a_2.a(TAG).a("onServiceConnected" + rideOneService);
    // The service is set first, so isEditable always runs with the service from this connection,
    // and it runs again on every reconnection.
    presenter.setRideService(rideOneService);
    presenter.isEditable();
  }

  @Override
  public android.a.o createView(LayoutInflater inflater, ViewGroup container) {
    binding = android.a.e_2.a(inflater, R.layout.fragment_list_device_setting, container, false);
    binding.setViewModel(presenter);
    return binding;
  }

  @Override
  public void openDeviceInfo() {
    ((BaseFragmentActivity) l()).showFragment(R.id.main_content, AntPlusListFragment.class, true,
        true);
  }

  @Override
  public void openUpgrade() {
    ((BaseFragmentActivity) l()).showFragment(R.id.main_content, CalibrateFragment.class, true,
        true);
  }

  @Override
  public void openHelp() {
    // openHelp shows the reset confirmation. Only the OK button reaches onResetConfirmed, and the
    // cancel listener does nothing.
    new android.support.v7.app.d_2.a_2(l(), R.style.AlertDialog_Theme)
        .a(R.string.device_setting_reset_message)
        .a(R.string.device_setting_reset_ok, (dialog, which) -> {
          onResetConfirmed(dialog, which);
        })
        .b(R.string.device_setting_reset_cancel, (dialog, which) -> {})
        .a(true)
        .b()
        .show();
  }

  @Override
  public void navigateBack() {
    ((BaseFragmentActivity) l()).showFragment(R.id.main_content, FirmwareFragment.class, true,
        true);
  }

  void onResetConfirmed(DialogInterface dialogInterface, int i) {
    // The dialog and button index are ignored, because this method is reached only from the OK
    // button.
    presenter.resetDevice();
  }

  @Override
  public void navigateHome() {
    ((BaseFragmentActivity) l()).showFragment(R.id.main_content, WifiListFragment.class, true,
        true);
  }

  @Override
  public void f() {
    super.f();
    // Releases the model after the unbinding in super.f(), and this runs on every call to f(), not
    // only when a bind succeeded.
    presenter.release();
  }
}
