/*
 * Stateless shared callback whose a() method only calls AntPlusSourceBase.logReadNotifyDispose();
 * instance() always hands out the same object.
 */
package com.dorravio.rideone.device;

final class CompletionAction2 implements io.b.d.a_2 {
  private static final CompletionAction2 INSTANCE = new CompletionAction2();

  private CompletionAction2() {
  }

  public static io.b.d.a_2 instance() {
    return INSTANCE;
  }

  @Override
  public void a() throws Exception {
    AntPlusSourceBase.logReadNotifyDispose();
  }
}
