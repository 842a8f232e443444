/*
 * Passes each incoming value, cast to `f.e_2`, to the static
 * `RideOneServiceImpl.waitForCompletion`.
 */
package com.dorravio.rideone.service;

final class CompletionConsumer implements io.b.d.e_2 {
  /**
   * No state is held, so one shared instance is handed to every caller.
   */
  private static final CompletionConsumer INSTANCE = new CompletionConsumer();

  private CompletionConsumer() {
  }

  @Override public void a(Object value) throws Exception {
    RideOneServiceImpl.waitForCompletion((f.e_2) value);
  }

  public static io.b.d.e_2 getInstance() {
    return INSTANCE;
  }
}
