// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.TextureManager (host stub): only the members this mod calls.
package net.minecraft.client.renderer.texture;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, ITextureObject> textures = new HashMap<ResourceLocation, ITextureObject>();
    /** Stub-only: the texture last bound, which drawing samples. */
    public ITextureObject boundTexture = TextureUtil.field_111001_a;

    public void func_110577_a(ResourceLocation location) {
        ITextureObject texture = textures.get(location);
        if (texture == null) {
            texture = load(location);
            textures.put(location, texture);
        }
        boundTexture = texture;
    }

    public ITextureObject func_110581_b(ResourceLocation location) {
        return textures.get(location);
    }

    /**
     * Reads the image straight from the classpath under /assets, where Minecraft goes through its
     * resource manager. Any failure falls back to the missing texture.
     */
    private static ITextureObject load(ResourceLocation location) {
        String name = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        InputStream in = TextureManager.class.getResourceAsStream(name);
        if (in == null) {
            return TextureUtil.field_111001_a;
        }
        try {
            BufferedImage image = ImageIO.read(in);
            return image == null ? TextureUtil.field_111001_a : new DynamicTexture(image);
        } catch (IOException e) {
            return TextureUtil.field_111001_a;
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }
}
