package org.b.e.a;

/**
 * Stands in for the 3D engine's IAsyncLoaderCallback (obfuscated name; the engine's AAR needs
 * OpenGL): told when a model has loaded or failed.
 */
public interface a_2 {
    /** onModelLoadComplete. */
    void a(org.b.e.a_2 loader);
    /** onModelLoadFailed. */
    void b(org.b.e.a_2 loader);
}
