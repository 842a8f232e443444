package io.realm;

/**
 * Stand-in for the accessor interface that Realm's annotation processor generates for the
 * {@code AntPlusInfo} model: a getter and a setter per stored field. Realm 3.x is not served
 * (see {@link w}).
 */
public interface k {
    int realmGet$batteryStatus();
    int realmGet$batteryVoltage();
    boolean realmGet$connected();
    int realmGet$deviceNumber();
    int realmGet$deviceType();
    boolean realmGet$paired();
    int realmGet$transType();
    void realmSet$batteryStatus(int batteryStatus);
    void realmSet$batteryVoltage(int batteryVoltage);
    void realmSet$connected(boolean connected);
    void realmSet$deviceNumber(int deviceNumber);
    void realmSet$deviceType(int deviceType);
    void realmSet$paired(boolean paired);
    void realmSet$transType(int transType);
}
