/*
 * Singleton mapping step of the scan chain. It reads a com.f.a.y from each com.f.a.aa, builds a
 * new Device from it, and returns that Device wrapped by i_2.b.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.Device;

import io.b.i_2;

final class ScanResultMapper implements io.b.d.f_2 {
    private static final ScanResultMapper INSTANCE = new ScanResultMapper();

    private ScanResultMapper() {
    }

    public static io.b.d.f_2 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object a(Object o) throws Exception {
        com.f.a.y info = ((com.f.a.aa) o).a();
        // Only id, from info.c(), and name, from info.b(), are set. Every other Device field keeps
        // its default.
        Device item = new Device();
        item.realmSet$id(info.c());
        item.realmSet$name(info.b());
        return i_2.b(item);
    }
}
