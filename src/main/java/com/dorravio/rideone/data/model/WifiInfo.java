/*
 * Describes one Wi-Fi link by SSID, paired and connected flags, and signal strength, with accessor
 * pairs that assign and return the fields directly. VOID_INFO is one shared instance holding only
 * defaults (null SSID, both flags false, rssi 0), and a change made to it is seen by every holder.
 */
package com.dorravio.rideone.data.model;

import io.realm.ae;
import io.realm.an;

public class WifiInfo extends ae implements an {

    public String ssid;       // SSID
    public boolean paired;    // ペアリング済みか
    public boolean connected; // 接続中か
    public int rssi; // 電波強度

    @Override
    public boolean realmGet$connected() {
        return connected;
    }

    @Override
    public boolean realmGet$paired() {
        return paired;
    }

    @Override
    public int realmGet$rssi() {
        return rssi;
    }

    @Override
    public String realmGet$ssid() {
        return ssid;
    }

    @Override
    public void realmSet$connected(boolean connected) {
        this.connected = connected;
    }

    @Override
    public void realmSet$paired(boolean paired) {
        this.paired = paired;
    }

    @Override
    public void realmSet$rssi(int rssi) {
        this.rssi = rssi;
    }

    @Override
    public void realmSet$ssid(String ssid) {
        this.ssid = ssid;
    }

    /**
     * 接続情報を持たないときに使う空のデバイス情報
     */
    public static WifiInfo VOID_INFO = new WifiInfo();
}
