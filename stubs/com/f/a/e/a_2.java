package com.f.a.e;

import com.f.a.x;

/**
 * Stand-in for the connection sharing adapter (ConnectionSharingAdapter of RxAndroidBle 1.x) under
 * the obfuscated name the app calls; the real client can't be had here. Subscribers share one
 * connection, which closes when the last one leaves.
 */
public class a_2 implements f.e_2.c_2<x, x> {
    @Override
    public f.e_2<x> a(f.e_2<x> connection) {
        return f.e_2.a(connection.replay(1).refCount());
    }
}
