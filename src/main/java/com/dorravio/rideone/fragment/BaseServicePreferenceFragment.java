/*
 * Base for preference screens that need the selected device's stored data and the ride service.
 * a(Bundle, String) injects dependencies. a(PreferenceScreen) feeds the repository's
 * selected-device and isEditable results into onDeviceChanged and onOwnerChanged, which put a
 * Device into deviceData and a User into userData. A change to userData then reaches
 * onDataChanged, which subclasses override. e() binds RideOneServiceImpl and f() unbinds it, and
 * each binder that arrives gives the subclass the service through injectService.
 */
package com.dorravio.rideone.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v7.preference.PreferenceScreen;

import com.dorravio.rideone.RideOneApplication;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.data.model.Device;
import com.dorravio.rideone.data.model.User;
import com.dorravio.rideone.service.RideOneServiceImpl;
import com.dorravio.rideone.service.RideOneService;

public abstract class BaseServicePreferenceFragment extends android.support.v7.preference.e_2
    implements ServiceConnection, android.support.v7.preference.e_2.d_2, FragmentInjectable {
  static final String TAG = BaseServicePreferenceFragment.class.getSimpleName();

  /**
   * Assigned by inject, not by this class. a(PreferenceScreen) dereferences it, so injection has
   * to run before a screen is set.
   */
  DeviceRepository dataManager;

  String address;

  public android.a.j<Device> deviceData = new android.a.j<>();
  public android.a.j<User> userData = new android.a.j<>();

  /**
   * Holds the handles of both repository subscriptions so that onDestroy can end them in one call.
   */
  private final io.b.b.a_2 disposables = new io.b.b.a_2();

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
  }

  @Override
  public void a(Bundle savedInstanceState, String rootKey) {
    // Injection runs first so that dataManager and the subclass fields exist before the code below
    // and the subclass's own setup use them.
    inject(RideOneApplication.getComponent());
    a().a(address);
  }

  protected abstract void injectService(RideOneService rideOneService);


  @Override
  public void a(PreferenceScreen preferenceScreen) {
    super.a(preferenceScreen);
    // Registering here means every later change to userData runs onDataChanged; subclasses use
    // that to recompute owner-only preferences.
    userData.a(dataChangedCallback);
    // Each emission replaces deviceData; errors are only logged, so the last known device stays in
    // place. Both streams end when the fragment is destroyed.
    disposables.a(dataManager.observeSelectedDevice()
        .a(device -> onDeviceChanged(device),
        error-> {
          g.a.a_2.a(TAG).a("device error:" + error.getMessage());
        }));
    disposables.a(dataManager.isEditable()
        .a(owner-> onOwnerChanged(owner),
            error-> {
              g.a.a_2.a(TAG).a("owner error:" + error.getMessage());
            }));
  }

  /**
   * An empty result means there is no owner, and null is stored so that subclasses treat the user
   * as absent. Otherwise the element from owner.b() is cast to User; any other element type throws
   * ClassCastException.
   */
  void onOwnerChanged(io.realm.ag owner) throws Exception {
    if (owner.size() == 0) {
      g.a.a_2.a(TAG).a("owner: null set");
      userData.a((User) null);
    } else {
      final User m = (User)owner.b();
        g.a.a_2.a(TAG).a("owner:" + m);
        userData.a(m);
    }
  }

  public abstract int getTitleRes();

  protected void onDataChanged() {
  }

  protected android.a.h_2.a_2 dataChangedCallback = new android.a.h_2.a_2() {
    @Override
    public void a(android.a.h_2 sender, int propertyId) {
      onDataChanged();
    }
  };

  /**
   * Mirrors onOwnerChanged: an empty result stores null in deviceData, otherwise the element from
   * device.b() is cast to Device.
   */
  void onDeviceChanged(io.realm.ag device) throws Exception {
    if (device.size() == 0) {
      g.a.a_2.a(TAG).a("device: null set");
      deviceData.a((Device) null);
    } else {
      final Device d = (Device)device.b();
      g.a.a_2.a(TAG).a("device:" + d);
      deviceData.a(d);
    }
  }

  @Override
  public void e() {
    super.e();
    final Activity activity = l();
    // bound keeps bindService's result. false means no connection was registered, and f() relies
    // on that to skip unbinding.
    bound = activity.bindService(new Intent(activity, RideOneServiceImpl.class), this, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void f() {
    super.f();
    final Activity activity = l();
    // Unbinding only when bound; otherwise unbindService would throw for a connection that was
    // never registered.
    if (bound) {
      activity.unbindService(this);
      bound = false;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    disposables.c();
  }

  @Override
  public void t() {
    super.t();
    // The cast requires the host activity to be an android.support.v7.app.e_2, otherwise it
    // throws. The title is skipped only when no action bar is returned.
    android.support.v7.app.a_2 actionBar = ((android.support.v7.app.e_2)l()).f();
    if (actionBar != null) {
      actionBar.a(getTitleRes());
    }
  }

  /**
   * Set when bindService succeeds in e() and read in f() to decide whether to unbind.
   */
  private boolean bound = false;
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    // The cast holds only for the local binder that RideOneServiceImpl returns to the in-process
    // bind made in e(). Each connection passes the service to the subclass again.
    final RideOneServiceImpl.LocalBinder binder = (RideOneServiceImpl.LocalBinder)service;
    injectService(binder.getService());
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
    // After an unexpected disconnect the binding stays until f().
  }
}
