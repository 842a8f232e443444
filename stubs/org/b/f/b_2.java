package org.b.f;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the 3D engine's Material (obfuscated name; the engine's AAR needs OpenGL to compile
 * shaders): keeps its textures, lighting switch and diffuse method.
 */
public class b_2 {
    private final List<org.b.f.d.d_2> textures = new ArrayList<>();
    private boolean lighting;
    private org.b.f.a.a_2.b_2 diffuseMethod;

    /** addTexture; the engine throws TextureException when a texture cannot be added. */
    public void a(org.b.f.d.d_2 texture) throws org.b.f.d.d_2.b_2 { textures.add(texture); }
    public List<org.b.f.d.d_2> getTextureList() { return textures; }
    /** enableLighting. */
    public void a(boolean lighting) { this.lighting = lighting; }
    public boolean lightingEnabled() { return lighting; }
    /** setDiffuseMethod. */
    public void a(org.b.f.a.a_2.b_2 method) { diffuseMethod = method; }
    public org.b.f.a.a_2.b_2 getDiffuseMethod() { return diffuseMethod; }
}
