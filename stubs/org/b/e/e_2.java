package org.b.e;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Stands in for the 3D engine's LoaderOBJ (obfuscated name; the engine's AAR needs OpenGL): reads
 * the vertex ("v") and face ("f", fanned into triangles) lines of a Wavefront OBJ raw resource into
 * the parsed object's mesh. Normals, texture coordinates and materials are skipped.
 */
public class e_2 extends b_2 {
    public e_2(android.content.res.Resources resources, org.b.f.d.l textureManager, int resourceId) {
        super(resources, resourceId);
    }

    /** parse(): returns this loader, its object filled. */
    public e_2 d() throws IOException {
        java.util.List<Float> v = new java.util.ArrayList<>();
        java.util.List<Integer> f = new java.util.ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(resources.openRawResource(resourceId)))) {
            for (String line; (line = in.readLine()) != null; ) {
                String[] p = line.trim().split("\\s+");
                if (p[0].equals("v")) for (int i = 1; i <= 3; i++) v.add(Float.parseFloat(p[i]));
                else if (p[0].equals("f")) for (int i = 3; i < p.length; i++) {
                    f.add(index(p[1], v.size() / 3));
                    f.add(index(p[i - 1], v.size() / 3));
                    f.add(index(p[i], v.size() / 3));
                }
            }
        }
        float[] vertices = new float[v.size()];
        for (int i = 0; i < vertices.length; i++) vertices[i] = v.get(i);
        object.setData(vertices, f.stream().mapToInt(Integer::intValue).toArray());
        return this;
    }

    /** A face corner "i", "i/t", "i//n" or "i/t/n" to a 0-based vertex index (negative: from the end). */
    private static int index(String corner, int count) {
        int i = Integer.parseInt(corner.split("/")[0]);
        return i < 0 ? count + i : i - 1;
    }
}
