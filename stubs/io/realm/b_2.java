package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code ActivityLocation} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface b_2 {
    String realmGet$polyline();
    void realmSet$polyline(String polyline);
}
