package org.b.g;

/**
 * Stands in for the 3D engine's Quaternion (obfuscated name), which the app names only as the type
 * of a field it never writes; the engine's AAR needs OpenGL, so it is not on the class path.
 */
public class e_2 {
}
