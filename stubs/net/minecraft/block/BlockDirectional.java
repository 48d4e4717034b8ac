// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockDirectional (host stub): only the members this mod calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyDirection;

public abstract class BlockDirectional extends Block {
    /**
     * Unlike Minecraft's, this stub does not limit facing to horizontal directions.
     */
    public static final PropertyDirection field_176387_N = new PropertyDirection("facing");
}
