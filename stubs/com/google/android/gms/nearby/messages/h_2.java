package com.google.android.gms.nearby.messages;

/**
 * Stands in for Play services' MessagesOptions (obfuscated name; Play services are served only
 * from Google's repository): which radios Nearby may use (2 = Bluetooth Low Energy).
 */
public final class h_2 {
    private final int permissions;

    h_2(int permissions) { this.permissions = permissions; }
    public int getPermissions() { return permissions; }

    /** MessagesOptions.Builder. */
    public static final class a_2 {
        private int permissions = 7;

        /** setPermissions(permissions). */
        public a_2 a(int permissions) { this.permissions = permissions; return this; }
        /** build(). */
        public h_2 a() { return new h_2(permissions); }
    }
}
