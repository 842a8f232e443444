/*
 * Same check as RealmValidPredicate, held as its own singleton for
 * DeviceRepository.observeSelectedDevice. Any value that is not an ag fails the cast.
 */
package com.dorravio.rideone.data;

import io.realm.ag;

final class RealmValidPredicateB implements io.b.d.h_2 {
    private static final RealmValidPredicateB INSTANCE = new RealmValidPredicateB();

    private RealmValidPredicateB() {
    }

    public static io.b.d.h_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(final Object obj) {
        return ((ag) obj).d();
    }
}
