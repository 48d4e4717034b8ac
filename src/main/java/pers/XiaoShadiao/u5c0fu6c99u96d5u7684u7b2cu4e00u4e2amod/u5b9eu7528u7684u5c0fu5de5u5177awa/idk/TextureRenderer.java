/*
 * Binds a texture and draws it as one quad, position, texture coordinate and colour per vertex,
 * through the shared Tessellator.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.WorldRenderer;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;

public class TextureRenderer {
    // the whole texture stretched over the box, faded by alpha
    public static void drawTexture(ResourceLocation location, float x, float y, float width, float height, float alpha) {
        // The bind must come before the draw call, which samples whatever texture is bound at that
        // moment.
        MinecraftHolder.minecraft.func_110434_K().func_110577_a(location);
        Tessellator tessellator = Tessellator.func_178181_a();
        WorldRenderer renderer = tessellator.func_178180_c();
        // Mode 7 is quads. The calls on each vertex below follow this format's element order:
        // position, then texture coordinate, then colour.
        renderer.func_181668_a(7, DefaultVertexFormats.field_181709_i);
        // Texture coordinate (0, 0) goes at the top-left corner and (1, 1) at the bottom-right, so
        // the image is drawn upright over the box.
        renderer.func_181662_b(x, y, 0).func_181673_a(0, 0).func_181666_a(1, 1, 1, alpha).func_181675_d();
        renderer.func_181662_b(x, y + height, 0).func_181673_a(0, 1).func_181666_a(1, 1, 1, alpha).func_181675_d();
        renderer.func_181662_b(x + width, y + height, 0).func_181673_a(1, 1).func_181666_a(1, 1, 1, alpha).func_181675_d();
        renderer.func_181662_b(x + width, y, 0).func_181673_a(1, 0).func_181666_a(1, 1, 1, alpha).func_181675_d();
        tessellator.func_78381_a();
    }
}
