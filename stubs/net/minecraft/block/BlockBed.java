// Stand-in for Minecraft 1.8.9's net.minecraft.block.BlockBed (host stub): only the members this mod calls.
package net.minecraft.block;

import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;

public class BlockBed extends BlockDirectional {
    public static final PropertyEnum<EnumPartType> field_176472_a = new PropertyEnum<EnumPartType>("part");

    public BlockBed() {
        // Minecraft's bed default state also has an occupied property; this stub sets only facing
        // and part.
        setDefaultState(func_176223_P()
                .func_177226_a(field_176387_N, EnumFacing.NORTH)
                .func_177226_a(field_176472_a, EnumPartType.FOOT));
    }

    public enum EnumPartType implements IStringSerializable {
        HEAD("head"), FOOT("foot");

        private final String name;

        EnumPartType(String name) {
            this.name = name;
        }

        @Override
        public String func_176610_l() {
            return name;
        }
    }
}
