package io.realm;

/**
 * Stand-in for Realm 3.x's {@code Sort} (shrunk name): the order of a sorted query. Realm 3.x is
 * not served (see {@link w}).
 */
public enum aj {
    /**
     * Only ascending exists here; Realm's Sort also has DESCENDING.
     */
    ASCENDING
}
