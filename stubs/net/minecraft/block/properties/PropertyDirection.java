// Stand-in for Minecraft 1.8.9's net.minecraft.block.properties.PropertyDirection (host stub): only the members this mod calls.
package net.minecraft.block.properties;

import net.minecraft.util.EnumFacing;

public class PropertyDirection extends PropertyEnum<EnumFacing> {
    /**
     * Unlike Minecraft's, this stub takes no allowed directions.
     */
    public PropertyDirection(String name) {
        super(name);
    }
}
