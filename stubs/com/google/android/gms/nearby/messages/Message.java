package com.google.android.gms.nearby.messages;

/**
 * Stands in for Play services' Nearby Message (Play services are served only from Google's
 * repository): a byte payload.
 */
public final class Message {
    private final byte[] content;

    /**
     * Stores the array as given, with no null or size check; Play services' Message rejects null
     * or oversized content.
     */
    public Message(byte[] content) { this.content = content; }

    /** getContent(). */
    public byte[] c() { return content; }
}
