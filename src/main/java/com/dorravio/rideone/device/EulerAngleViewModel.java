/*
 * Turns IMU Euler-angle payloads into two display strings and an angle object. After the base
 * call, setRideService runs isEditable, which registers a readValue subscription whose mapper,
 * EulerAngleFunction, calls back into parseEulerAngles. That method writes pitchDisplay and
 * rollDisplay as a side effect, and the object it returns is what lands in eulerAngles.
 */
package com.dorravio.rideone.device;

import com.dorravio.rideone.data.DeviceRepository;
import com.dorravio.rideone.sensor.PayloadDecoder;
import com.dorravio.rideone.sensor.ValueFormatter;
import com.dorravio.rideone.service.BleUuids;
import com.dorravio.rideone.service.RideOneService;

public class EulerAngleViewModel extends RideBleCommand {

    private static final String TAG = EulerAngleViewModel.class.getSimpleName();
    public android.a.j<org.b.g.e_2> quaternion = new android.a.j<>();
    public android.a.j<org.b.g.a.a_2> eulerAngles = new android.a.j<>();
    public android.a.j<String> pitchDisplay = new android.a.j<>("-");
    public android.a.j<String> rollDisplay = new android.a.j<>("-");

    android.support.v4.b.m context;

    public EulerAngleViewModel(android.support.v4.b.m context, DeviceRepository deviceRepository) {
        super(deviceRepository);
        this.context = context;
    }

    // Two floats in the payload: pitch at offset 0, roll at offset 4
    org.b.g.a.a_2 parseEulerAngles(byte[] p) throws Exception {
        Float fPitch = PayloadDecoder.decodeFloat(p, 256, 0);
        Float fRoll = PayloadDecoder.decodeFloat(p, 256, 4);
        // A null decode at either offset falls back to 0 rather than propagating, so the displays
        // and the returned object are always produced.
        float pitch = fPitch != null ? fPitch : 0;
        float roll = fRoll != null ? fRoll : 0;
        rollDisplay.a(ValueFormatter.formatWholeCount(context.k(), roll));
        pitchDisplay.a(ValueFormatter.formatWholeNumber(context.k(), pitch));
        // Roll becomes the first component, the middle one is fixed at 0.0 and pitch is negated:
        // pitch 10 and roll 5 give (5, 0.0, -10).
        return new org.b.g.a.a_2(roll, 0.0, -pitch);
    }

    @Override
    public void setRideService(RideOneService rideService) {
        super.setRideService(rideService);
        // Each call registers another subscription, so calling setRideService twice leaves two
        // Euler-angle subscriptions in disposables.
        isEditable();
    }

    public void isEditable() {
        // The returned subscription goes into disposables; the last argument is the value used
        // before any reading arrives.
        disposables.a(
                readValue(
                        BleUuids.CharacteristicUuid.IMU_EULER_ANGLE.getUuid(),
                        eulerAngles,
                        EulerAngleFunction.create(this),
                        org.b.g.a.a_2.k));
    }
}
