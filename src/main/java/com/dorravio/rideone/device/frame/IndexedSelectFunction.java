/*
 * Function bound to an int index at creation; a casts its argument to io.b.i_2 rather than byte[]
 * and returns DeviceFrameParser.indexedSelect(index, that value).
 */
package com.dorravio.rideone.device.frame;

final class IndexedSelectFunction implements io.b.d.f_2
{
    private final int index;


    private IndexedSelectFunction(int index)
    {
        this.index = index;
    }


    public static io.b.d.f_2 create(int index)
    {
        return new IndexedSelectFunction(index);
    }


    @Override

    public Object a(Object src) throws Exception
    {
        return DeviceFrameParser.indexedSelect(index, (io.b.i_2)src);
    }


}
