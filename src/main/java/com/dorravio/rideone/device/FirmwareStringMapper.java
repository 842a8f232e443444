/*
 * Turns the firmware revision bytes into a String for observeSelectedSessions with the platform
 * default charset, keeping every byte, trailing zero bytes included.
 */
package com.dorravio.rideone.device;

final class FirmwareStringMapper implements io.b.d.f_2<byte[], String> {
    private static final FirmwareStringMapper INSTANCE = new FirmwareStringMapper();

    private FirmwareStringMapper() {
    }

    @Override
    public String a(byte[] bytes) {
        return new String(bytes);
    }

    public static io.b.d.f_2<byte[], String> getInstance() {
        return INSTANCE;
    }
}
