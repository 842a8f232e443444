/*
 * Base for fragments with a titled action bar. a(Bundle) injects the subclass from the application
 * component, and a(LayoutInflater, ViewGroup, Bundle) asks the subclass's createView for a binding
 * and returns that binding's e() as the view. t() puts getTitle() into the action bar when there
 * is one.
 */
package com.dorravio.rideone.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorravio.rideone.RideOneApplication;

public abstract class BaseTitledFragment extends android.support.v4.b.m implements
                                                            ViewCreator,
                                                            FragmentInjectable {

    public abstract String getTitle();

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        inject(RideOneApplication.getComponent());
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each call builds a new binding through the subclass, and subclasses also keep it in
        // their own binding field.
        return createView(inflater, container).e();
    }

    @Override
    public void t() {
        super.t();
        // The cast requires the host activity to be an android.support.v7.app.e_2, otherwise it
        // throws ClassCastException.
        android.support.v7.app.a_2 actionBar = ((android.support.v7.app.e_2) l()).f();
        if (actionBar != null) {
            actionBar.a(getTitle());
        }
    }
}
