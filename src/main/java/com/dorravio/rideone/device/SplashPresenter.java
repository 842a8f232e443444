/*
 * Runs a one-time start check on the splash screen and then moves on to MainActivity.
 * findSelectedDevice builds a chain from canStart, which passes through
 * DeviceFrameParser.identity() and a one-second step, and then hands the result to
 * SplashNavigateConsumer or to SplashErrorConsumer on failure.
 */
package com.dorravio.rideone.device;

import android.content.Intent;

import com.dorravio.rideone.activity.MainActivity;
import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.device.frame.DeviceFrameParser;

import io.b.i_2;

import java.util.concurrent.TimeUnit;

public class SplashPresenter extends BaseDevicePresenter {
  static final String tag = SplashPresenter.class.getSimpleName();
  android.support.v4.b.n activity;
  public SplashPresenter(android.support.v4.b.n fm, DeviceRepository dm) {
    super(dm);
    this.activity = fm;
  }
  public void findSelectedDevice() {
    final i_2<Boolean> observable =
      i_2.b(SplashCheckCallable.of(this));
    disposables.a(observable
      .a(DeviceFrameParser.identity())
      .d(1L, TimeUnit.SECONDS)
        .a(SplashNavigateConsumer.of(this), SplashErrorConsumer.instance()));
  }
  /**
   * Always returns true, so onCheckResult only ever receives true.
   */
  final boolean canStart() {
    return true;
  }
  /**
   * The checked value is ignored, so navigation happens on every successful result.
   */
  void onCheckResult(Boolean checked) throws Exception {
    observeSelectedDevice();
  }
  private void observeSelectedDevice() {
    Intent intent = new Intent(activity, MainActivity.class);
    // Request code 0 is passed, and finish() then closes the splash activity straight after the
    // launch.
    activity.startActivityForResult(intent, 0);
    activity.finish();
  }
}
