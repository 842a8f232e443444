package com.google.android.gms.nearby.messages;

/**
 * Stands in for Play services' Nearby MessageListener (obfuscated name; Play services are served
 * only from Google's repository).
 */
public abstract class f_2 {
    /** onFound(message). */
    public abstract void a(Message message);
    /** onLost(message). */
    public void b(Message message) { }
}
