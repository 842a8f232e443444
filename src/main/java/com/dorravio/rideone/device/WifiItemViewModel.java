/*
 * Copies one WifiInfo into four bindable fields, with rssi turned into text, and forwards register
 * and unregister clicks to a Listener along with that WifiInfo. setWifiInfo should run before any
 * click, since wifiInfo starts out null.
 */
package com.dorravio.rideone.device;

import android.view.View;

import com.dorravio.rideone.data.model.WifiInfo;

public class WifiItemViewModel {
    public android.a.i paired = new android.a.i();
    public android.a.i connected = new android.a.i();
    public android.a.j<String> ssid = new android.a.j<>();
    public android.a.j<String> rssi = new android.a.j<>();

    private WifiInfo wifiInfo;
    private Listener listener;

    public WifiItemViewModel(Listener listener) {
        this.listener = listener;
    }

    /**
     * Called only from setWifiInfo, so the fields show the latest info. For example, an rssi of
     * -60 is set as the text "-60".
     */
    private void updateFields() {
        paired.a(wifiInfo.realmGet$paired());
        connected.a(wifiInfo.realmGet$connected());
        ssid.a(wifiInfo.realmGet$ssid());
        rssi.a(String.valueOf(wifiInfo.realmGet$rssi()));
    }

    /**
     * Passes the current wifiInfo, which is null if setWifiInfo was never called.
     */
    public void onRegisterClick(View v) {
        listener.onRegister(wifiInfo);
    }

    public void setWifiInfo(WifiInfo wifiInfo) {
        this.wifiInfo = wifiInfo;
        updateFields();
    }

    public void onUnregisterClick(View v) {
        listener.onUnregister(wifiInfo);
    }

    public interface Listener {

        void onRegister(WifiInfo wifiInfo);

        void onUnregister(WifiInfo wifiInfo);
    }
}
