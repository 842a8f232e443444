/*
 * Lets a screen inflate and wire its layout; both onCreate callers run it right after inject.
 */
package com.dorravio.rideone.activity;

public interface ViewBindable {
    void bindViews();
}
