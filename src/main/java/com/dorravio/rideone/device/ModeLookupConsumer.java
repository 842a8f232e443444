/*
 * Bridges AntPlusScreen's scheduled mode lookup: each received object is cast to Integer and
 * passed to requestSensorLookup, which ignores it.
 */
package com.dorravio.rideone.device;

final class ModeLookupConsumer implements io.b.d.e_2 {
    private final AntPlusScreen screen;

    private ModeLookupConsumer(AntPlusScreen screen) {
        this.screen = screen;
    }

    public static io.b.d.e_2 create(AntPlusScreen screen) {
        return new ModeLookupConsumer(screen);
    }

    @Override
    public void a(Object o) throws Exception {
        screen.requestSensorLookup((Integer) o);
    }
}
