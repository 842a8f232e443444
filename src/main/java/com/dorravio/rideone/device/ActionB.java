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
        // Logs as the presenter's Wi-Fi notification stream does on dispose.
        g.a.a_2.a(FirmwarePresenter.TAG).a("notifyWifiConnected on dispose");
    }
}
