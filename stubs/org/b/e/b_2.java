package org.b.e;

/**
 * Stands in for the 3D engine's AMeshLoader (obfuscated name; the engine's AAR needs OpenGL): a
 * loader that yields one parsed object.
 */
public abstract class b_2 extends a_2 {
    protected final org.b.d_2 object = new org.b.d_2();

    protected b_2(android.content.res.Resources resources, int resourceId) { super(resources, resourceId); }

    /** getParsedObject. */
    public org.b.d_2 c() { return object; }
}
