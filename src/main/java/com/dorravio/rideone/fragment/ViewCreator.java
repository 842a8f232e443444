/*
 * Supplies the binding whose e() BaseTitledFragment returns as the root view.
 */
package com.dorravio.rideone.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public interface ViewCreator {
  android.a.o createView(LayoutInflater inflater, ViewGroup container);
}
