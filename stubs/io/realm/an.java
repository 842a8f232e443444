package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code WifiInfo} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface an {
    boolean realmGet$connected();
    boolean realmGet$paired();
    int realmGet$rssi();
    String realmGet$ssid();
    void realmSet$connected(boolean connected);
    void realmSet$paired(boolean paired);
    void realmSet$rssi(int rssi);
    void realmSet$ssid(String ssid);
}
