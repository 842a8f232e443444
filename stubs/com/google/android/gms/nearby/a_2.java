package com.google.android.gms.nearby;

/**
 * Stands in for Play services' Nearby entry point (obfuscated name; Play services are served only
 * from Google's repository and reach nearby phones over Bluetooth and audio).
 */
public final class a_2 {
    private a_2() { }

    /** MESSAGES_API. */
    public static final com.google.android.gms.common.api.a_2 c = new com.google.android.gms.common.api.a_2("Nearby.MESSAGES_API");
    /** Messages. */
    public static final com.google.android.gms.nearby.messages.g_2 d = new com.google.android.gms.nearby.messages.g_2();
}
