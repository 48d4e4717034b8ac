// Stand-in for Minecraft 1.8.9's net.minecraft.util.IStringSerializable (host stub): only the members this mod calls.
package net.minecraft.util;

public interface IStringSerializable {
    String func_176610_l();
}
