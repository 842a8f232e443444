/*
 * Turns the model-number bytes for listSessions into a String with the platform default charset,
 * keeping every byte, trailing zero bytes included.
 */
package com.dorravio.rideone.device;

final class ModelNumberStringMapper implements io.b.d.f_2<byte[], String> {
    private static final ModelNumberStringMapper INSTANCE = new ModelNumberStringMapper();

    private ModelNumberStringMapper() {
    }

    @Override
    public String a(byte[] bytes) {
        return new String(bytes);
    }

    public static io.b.d.f_2<byte[], String> getInstance() {
        return INSTANCE;
    }
}
