/*
 * Same check as RealmValidPredicate, held as its own singleton for
 * DeviceRepository.observeSelectedSessions. Any value that is not an ag fails the cast.
 */
package com.dorravio.rideone.data;

import io.realm.ag;

final class RealmValidPredicateC implements io.b.d.h_2 {
    private static final RealmValidPredicateC INSTANCE = new RealmValidPredicateC();

    private RealmValidPredicateC() {
    }

    public static io.b.d.h_2 instance() {
        return INSTANCE;
    }

    @Override
    public boolean a(final Object obj) {
        return ((ag) obj).d();
    }
}
