// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.Gui (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;

public class Gui {
    public static void func_73734_a(int left, int top, int right, int bottom, int color) {
        fillGradient(left, top, right, bottom, color, color);
    }

    protected void func_73733_a(int left, int top, int right, int bottom, int startColor, int endColor) {
        fillGradient(left, top, right, bottom, startColor, endColor);
    }

    public void func_73732_a(FontRenderer font, String text, int x, int y, int color) {
        font.func_175063_a(text, (float) (x - font.func_78256_a(text) / 2), (float) y, color);
    }

    /** Stub-only: a rectangle with the top colour fading to the bottom colour (ARGB). */
    private static void fillGradient(int left, int top, int right, int bottom, int topColor, int bottomColor) {
        if (left > right) {
            int t = left;
            left = right;
            right = t;
        }
        if (top > bottom) {
            int t = top;
            top = bottom;
            bottom = t;
        }
        // Minecraft's func_73734_a and func_73733_a also set GL state (blending on, textures off)
        // around this tessellator work; none is set here.
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer wr = tessellator.func_178180_c();
        wr.func_181668_a(7, DefaultVertexFormats.field_181706_f);
        color(wr.func_181662_b(right, top, 0), topColor).func_181675_d();
        color(wr.func_181662_b(left, top, 0), topColor).func_181675_d();
        color(wr.func_181662_b(left, bottom, 0), bottomColor).func_181675_d();
        color(wr.func_181662_b(right, bottom, 0), bottomColor).func_181675_d();
        tessellator.func_78381_a();
    }

    private static WorldRenderer color(WorldRenderer wr, int argb) {
        return wr.func_181669_b((argb >> 16) & 0xFF, (argb >> 8) & 0xFF, argb & 0xFF, (argb >>> 24) & 0xFF);
    }
}
