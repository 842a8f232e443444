/*
 * Adds a ride-service binding to BaseTitledFragment. e() binds RideOneServiceImpl with
 * BIND_AUTO_CREATE and records whether the bind succeeded. f() unbinds only in that case. Every
 * onServiceConnected casts the binder to the local binder type and passes the service to the
 * subclass's injectService.
 */
package com.dorravio.rideone.fragment;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.service.RideOneServiceImpl;
import com.dorravio.rideone.service.RideOneService;

public abstract class ServiceBoundFragment extends BaseTitledFragment implements ServiceConnection {

  @Override
  public void a(Bundle savedInstanceState) {
    super.a(savedInstanceState);
  }

  protected abstract void injectService(RideOneService rideOneService);

  @Override
  public void e() {
    super.e();
    final Activity activity = l();
    // BIND_AUTO_CREATE creates the service if it is not running. A false return leaves bound
    // false, so f() will not unbind.
    bound = activity.bindService(new Intent(activity, RideOneServiceImpl.class), this, Context.BIND_AUTO_CREATE);
  }

  @Override
  public void f() {
    super.f();
    final Activity activity = l();
    // Guards against unbinding when bindService failed, which would throw.
    if (bound) {
      activity.unbindService(this);
      // Resetting the flag makes a second f() without a new e() do nothing.
      bound = false;
    }
  }

  @Override
  public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.a(inflater, container, savedInstanceState);
  }

  /**
   * Written in e() and read and reset in f(). It is the only record of whether this fragment holds
   * a binding.
   */
  private boolean bound = false;
  @Override
  public void onServiceConnected(ComponentName name, IBinder service) {
    final RideOneServiceImpl.LocalBinder binder = (RideOneServiceImpl.LocalBinder)service;
    // This can run after each e(), so injectService may be called several times during one
    // fragment's lifetime.
    injectService(binder.getService());
  }

  @Override
  public void onServiceDisconnected(ComponentName name) {
  }
}
