// Stand-in for Minecraft 1.8.9's net.minecraft.block.properties.IProperty (host stub): only the members this mod calls.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
    String func_177701_a();

    String func_177702_a(T value);
}
