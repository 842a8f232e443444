/*
 * Success callback for AntPlusScreen.changeMode writes; it casts the result to byte[] and logs it
 * after "writeSingle " under AntPlusScreen.TAG.
 */
package com.dorravio.rideone.device;

final class WriteSingleBytesLogger implements io.b.d.e_2 {
    private static final WriteSingleBytesLogger INSTANCE = new WriteSingleBytesLogger();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private WriteSingleBytesLogger() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(AntPlusScreen.TAG)
                .a("writeSingle " + (byte[]) o);
    }
}
