/*
 * Function holding one WheelSpeedCalculator, stored as encoder and supplied to create; a casts its
 * argument to byte[] and returns DeviceFrameParser.keyedEncode with that calculator and the array.
 */
package com.dorravio.rideone.device.frame;

import com.dorravio.rideone.sensor.WheelSpeedCalculator;

final class KeyedEncodeFunction implements io.b.d.f_2
{
    private final WheelSpeedCalculator encoder;


    private KeyedEncodeFunction(WheelSpeedCalculator encoder)
    {
        this.encoder = encoder;
    }


    public static io.b.d.f_2 create(WheelSpeedCalculator encoder)
    {
        return new KeyedEncodeFunction(encoder);
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.keyedEncode(encoder, (byte[])src);
    }


}
