// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemBlock (host stub): only the members this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemBlock extends Item {
    protected final Block block;

    public ItemBlock(Block block) {
        this.block = block;
    }

    /** Stub-only plain getter. */
    public Block getBlock() {
        return block;
    }

    @Override
    public String func_77658_a() {
        return block.func_149739_a();
    }
}
