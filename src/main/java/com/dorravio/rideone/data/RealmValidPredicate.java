/*
 * Stateless shared predicate used by DeviceRepository.isEditable. It casts each value to ag and
 * returns that value's d() result.
 */
package com.dorravio.rideone.data;

import io.realm.ag;

final class RealmValidPredicate implements io.b.d.h_2 {
    private static final RealmValidPredicate INSTANCE = new RealmValidPredicate();

    private RealmValidPredicate() {
    }

    public static io.b.d.h_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(final Object obj) {
        return ((ag) obj).d();
    }
}
