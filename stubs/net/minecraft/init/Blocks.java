// Stand-in for Minecraft 1.8.9's net.minecraft.init.Blocks (host stub): only the members this mod calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.util.StatCollector;

public class Blocks {
    public static final Block field_150350_a = register("air", "air", "Air", new Block());
    public static final Block field_150324_C = register("bed", "bed", "Bed", new BlockBed());
    public static final Block field_150325_L = register("wool", "cloth", "Wool", new Block());
    public static final Block field_150343_Z = register("obsidian", "obsidian", "Obsidian", new Block());
    public static final Block field_150359_w = register("glass", "glass", "Glass", new Block());

    /**
     * These fields create and register their own blocks and English names, whereas Minecraft's
     * Blocks only looks up blocks Block has already registered.
     */
    private static Block register(String name, String unlocalized, String english, Block block) {
        block.func_149663_c(unlocalized);
        Block.register(name, block);
        StatCollector.addName(block.func_149739_a() + ".name", english);
        return block;
    }
}
