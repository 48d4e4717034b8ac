// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.Tessellator (host stub): only the members this mod calls.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.ITextureObject;

/** Rasterizes what the WorldRenderer holds into Minecraft's screen image (GUI coordinates times the scale factor). */
public class Tessellator {
    private static final Tessellator INSTANCE = new Tessellator();

    private final WorldRenderer worldRenderer = new WorldRenderer();

    public static Tessellator func_178181_a() {
        return INSTANCE;
    }

    public WorldRenderer func_178180_c() {
        return worldRenderer;
    }

    /**
     * Paints the collected vertices into mc.screenImage on the CPU, where Minecraft sends them to
     * OpenGL instead. Only modes 1, 6 and 7 draw; vertices in any other mode are dropped. A
     * texture is sampled only when the format carries one and the bound texture is a
     * DynamicTexture.
     */
    public void func_78381_a() {
        Minecraft mc = Minecraft.func_71410_x();
        List<double[]> v = worldRenderer.vertices;
        if (mc == null || v.isEmpty()) {
            v.clear();
            return;
        }
        BufferedImage image = mc.screenImage;
        int scale = new ScaledResolution(mc).func_78325_e();
        BufferedImage texture = null;
        if (worldRenderer.format != null && worldRenderer.format.hasTexture) {
            ITextureObject bound = mc.func_110434_K().boundTexture;
            if (bound instanceof DynamicTexture) {
                texture = ((DynamicTexture) bound).getImage();
            }
        }
        int n = v.size();
        for (int i = 0; worldRenderer.mode == 1 && i + 1 < n; i += 2) { // GL_LINES
            line(image, scale, v.get(i), v.get(i + 1));
        }
        for (int i = 1; worldRenderer.mode == 6 && i + 1 < n; i++) { // GL_TRIANGLE_FAN
            triangle(image, scale, texture, v.get(0), v.get(i), v.get(i + 1));
        }
        for (int i = 0; worldRenderer.mode == 7 && i + 3 < n; i += 4) { // GL_QUADS
            triangle(image, scale, texture, v.get(i), v.get(i + 1), v.get(i + 2));
            triangle(image, scale, texture, v.get(i), v.get(i + 2), v.get(i + 3));
        }
        v.clear();
    }

    private static double edge(double ax, double ay, double bx, double by, double px, double py) {
        return (bx - ax) * (py - ay) - (by - ay) * (px - ax);
    }

    /** Whether a pixel centre lying exactly on edge a->b belongs to this triangle (one of two neighbours takes it). */
    private static boolean owns(double ax, double ay, double bx, double by) {
        double dy = by - ay;
        return dy > 0 || (dy == 0 && bx - ax < 0);
    }

    private static void triangle(BufferedImage image, int scale, BufferedImage texture, double[] a, double[] b, double[] c) {
        double area = edge(a[0], a[1], b[0], b[1], c[0], c[1]);
        if (area == 0) {
            return;
        }
        if (area < 0) {
            double[] t = b;
            b = c;
            c = t;
            area = -area;
        }
        double ax = a[0] * scale, ay = a[1] * scale;
        double bx = b[0] * scale, by = b[1] * scale;
        double cx = c[0] * scale, cy = c[1] * scale;
        area *= (double) scale * scale;
        int minX = Math.max(0, (int) Math.floor(Math.min(ax, Math.min(bx, cx))));
        int maxX = Math.min(image.getWidth() - 1, (int) Math.ceil(Math.max(ax, Math.max(bx, cx))));
        int minY = Math.max(0, (int) Math.floor(Math.min(ay, Math.min(by, cy))));
        int maxY = Math.min(image.getHeight() - 1, (int) Math.ceil(Math.max(ay, Math.max(by, cy))));
        boolean ownsBC = owns(bx, by, cx, cy);
        boolean ownsCA = owns(cx, cy, ax, ay);
        boolean ownsAB = owns(ax, ay, bx, by);
        for (int py = minY; py <= maxY; py++) {
            double y = py + 0.5;
            for (int px = minX; px <= maxX; px++) {
                double x = px + 0.5;
                double wa = edge(bx, by, cx, cy, x, y);
                double wb = edge(cx, cy, ax, ay, x, y);
                double wc = edge(ax, ay, bx, by, x, y);
                if (wa < 0 || wb < 0 || wc < 0 || (wa == 0 && !ownsBC) || (wb == 0 && !ownsCA) || (wc == 0 && !ownsAB)) {
                    continue;
                }
                wa /= area;
                wb /= area;
                wc /= area;
                double r = a[4] * wa + b[4] * wb + c[4] * wc;
                double g = a[5] * wa + b[5] * wb + c[5] * wc;
                double bl = a[6] * wa + b[6] * wb + c[6] * wc;
                double al = a[7] * wa + b[7] * wb + c[7] * wc;
                if (texture != null) {
                    double u = a[2] * wa + b[2] * wb + c[2] * wc;
                    double v = a[3] * wa + b[3] * wb + c[3] * wc;
                    int tx = Math.min(texture.getWidth() - 1, Math.max(0, (int) Math.floor(u * texture.getWidth())));
                    int ty = Math.min(texture.getHeight() - 1, Math.max(0, (int) Math.floor(v * texture.getHeight())));
                    int argb = texture.getRGB(tx, ty);
                    al *= ((argb >>> 24) & 0xFF) / 255.0;
                    r *= ((argb >> 16) & 0xFF) / 255.0;
                    g *= ((argb >> 8) & 0xFF) / 255.0;
                    bl *= (argb & 0xFF) / 255.0;
                }
                blend(image, px, py, r, g, bl, al);
            }
        }
    }

    private static void line(BufferedImage image, int scale, double[] a, double[] b) {
        double ax = a[0] * scale, ay = a[1] * scale;
        double bx = b[0] * scale, by = b[1] * scale;
        int steps = (int) Math.ceil(Math.max(Math.abs(bx - ax), Math.abs(by - ay)));
        for (int i = 0; i <= steps; i++) {
            double t = steps == 0 ? 0 : (double) i / steps;
            int x0 = (int) Math.floor(ax + (bx - ax) * t);
            int y0 = (int) Math.floor(ay + (by - ay) * t);
            for (int dy = 0; dy < scale; dy++) {
                for (int dx = 0; dx < scale; dx++) {
                    int x = x0 + dx;
                    int y = y0 + dy;
                    if (x >= 0 && y >= 0 && x < image.getWidth() && y < image.getHeight()) {
                        blend(image, x, y, a[4] + (b[4] - a[4]) * t, a[5] + (b[5] - a[5]) * t,
                                a[6] + (b[6] - a[6]) * t, a[7] + (b[7] - a[7]) * t);
                    }
                }
            }
        }
    }

    /** Source-over blend of a colour (channels 0..1) onto one pixel. */
    private static void blend(BufferedImage image, int x, int y, double r, double g, double b, double a) {
        a = Math.max(0, Math.min(1, a));
        if (a <= 0) {
            return;
        }
        int dst = image.getRGB(x, y);
        double da = ((dst >>> 24) & 0xFF) / 255.0;
        double oa = a + da * (1 - a);
        double or = (clamp(r) * a + ((dst >> 16) & 0xFF) / 255.0 * da * (1 - a)) / oa;
        double og = (clamp(g) * a + ((dst >> 8) & 0xFF) / 255.0 * da * (1 - a)) / oa;
        double ob = (clamp(b) * a + (dst & 0xFF) / 255.0 * da * (1 - a)) / oa;
        image.setRGB(x, y, ((int) Math.round(oa * 255) << 24) | ((int) Math.round(or * 255) << 16)
                | ((int) Math.round(og * 255) << 8) | (int) Math.round(ob * 255));
    }

    private static double clamp(double c) {
        return Math.max(0, Math.min(1, c));
    }
}
