package com.google.android.gms.common.api;

/**
 * Stands in for Play services' Api (obfuscated name; Play services are served only from Google's
 * repository): names an API a client is built with.
 */
public final class a_2 {
    private final String name;

    public a_2(String name) { this.name = name; }
    public String getName() { return name; }
}
