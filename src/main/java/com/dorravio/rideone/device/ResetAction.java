package com.dorravio.rideone.device;

/**
 * Stateless action with no captured state, so one shared instance serves every subscription.
 */
final class ResetAction implements io.b.d.a_2 {

    private static final ResetAction INSTANCE = new ResetAction();

    private ResetAction() {
    }

    public static io.b.d.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() throws Exception {
        // Logs as the presenter's DFU step stream does on dispose.
        g.a.a_2.a(FirmwarePresenter.TAG).a("notifyDFU on dispose");
    }
}
