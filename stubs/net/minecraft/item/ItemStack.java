// Stand-in for Minecraft 1.8.9's net.minecraft.item.ItemStack (host stub): only the members this mod calls.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
    public int field_77994_a;
    private final Item item;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this.item = item;
        this.field_77994_a = size;
    }

    public ItemStack(Block block) {
        this(Item.func_150898_a(block), 1);
    }

    public Item func_77973_b() {
        return item;
    }

    @Override
    public String toString() {
        // Minecraft's version adds @damage and prints the bare unlocalized name without the Item{}
        // wrapper.
        return field_77994_a + "x" + item;
    }
}
