package org.b.f.d;

/**
 * Stands in for the 3D engine's ATexture (obfuscated name; the engine's AAR uploads textures with
 * OpenGL, which cannot run here): a named texture.
 */
public abstract class d_2 {
    private final String name;

    protected d_2(String name) { this.name = name; }
    public String getTextureName() { return name; }

    /** ATexture.TextureException. */
    public static class b_2 extends Exception {
    }
}
