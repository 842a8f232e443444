package com.google.android.gms.b;

/**
 * Stands in for a Play services Nearby Connections binder interface (obfuscated name; Play
 * services are served only from Google's repository): the discovery listener that a request parcel carries
 * as a binder. Only its binder is used.
 */
public interface de extends android.os.IInterface {
}
