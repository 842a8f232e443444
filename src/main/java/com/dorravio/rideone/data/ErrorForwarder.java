/*
 * Failure callback for the realm write in DeviceRepository.writeDevice. It hands the throwable
 * unchanged to the same emitter that DeviceSaveSuccess reports to.
 */
package com.dorravio.rideone.data;

import io.b.j_2;
import io.realm.w;

final class ErrorForwarder implements w.a_2.a_3 {
    private final j_2 emitter;

    private ErrorForwarder(j_2 e) {
        super();
        emitter = e;
    }

    @Override
    public void a(Throwable err) {
        emitter.a(err);
    }

    public static w.a_2.a_3 create(final j_2 e) {
        return new ErrorForwarder(e);
    }
}
