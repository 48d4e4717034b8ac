// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.TextureUtil (host stub): only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

/**
 * Transparent here, unlike Minecraft's magenta-black checkerboard.
 */
public class TextureUtil {
    /** The missing texture: a blank 16x16 placeholder. */
    public static final DynamicTexture field_111001_a = new DynamicTexture(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
}
