/*
 * Shared singleton comparator for AntPlusInfo that casts both raw arguments and delegates the
 * ordering to AntPlusSourceBase.compareDevices; an argument of any other type fails the cast with
 * ClassCastException.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.model.AntPlusInfo;

import java.util.Comparator;

final class AntPlusInfoComparator implements Comparator {
    private static final AntPlusInfoComparator INSTANCE = new AntPlusInfoComparator();

    private AntPlusInfoComparator() {
    }

    public static Comparator instance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        return AntPlusSourceBase.compareDevices((AntPlusInfo)first, (AntPlusInfo)second);
    }
}
