/*
 * One shared constant: listeners compare each notified property id against selectedValue, so it
 * must equal the id the binding notifies with.
 */
package com.dorravio.rideone;

/**
 * Data-binding property ids the bindings notify and listen for. The setters keep their literal
 * ids (the build they come from numbered each binding's properties on its own, so one name such as
 * viewModel has several ids); only selectedValue is listened for, by the settings list.
 */
public final class BR {
    public static final int selectedValue = 29;
}
