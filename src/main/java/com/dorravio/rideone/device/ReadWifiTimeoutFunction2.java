package com.dorravio.rideone.device;

/**
 * Stateless shared function that delays the given error stream by AntPlusSourceBase's ten
 * seconds, as a retry step.
 */
final class ReadWifiTimeoutFunction2 implements io.b.d.f_2 {
    private static final ReadWifiTimeoutFunction2 INSTANCE = new ReadWifiTimeoutFunction2();

    private ReadWifiTimeoutFunction2() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        return AntPlusSourceBase.delayTenSeconds((io.b.d_2) o);
    }
}
