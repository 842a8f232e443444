/*
 * Function holding one CadenceCalculator, stored as decoder and supplied to create; a casts its
 * argument to byte[] and returns DeviceFrameParser.keyedDecode with that calculator and the array.
 */
package com.dorravio.rideone.device.frame;

import com.dorravio.rideone.sensor.CadenceCalculator;

final class KeyedDecodeFunction implements io.b.d.f_2
{
    private final CadenceCalculator decoder;


    private KeyedDecodeFunction(CadenceCalculator decoder)
    {
        this.decoder = decoder;
    }


    public static io.b.d.f_2 create(CadenceCalculator decoder)
    {
        return new KeyedDecodeFunction(decoder);
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.keyedDecode(decoder, (byte[])src);
    }


}
