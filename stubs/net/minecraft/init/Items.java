// Stand-in for Minecraft 1.8.9's net.minecraft.init.Items (host stub): only the members this mod calls.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemCloth;
import net.minecraft.util.StatCollector;

public class Items {
    public static final Item field_151042_j = register("iron_ingot", "ingotIron", "Iron Ingot", 0xFFD8D8D8, new Item());
    public static final Item field_151043_k = register("gold_ingot", "ingotGold", "Gold Ingot", 0xFFFCEE4B, new Item());
    public static final Item field_151045_i = register("diamond", "diamond", "Diamond", 0xFF5DECF5, new Item());
    public static final Item field_151166_bC = register("emerald", "emerald", "Emerald", 0xFF17DD62, new Item());

    static {
        Item wool = new ItemCloth(Blocks.field_150325_L);
        wool.color = 0xFFE9ECEC;
        Item.register("wool", wool);
    }

    /**
     * Creates and registers items with a stub-only colour, whereas Minecraft's Items only looks up
     * already-registered items, which have no colour field.
     */
    private static Item register(String name, String unlocalized, String english, int color, Item item) {
        item.func_77655_b(unlocalized);
        item.color = color;
        Item.register(name, item);
        StatCollector.addName(item.func_77658_a() + ".name", english);
        return item;
    }
}
