package org.b.f.a;

/**
 * Stands in for the 3D engine's DiffuseMethod (obfuscated name; the engine's AAR needs OpenGL):
 * only the Lambert kind is used, as a marker, since no shader is built.
 */
public final class a_2 {
    /** DiffuseMethod.Lambert. */
    public static class b_2 {
    }
}
