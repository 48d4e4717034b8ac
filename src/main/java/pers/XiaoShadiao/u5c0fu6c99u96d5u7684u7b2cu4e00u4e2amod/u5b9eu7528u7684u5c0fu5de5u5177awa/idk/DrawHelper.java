/*
 * Fills the game's shared Tessellator buffer and draws it right away. Every shape starts the
 * buffer in a mode and a position-colour format, adds vertices through vertex, and ends with a
 * draw call, so no shape can be started while another is still open. The overloads of draw only
 * rename drawRect, drawTexture, a line and a filled arc.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

/**
 * Rectangles, gradients, lines and arcs in GUI coordinates through the game's Tessellator; colours are ARGB.
 */
public class DrawHelper {
    /**
     * The OpenGL primitive modes: quads, lines and a triangle fan.
     */
    private static final int QUADS = 7, LINES = 1, TRIANGLE_FAN = 6;

    private static WorldRenderer begin(int mode) {
        WorldRenderer renderer = Tessellator.func_178181_a().func_178180_c();
        renderer.func_181668_a(mode, DefaultVertexFormats.field_181706_f);
        return renderer;
    }

    private static void vertex(WorldRenderer renderer, double x, double y, int color) {
        // Unpacks ARGB into bytes; for example, 0x80FF0000 gives red 255, green 0, blue 0 and
        // alpha 128. The unsigned shift keeps alpha in 0 to 255 even when the int is negative.
        renderer.func_181662_b(x, y, 0).func_181669_b(color >> 16 & 255, color >> 8 & 255, color & 255, color >>> 24).func_181675_d();
    }

    // first colour at the top (or at the left when sideways), second at the bottom (or right)
    private static void quad(float left, float top, float right, float bottom, int first, int second, boolean sideways) {
        WorldRenderer renderer = begin(QUADS);
        // The vertices go top-left, bottom-left, bottom-right, top-right. In the sideways case the
        // left edge takes the first colour and the right edge the second.
        vertex(renderer, left, top, first);
        vertex(renderer, left, bottom, sideways ? first : second);
        vertex(renderer, right, bottom, second);
        vertex(renderer, right, top, sideways ? second : first);
        Tessellator.func_178181_a().func_78381_a();
    }

    public static void drawRect(float left, float top, float right, float bottom, int color) {
        quad(left, top, right, bottom, color, color, false);
    }

    public static void drawRect(float left, float top, float right, float bottom, int red, int green, int blue, int alpha) {
        // Each part should lie in 0 to 255; for example, (255, 0, 0, 128) packs to 0x80FF0000. A
        // larger value spills into the bits of the next part.
        drawRect(left, top, right, bottom, alpha << 24 | red << 16 | green << 8 | blue);
    }

    public static void drawGradientRect(float left, float top, float right, float bottom, int topColor, int bottomColor) {
        quad(left, top, right, bottom, topColor, bottomColor, false);
    }

    // the first colour at the right, as the callers shade the screen's sides
    public static void drawSidewaysGradientRect(float left, float top, float right, float bottom, int rightColor, int leftColor) {
        // The colours are passed on so that leftColor lands on the left edge and rightColor on the
        // right edge.
        quad(left, top, right, bottom, leftColor, rightColor, true);
    }

    public static void drawTexture(ResourceLocation location, float x, float y, float width, float height, float alpha) {
        TextureRenderer.drawTexture(location, x, y, width, height, alpha);
    }

    public static void draw(ResourceLocation location, float x, float y, float width, float height, float alpha) {
        TextureRenderer.drawTexture(location, x, y, width, height, alpha);
    }

    public static void draw(float left, float top, float right, float bottom, int red, int green, int blue, int alpha) {
        drawRect(left, top, right, bottom, red, green, blue, alpha);
    }

    // a white line
    public static void draw(float x1, float y1, float x2, float y2) {
        draw(x1, y1, x2, y2, 1.0F, 1.0F, 1.0F);
    }

    // a line in the colour's red, green and blue shares
    public static void draw(float x1, float y1, float x2, float y2, float red, float green, float blue) {
        WorldRenderer renderer = begin(LINES);
        // Each share from 0 to 1 is scaled to a byte, so 1.0 gives 255, and the line is always
        // fully opaque.
        int color = 0xFF000000 | (int) (red * 255) << 16 | (int) (green * 255) << 8 | (int) (blue * 255);
        vertex(renderer, x1, y1, color);
        vertex(renderer, x2, y2, color);
        Tessellator.func_178181_a().func_78381_a();
    }

    // a filled arc around (x, y) from one angle to the other, in degrees
    public static void draw(float x, float y, int startAngle, int endAngle, float radius, int color) {
        WorldRenderer renderer = begin(TRIANGLE_FAN);
        vertex(renderer, x, y, color);
        // Adds one rim point every 10 degrees while the angle is not past endAngle. 0 to 90 gives
        // 10 rim points. If the span is not a multiple of 10, the arc stops short of endAngle. If
        // endAngle is below startAngle, only the centre is added. GUI y grows downward, so rising
        // angles turn clockwise on screen.
        for (int angle = startAngle; angle <= endAngle; angle += 10) {
            vertex(renderer, x + radius * Math.cos(Math.toRadians(angle)), y + radius * Math.sin(Math.toRadians(angle)), color);
        }
        Tessellator.func_178181_a().func_78381_a();
    }
}
