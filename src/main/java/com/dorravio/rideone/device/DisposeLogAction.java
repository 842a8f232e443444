/*
 * Shared action attached to the connect pipeline in onDeviceChosen; when run it passes the current
 * thread's name to g.a.a_2 under TAG and changes no state.
 */
package com.dorravio.rideone.device;


final class DisposeLogAction implements io.b.d.a_2 {
    private static final DisposeLogAction INSTANCE = new DisposeLogAction();

    private DisposeLogAction() {
    }

    public static io.b.d.a_2 instance() {
        return INSTANCE;
    }

    @Override // io.b.d.a_2
    public void a() throws Exception {
        g.a.a_2.a(DeviceViewModel2.TAG).a("connect observer on dispose Thread: " + Thread.currentThread().getName());
    }
}
