package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code Device} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface p {
    String realmGet$id();
    String realmGet$name();
    boolean realmGet$paired();
    boolean realmGet$selected();
    void realmSet$id(String id);
    void realmSet$name(String name);
    void realmSet$paired(boolean paired);
    void realmSet$selected(boolean selected);
}
