/*
 * Exposes FragmentModule's held fragment through b(), asking the module each time.
 */
package com.dorravio.rideone.di.module;

import android.support.v4.b.m;

/**
 * Returns the fragment held by FragmentModule.
 */
public final class FragmentFactory implements a.a.c_2<m> {
    private final FragmentModule module;

    public FragmentFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public m b() {
        return module.getFragment();
    }

    /**
     * Only wraps the constructor; the module must hold the fragment beforehand.
     */
    public static a.a.c_2<m> create(FragmentModule module) {
        return new FragmentFactory(module);
    }
}
