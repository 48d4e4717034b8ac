// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.texture.ITextureObject (host stub): only the members this mod calls.
package net.minecraft.client.renderer.texture;

/**
 * Declares no methods here, unlike Minecraft's.
 */
public interface ITextureObject {
}
