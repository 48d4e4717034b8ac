// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.WorldRenderer (host stub): only the members this mod calls.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.vertex.VertexFormat;

/** Collects vertices (x, y, u, v, r, g, b, a) for Tessellator.draw. */
public class WorldRenderer {
    int mode;
    VertexFormat format;
    final List<double[]> vertices = new ArrayList<double[]>();
    private double[] current = newVertex();

    private static double[] newVertex() {
        return new double[] {0, 0, 0, 0, 1, 1, 1, 1};
    }

    public void func_181668_a(int glMode, VertexFormat format) {
        // Starts over without checking whether drawing already began; Minecraft throws when begin
        // is called twice.
        this.mode = glMode;
        this.format = format;
        this.vertices.clear();
        this.current = newVertex();
    }

    public WorldRenderer func_181662_b(double x, double y, double z) {
        // The z argument is dropped here, where Minecraft's buffer keeps it.
        current[0] = x;
        current[1] = y;
        return this;
    }

    public WorldRenderer func_181673_a(double u, double v) {
        current[2] = u;
        current[3] = v;
        return this;
    }

    public WorldRenderer func_181666_a(float r, float g, float b, float a) {
        current[4] = r;
        current[5] = g;
        current[6] = b;
        current[7] = a;
        return this;
    }

    public WorldRenderer func_181669_b(int r, int g, int b, int a) {
        return func_181666_a(r / 255.0F, g / 255.0F, b / 255.0F, a / 255.0F);
    }

    public void func_181675_d() {
        vertices.add(current);
        current = newVertex();
    }
}
