/*
 * Shared stateless function: a casts the argument to byte[] and returns
 * DeviceFrameParser.decodePayload of it, with any exception passing through.
 */
package com.dorravio.rideone.device.frame;

final class PayloadDecodeFunction implements io.b.d.f_2
{
    private static final PayloadDecodeFunction INSTANCE = new PayloadDecodeFunction();


    private PayloadDecodeFunction()
    {

    }


    public static io.b.d.f_2 getInstance()
    {
        return INSTANCE;
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.decodePayload((byte[])src);
    }


}
