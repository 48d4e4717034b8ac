// Stand-in for Minecraft 1.8.9's net.minecraft.client.renderer.entity.RenderItem (host stub): only the members this mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;

public class RenderItem {
    /** Paints the item as a 16x16 square of its colour. */
    public void func_175042_a(ItemStack stack, int x, int y) {
        if (stack == null || stack.func_77973_b() == null) {
            return;
        }
        Gui.func_73734_a(x, y, x + 16, y + 16, stack.func_77973_b().color);
    }
}
