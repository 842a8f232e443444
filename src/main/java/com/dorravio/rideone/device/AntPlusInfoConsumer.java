/*
 * Casts the value passed to a() to AntPlusInfo and forwards it to notifyFromObserver on the held
 * AntPlusSourceBase; create() makes a new instance for each source object.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.AntPlusInfo;

final class AntPlusInfoConsumer implements io.b.d.e_2 {

  private final AntPlusSourceBase presenter;

  private AntPlusInfoConsumer(AntPlusSourceBase presenter) {
    this.presenter = presenter;
  }

  public static io.b.d.e_2 create(AntPlusSourceBase presenter) {
    return new AntPlusInfoConsumer(presenter);
  }

  @Override
  public void a(Object o) throws Exception {
    presenter.notifyFromObserver((AntPlusInfo) o);
  }
}
