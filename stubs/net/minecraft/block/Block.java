// Stand-in for Minecraft 1.8.9's net.minecraft.block.Block (host stub): only the members this mod calls.
package net.minecraft.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.StatCollector;

public class Block {
    /** Stub-only: blocks by registry name, filled by Blocks. */
    private static final Map<String, Block> BY_NAME = new HashMap<String, Block>();

    private String unlocalizedName;
    private IBlockState defaultState;

    public Block() {
        this.defaultState = new BlockState.StateImplementation(this, Collections.<IProperty, Comparable>emptyMap());
    }

    /** Stub-only: used by Blocks. */
    public static void register(String name, Block block) {
        BY_NAME.put(name, block);
    }

    /**
     * Unlike Minecraft, which also accepts other namespaces and numeric ids, this stub looks up
     * names only, strips minecraft:, and gives null while Blocks is unset.
     */
    public static Block func_149684_b(String name) {
        if (Blocks.field_150350_a == null) {
            return null;
        }
        if (name.startsWith("minecraft:")) {
            name = name.substring("minecraft:".length());
        }
        return BY_NAME.get(name);
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public String func_149732_F() {
        return StatCollector.func_74838_a(func_149739_a() + ".name");
    }

    public IBlockState func_176223_P() {
        return defaultState;
    }

    protected void setDefaultState(IBlockState state) {
        this.defaultState = state;
    }

    @Override
    public String toString() {
        return "Block{" + unlocalizedName + "}";
    }
}
