package org.b.d;

/**
 * Stands in for the 3D engine's PointLight (obfuscated name; the engine's AAR needs OpenGL).
 */
public class c_2 extends a_2 {
}
