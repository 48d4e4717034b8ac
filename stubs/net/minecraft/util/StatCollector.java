// Stand-in for Minecraft 1.8.9's net.minecraft.util.StatCollector (host stub): only the members this mod calls.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;

public class StatCollector {
    /** Stub-only: the en_US table, filled by the stubs' own Blocks and Items. */
    private static final Map<String, String> EN_US = new HashMap<String, String>();

    /** Stub-only: used by Blocks and Items to name what they register. */
    public static void addName(String key, String name) {
        EN_US.put(key, name);
    }

    public static String func_74838_a(String key) {
        // make sure the blocks and items have put their names in
        if (Blocks.field_150350_a == null || Items.field_151042_j == null) {
            return key;
        }
        String name = EN_US.get(key);
        return name == null ? key : name;
    }
}
