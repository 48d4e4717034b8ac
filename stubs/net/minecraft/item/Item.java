// Stand-in for Minecraft 1.8.9's net.minecraft.item.Item (host stub): only the members this mod calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Items;

public class Item {
    /** Stub-only: items by registry name and block items by block, filled by Items. */
    private static final Map<String, Item> BY_NAME = new HashMap<String, Item>();
    private static final Map<Block, Item> BY_BLOCK = new HashMap<Block, Item>();

    private String unlocalizedName;
    /** Stub-only: the ARGB colour RenderItem paints this item's icon with. */
    public int color = 0xFF8B8B8B;

    /** Stub-only: used by Items. */
    public static void register(String name, Item item) {
        BY_NAME.put(name, item);
        if (item instanceof ItemBlock) {
            BY_BLOCK.put(((ItemBlock) item).getBlock(), item);
        }
    }

    /**
     * Unlike Minecraft's getByNameOrId, a numeric id, a domain other than minecraft, or a lookup
     * made while Items is still initialising gives null here.
     */
    public static Item func_111206_d(String name) {
        if (Items.field_151042_j == null) {
            return null;
        }
        if (name.startsWith("minecraft:")) {
            name = name.substring("minecraft:".length());
        }
        return BY_NAME.get(name);
    }

    public static Item func_150898_a(Block block) {
        if (Items.field_151042_j == null) {
            return null;
        }
        return BY_BLOCK.get(block);
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + unlocalizedName;
    }

    @Override
    public String toString() {
        return "Item{" + func_77658_a() + "}";
    }
}
