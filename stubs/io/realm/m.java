package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code Avatar} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface m {
    String realmGet$_128();
    String realmGet$_32();
    String realmGet$_64();
    String realmGet$c();
    String realmGet$original();
    void realmSet$_128(String _128);
    void realmSet$_32(String _32);
    void realmSet$_64(String _64);
    void realmSet$c(String c);
    void realmSet$original(String original);
}
