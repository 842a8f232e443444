package com.google.android.gms.parcel;

import android.os.IBinder;
import com.google.android.gms.b.db;
import com.google.android.gms.b.de;
import com.google.android.gms.b.dh;
import com.google.android.gms.b.di;

/**
 * Stands in for the AIDL stubs of Play services' Nearby Connections binder interfaces (Play
 * services are served only from Google's repository; the library copy calls one Stub for all
 * four). asInterface wraps a binder as a proxy that is each of those interfaces and hands back
 * the same binder; a null binder gives null.
 */
public final class Stub implements dh, di, db, de {
    private final IBinder binder;

    private Stub(IBinder binder) { this.binder = binder; }

    /**
     * Always wraps the binder, whereas AIDL's generated asInterface first returns any local
     * implementation found by queryLocalInterface.
     */
    public static Stub asInterface(IBinder binder) { return binder == null ? null : new Stub(binder); }

    @Override public IBinder asBinder() { return binder; }
}
