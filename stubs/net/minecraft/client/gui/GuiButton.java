// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiButton (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class GuiButton extends Gui {
    public int field_146127_k;
    public boolean field_146124_l = true;
    public boolean field_146125_m = true;
    public int field_146128_h;
    public int field_146129_i;
    public int field_146120_f;
    public int field_146121_g;
    public String field_146126_j;

    public GuiButton(int id, int x, int y, String text) {
        this(id, x, y, 200, 20, text);
    }

    public GuiButton(int id, int x, int y, int width, int height, String text) {
        this.field_146127_k = id;
        this.field_146128_h = x;
        this.field_146129_i = y;
        this.field_146120_f = width;
        this.field_146121_g = height;
        this.field_146126_j = text;
    }

    /** Stub-only: whether GUI point (x, y) is on this button. */
    public boolean contains(int x, int y) {
        return x >= field_146128_h && y >= field_146129_i && x < field_146128_h + field_146120_f && y < field_146129_i + field_146121_g;
    }

    public void func_146112_a(Minecraft mc, int mouseX, int mouseY) {
        if (!field_146125_m) {
            return;
        }
        boolean hovered = field_146124_l && contains(mouseX, mouseY);
        int x = field_146128_h;
        int y = field_146129_i;
        int w = field_146120_f;
        int h = field_146121_g;
        // Minecraft draws the button from its widgets texture; here flat rectangles are used,
        // while the three text colours are Minecraft's.
        func_73734_a(x, y, x + w, y + h, 0xFF000000);
        int face = !field_146124_l ? 0xFF3A3A3A : hovered ? 0xFF7E88BE : 0xFF6F6F6F;
        func_73734_a(x + 1, y + 1, x + w - 1, y + h - 1, face);
        func_73734_a(x + 1, y + 1, x + w - 1, y + 2, !field_146124_l ? 0xFF4A4A4A : 0xFFA8A8A8);
        int textColor = !field_146124_l ? 0xFFA0A0A0 : hovered ? 0xFFFFFFA0 : 0xFFE0E0E0;
        func_73732_a(mc.field_71466_p, field_146126_j, x + w / 2, y + (h - 8) / 2, textColor);
    }
}
