// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.vertex.VertexFormat (host stub): only the members this mod calls.
package net.minecraft.client.renderer.vertex;

public class VertexFormat {
    /** Stub-only: whether vertices carry texture coordinates / a colour. */
    public final boolean hasTexture;
    public final boolean hasColor;

    public VertexFormat(boolean hasTexture, boolean hasColor) {
        this.hasTexture = hasTexture;
        this.hasColor = hasColor;
    }
}
