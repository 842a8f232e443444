package com.google.android.gms.b;

/**
 * Stands in for a Play services Nearby Connections binder interface (obfuscated name; Play
 * services are served only from Google's repository): the advertising result callback that a request parcel carries
 * as a binder. Only its binder is used.
 */
public interface db extends android.os.IInterface {
}
