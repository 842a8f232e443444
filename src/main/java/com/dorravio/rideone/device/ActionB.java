package com.dorravio.rideone.device;

/**
 * Stateless action that holds no presenter, so one shared instance is enough.
 */
final class ActionB implements io.b.d.a_2 {

    private static final ActionB INSTANCE = new ActionB();

    private ActionB() {
    }

    public static io.b.d.a_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public void a() throws Exception {
        // Delegates to a static presenter hook; no instance state is touched.
        FirmwarePresenter.access$2300();
    }
}
