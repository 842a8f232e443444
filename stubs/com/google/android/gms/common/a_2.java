package com.google.android.gms.common;

/**
 * Stands in for Play services' ConnectionResult (obfuscated name; Play services are served only
 * from Google's repository). The stand-in client never fails to connect, so none is made.
 */
public final class a_2 {
}
