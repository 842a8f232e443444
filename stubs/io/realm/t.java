package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code Firmware} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface t {
    String realmGet$model();
    String realmGet$released_at();
    String realmGet$version();
    void realmSet$model(String model);
    void realmSet$released_at(String released_at);
    void realmSet$version(String version);
}
