/*
 * Success callback for AntPlusScreen's ANT+ register and unregister writes; it logs the byte[]
 * result after "writeSingle " under AntPlusScreen.TAG.
 */
package com.dorravio.rideone.device;

final class WriteSingleBytesTrace implements io.b.d.e_2 {
    private static final WriteSingleBytesTrace INSTANCE = new WriteSingleBytesTrace();

    public static io.b.d.e_2 getInstance() {
        return INSTANCE;
    }

    private WriteSingleBytesTrace() {
    }

    @Override
    public void a(Object o) throws Exception {
        g.a.a_2.a(AntPlusScreen.TAG)
                .a("writeSingle " + (byte[]) o);
    }
}
