// Stand-in for Minecraft 1.8.9's net.minecraft.block.state.IBlockState (host stub): only the members this mod calls.
package net.minecraft.block.state;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public interface IBlockState {
    Block func_177230_c();

    Map<IProperty, Comparable> func_177228_b();

    IBlockState func_177226_a(IProperty property, Comparable value);
}
