package com.dorravio.rideone.device;

/**
 * Passes each notification byte array to AntPlusScreen.onNotificationSubscribed, which reads the
 * registered ANT+ devices again.
 */
final class NotificationSubscribedConsumer implements io.b.d.e_2 {
    private final AntPlusScreen screen;

    private NotificationSubscribedConsumer(AntPlusScreen screen) {
        this.screen = screen;
    }

    public static io.b.d.e_2 create(AntPlusScreen screen) {
        return new NotificationSubscribedConsumer(screen);
    }

    @Override
    public void a(Object o) throws Exception {
        screen.onNotificationSubscribed((byte[]) o);
    }
}
