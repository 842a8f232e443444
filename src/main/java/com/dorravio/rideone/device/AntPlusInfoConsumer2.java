/*
 * Passes each value given to a(Object), cast to AntPlusInfo, to the presenter's notifyFromRead;
 * the private constructor leaves create as the only way to build one.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.AntPlusInfo;

final class AntPlusInfoConsumer2 implements io.b.d.e_2 {

  private final AntPlusSourceBase presenter;

  private AntPlusInfoConsumer2(AntPlusSourceBase presenter) {
    this.presenter = presenter;
  }

  public static io.b.d.e_2 create(AntPlusSourceBase presenter) {
    return new AntPlusInfoConsumer2(presenter);
  }

  @Override
  public void a(Object info) throws Exception {
    presenter.notifyFromRead((AntPlusInfo) info);
  }
}
