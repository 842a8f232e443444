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
        // Runs a static hook on the presenter, so no presenter reference is held.
        FirmwarePresenter.access$2400();
    }
}
