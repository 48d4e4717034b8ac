// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.ModContainer (host stub): only the members this mod calls.
package net.minecraftforge.fml.common;

public interface ModContainer {
    String getModId();

    String getName();

    String getVersion();

    Object getMod();
}
