// Stand-in for Minecraft 1.8.9's net.minecraft.block.properties.PropertyEnum (host stub): only the members this mod calls.
package net.minecraft.block.properties;

import net.minecraft.util.IStringSerializable;

public class PropertyEnum<T extends Enum<T> & IStringSerializable> implements IProperty<T> {
    private final String name;

    /**
     * Unlike Minecraft's, this stub keeps no value class or allowed values and checks neither.
     */
    public PropertyEnum(String name) {
        this.name = name;
    }

    @Override
    public String func_177701_a() {
        return name;
    }

    @Override
    public String func_177702_a(T value) {
        return value.func_176610_l();
    }

    @Override
    public String toString() {
        return name;
    }
}
