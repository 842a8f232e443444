package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code Session} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface ai {
    ab realmGet$riders();
    boolean realmGet$selected();
    String realmGet$title();
    String realmGet$url();
    String realmGet$uuid();
    void realmSet$riders(ab riders);
    void realmSet$selected(boolean selected);
    void realmSet$title(String title);
    void realmSet$url(String url);
    void realmSet$uuid(String uuid);
}
