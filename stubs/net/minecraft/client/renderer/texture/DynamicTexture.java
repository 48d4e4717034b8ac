// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.DynamicTexture (host stub): only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;

public class DynamicTexture implements ITextureObject {
    private final BufferedImage image;

    public DynamicTexture(BufferedImage image) {
        this.image = image;
    }

    /** Stub-only: the pixels drawing samples from. */
    public BufferedImage getImage() {
        return image;
    }
}
