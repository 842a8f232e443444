/*
 * Holds one AntPlusInfo for a detail view. bindDevice stores it and copies its paired, connected,
 * device number, device type and transmission type into the public holder fields. The three view
 * callbacks hand that same stored record to the Listener, so bindDevice must run first; before it,
 * antPlusInfo is null and the Listener receives null.
 */
package com.dorravio.rideone.device;

import android.view.View;

import com.dorravio.rideone.data.model.AntPlusInfo;
import com.dorravio.rideone.sensor.ValueScaler;

public class AntPlusDetailViewModel {

    private Listener listener;

    private AntPlusInfo antPlusInfo;

    public AntPlusDetailViewModel(Listener listener) {
        this.listener = listener;
    }

    public android.a.i paired = new android.a.i();
    public android.a.i connected = new android.a.i();
    public android.a.j<String> deviceNumber = new android.a.j<>();
    /**
     * Starts as UNKNOWN so the type field has a value before any device is bound.
     */
    public android.a.j<ValueScaler.AntDeviceType> deviceType = new android.a.j<>(ValueScaler.AntDeviceType.UNKNOWN);
    public android.a.j<String> transType = new android.a.j<>();


    public void bindDevice(AntPlusInfo antPlusInfo) {
        this.antPlusInfo = antPlusInfo;
        updateFields();
    }

    private void updateFields() {
        // fromCode maps the stored numeric type code to the enum, while device number and
        // transmission type are shown as decimal strings; a device number of 1234 becomes "1234".
        ValueScaler.AntDeviceType deviceType =
                ValueScaler.AntDeviceType.fromCode(antPlusInfo.realmGet$deviceType());
        paired.a(antPlusInfo.realmGet$paired());
        connected.a(antPlusInfo.realmGet$connected());
        deviceNumber.a(String.valueOf(antPlusInfo.realmGet$deviceNumber()));
        this.deviceType.a(deviceType);
        this.transType.a(String.valueOf(antPlusInfo.realmGet$transType()));
    }

    public void onConfigure(View view) {
        listener.onConfigure(antPlusInfo);
    }

    public void onRemove(View view) {
        listener.onRemove(antPlusInfo);
    }

    public void onForget(View view) {
        listener.onForget(antPlusInfo);
    }

    public interface Listener {

        void onConfigure(AntPlusInfo antPlusInfo);

        void onRemove(AntPlusInfo antPlusInfo);

        void onForget(AntPlusInfo antPlusInfo);
    }
}
