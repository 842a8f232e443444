/*
 * Settings screen built on BaseServicePreferenceFragment. It loads R.xml.preferences under the
 * given root key and wires five preference keys to handler methods on this fragment.
 * "manage_device" is enabled only while a device is selected and settings.connected is true.
 * "manage_account" and "telemetry" are enabled only for a user whose owner flag is set. Once the
 * ride service is bound, it goes to DeviceViewModel2, which is asked to connect the selected
 * device. Nested preference screens open as new SettingsFragment instances rooted at that screen,
 * and toggling "is_dev" schedules a restart of the app.
 */
package com.dorravio.rideone.fragment;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceScreen;
import android.widget.Toast;

import com.dorravio.rideone.R;
import com.dorravio.rideone.activity.DeviceSettingActivity;
import com.dorravio.rideone.activity.SplashActivity;
import com.dorravio.rideone.device.DeviceViewModel2;
import com.dorravio.rideone.di.component.AppComponent;
import com.dorravio.rideone.di.component.AppComponent2;
import com.dorravio.rideone.service.RideOneService;
import com.dorravio.rideone.device.frame.DeviceFrameParser;

import io.b.i_2;

import java.util.concurrent.TimeUnit;

/**
 * Settings of the app.
 *
 * Clicking on manage device opens the separate activity {@link
 * com.dorravio.rideone.activity.DeviceSettingActivity}.
 */
public class SettingsFragment extends BaseServicePreferenceFragment {
  /**
   * Static so that the static helpers bindFunctionPreference and logError can log without an
   * instance.
   */
  static final String logTag = SettingsFragment.class.getSimpleName();
  AccountManager accountManager;

  DeviceViewModel2 settings;

  @Override
  public int getTitleRes() {
    return R.string.title_fragment_setting;
  }

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
  }

  private void openUrl(String url) {
    final Intent intent = new Intent();
    intent.setAction(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(url));
    a(intent);
  }

  private void sendEmail(String addr) {
    final Intent intent = new Intent(Intent.ACTION_SENDTO);
    // The mailto: prefix with ACTION_SENDTO limits the targets to apps that handle mail addresses,
    // and the chooser lets the user pick one.
    intent.setData(Uri.parse("mailto:" + addr));

    a(Intent.createChooser(intent, "Contact Examplecorp"));
  }

  /**
   * A detail screen loaded with another rootKey may lack some keys. In that case the missing key
   * is logged, not treated as an error.
   */
  private void setPreferenceEnabled(String key, boolean enabled) {
    final Preference p = a(key);
    if (p != null) {
      p.a(enabled);
    } else {
      g.a.a_2.a(logTag).a(String.format("Could not %s pref %s", enabled ? "enable" : "disable", key));
    }
  }

  /**
   * One callback is registered on both deviceData and settings.connected, so a change in either
   * one recomputes "manage_device".
   */
  private android.a.h_2.a_2 manageDeviceCallback = new android.a.h_2.a_2() {
    @Override
    public void a(android.a.h_2 sender, int propertyId) {
      updateManageDevice();
    }
  };

  private void updateManageDevice() {
    // Both conditions must hold. For example, a selected device with connected false gives false,
    // and so does a connected model with no device.
    final boolean enable = (deviceData.b() != null && settings.connected.b());
    setPreferenceEnabled("manage_device", enable);
  }

  private void bindFunctionPreference(String key, io.b.d.f_2<String, Boolean> function) {
    final Preference p = a(key);
    if (p != null) {
      // The listener carries the key, so the handler learns which preference was tapped.
      p.a(PreferenceClickListener.create(function, key));
    } else {
      g.a.a_2.a(logTag).a("Could not setup pref: " + key);
    }
  }

  static boolean bindFunctionPreference(io.b.d.f_2<String, Boolean> function, String key,
      Preference preference) {
    try {
      // Any exception from the handler is logged and turned into false, so a failing click handler
      // does not propagate out of the listener.
      return function.a(key);
    } catch (Exception e) {
      g.a.a_2.a(logTag).a("Failed to run the function for: " + key);
      return false;
    }
  }

  /**
   * Load preferences from xml and bind functions.
   */
  @Override
  public void a(Bundle savedInstanceState, String rootKey) {
    // super runs first so that injection has filled settings and dataManager before they are used
    // below.
    super.a(savedInstanceState, rootKey);
    a(R.xml.preferences, rootKey);

    // Sets the initial enabled state before the callbacks that track later changes are registered.
    updateManageDevice();
    deviceData.a(manageDeviceCallback);
    settings.connected.a(manageDeviceCallback);

    bindFunctionPreference("manage_account", SyncSettingsSelectedFunction.create(this));
    bindFunctionPreference("manage_device", ManageDeviceSelectedFunction.create(this));
    bindFunctionPreference("help", HelpSelectedFunction.create(this));
    bindFunctionPreference("faq", FaqSelectedFunction.create(this));
    bindFunctionPreference("contact", ContactSelectedFunction.create(this));

    // "is_dev" may be absent when only a sub-screen is loaded, so the listener is attached only
    // when the preference is found.
    final Preference dev = a("is_dev");
    if (dev != null) {
      dev.a(PreferenceChangeListener.create(this));
    }
  }

  @Override
  public void a(int requestCode, int resultCode, Intent data) {
    // Every activity result is forwarded unchanged to settings.
    settings.onActivityResult(requestCode, resultCode, data);
  }

  @Override
  public void inject(AppComponent appComponent) {
    AppComponent2.Factory.create(appComponent, this).inject(this);
  }

  @Override
  protected void injectService(RideOneService rideOneService) {
    // The service is set before connectSelectedDevice, so the connection attempt uses this
    // binding, and it is repeated on every reconnection.
    settings.setRideService(rideOneService);
    settings.connectSelectedDevice();
  }

  @Override
  public void onDataChanged() {
    // A null user gives false. For example, with no user both "manage_account" and "telemetry" are
    // disabled, and they are enabled only when the stored owner flag is true.
    final boolean isOwner = ((userData.b() != null) && userData.b().realmGet$owner());
    setPreferenceEnabled("manage_account", isOwner);
    setPreferenceEnabled("telemetry", isOwner);
  }

  /**
   * Switching between dev and prod restarts the app.
   */
  boolean onDevModeChanged(Preference preference, Object newValue) {
    // newValue is cast to Boolean, so any other value type throws ClassCastException here, before
    // anything is scheduled.
    Toast.makeText(l(),
        String.format("Switching to %s. Wait for app restart", (Boolean)newValue ? "Dev" : "Prod"),
        Toast.LENGTH_LONG).show();

    final android.support.v4.b.n activity = l();
    // The activity captured above is what ActivityIntConsumer receives with the emitted value 1.
    // Errors from the chain go to ThrowableConsumer.
    i_2.b(1)
        .c(2L, TimeUnit.SECONDS)
        .a(DeviceFrameParser.identity())
        .a(ActivityIntConsumer.create(activity), ThrowableConsumer.create());
    // Returns true for every toggle.
    return true;
  }

  /**
   * Schedules the splash screen to start again, then ends the process.
   */
  static void requestSensorLookup(Activity activity, Integer ignored) {
    // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so repeated
    // calls leave only the latest restart.
    final PendingIntent restartIntent = PendingIntent.getActivity(activity, 123456,
        new Intent(activity, SplashActivity.class), PendingIntent.FLAG_CANCEL_CURRENT);
    ((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE))
        .set(AlarmManager.RTC, System.currentTimeMillis() + 2000L, restartIntent);
    // The alarm is set for the current time plus 2000 ms. For example, an alarm set at T fires at
    // T+2000 and starts SplashActivity in a new process, after this one has exited.
    System.exit(0);
  }

  static void logError(Throwable error) {
    // Only the message is logged, not the stack trace.
    g.a.a_2.a(logTag).a("Error: " + error.getMessage());
  }

  /**
   * Open the detail section of preferences as a new fragment.
   */
  @Override
  public boolean a(android.support.v7.preference.e_2 caller, PreferenceScreen pref) {
    final android.support.v4.b.x fragmentManager = l().e().a();

    // Create new FragmentPreference
    final SettingsFragment detailFragment = new SettingsFragment();
    Bundle args = new Bundle();
    // This key is where the support preference fragment reads its root key from, so the new
    // fragment's a(Bundle, String) loads only the subtree named by pref.B().
    args.putString("android.support.v7.preference.PreferenceFragmentCompat.PREFERENCE_ROOT", pref.B());
    detailFragment.g(args);

    // Replace with new Pref Fragment
    fragmentManager.b(R.id.main_content, detailFragment, pref.B());
    fragmentManager.a(pref.B()); // add to back stack
    fragmentManager.b();
    return true;
  }

  @Override
  public android.support.v4.b.m ad() {
    // Returns this fragment itself.
    return this;
  }

  @Override
  public void t() {
    super.t();
  }

  @Override
  public void u() {
    super.u();
  }

  @Override
  public void f() {
    super.f();
    // release runs after super.f(), once the service has been unbound.
    settings.release();
  }

  /**
   * If the user taps contact, open a email dialog.
   */
  Boolean onContactSelected(String key) throws Exception {
    // The key is ignored, and the address comes from a string resource. Returning true is the
    // result passed back through the preference's click listener.
    sendEmail(a(R.string.address_contact));
    return true;
  }

  /**
   * If the user taps faq, open an external browser.
   */
  Boolean onFaqSelected(String key) throws Exception {
    // The key is ignored. The FAQ URL comes from resources and opens through an ACTION_VIEW
    // intent.
    openUrl(a(R.string.url_faq));
    return true;
  }

  /**
   * If the user taps help, open an external browser.
   */
  Boolean onHelpSelected(String key) throws Exception {
    // Same as the FAQ handler, using the help URL resource.
    openUrl(a(R.string.url_help));
    return true;
  }

  /**
   * If the user taps manage device, open a new Activity.
   */
  Boolean onManageDeviceSelected(String key) throws Exception {
    // The preference is enabled only while a device is selected and connected, which
    // updateManageDevice enforces.
    a(new Intent(l(), DeviceSettingActivity.class));
    return true;
  }

  /**
   * Opens the system sync settings.
   */
  Boolean onSyncSettingsSelected(String key) throws Exception {
    // The key is ignored, and the system sync settings screen opens with no extras.
    a(new Intent(Settings.ACTION_SYNC_SETTINGS));
    return true;
  }
}
