// Stand-in for Minecraft 1.8.9's net.minecraft.util.EnumFacing (host stub): only the members this mod calls.
package net.minecraft.util;

public enum EnumFacing implements IStringSerializable {
    /**
     * Minecraft puts DOWN and UP first, which shifts these ordinals.
     */
    NORTH, SOUTH, WEST, EAST;

    @Override
    public String func_176610_l() {
        return name().toLowerCase();
    }
}
