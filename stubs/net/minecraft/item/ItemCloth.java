// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemCloth (host stub): only the members this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public class ItemCloth extends ItemBlock {
    /**
     * Minecraft's ItemCloth also marks the item as having subtypes; this stub does not.
     */
    public ItemCloth(Block block) {
        super(block);
    }
}
