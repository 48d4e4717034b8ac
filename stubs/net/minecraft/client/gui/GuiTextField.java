// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiTextField (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import org.lwjgl.input.Keyboard;

public class GuiTextField extends Gui {
    private final int id;
    private final FontRenderer font;
    private final int x;
    private final int y;
    private final int width;
    private final int height;
    private String text = "";
    private boolean focused;
    private int cursorCounter;

    public GuiTextField(int id, FontRenderer font, int x, int y, int width, int height) {
        this.id = id;
        this.font = font;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public void func_146178_a() {
        cursorCounter++;
    }

    public String func_146179_b() {
        return text;
    }

    public void func_146180_a(String text) {
        this.text = text == null ? "" : text;
    }

    public void func_146192_a(int mouseX, int mouseY, int mouseButton) {
        boolean inside = mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height;
        func_146195_b(inside);
    }

    public void func_146194_f() {
        func_73734_a(x - 1, y - 1, x + width + 1, y + height + 1, 0xFFA0A0A0);
        func_73734_a(x, y, x + width, y + height, 0xFF000000);
        String shown = text;
        if (focused && (cursorCounter / 6) % 2 == 0) {
            shown = text + "_";
        }
        font.func_175063_a(shown, x + 4, y + (height - 8) / 2, 0xFFE0E0E0);
    }

    /**
     * Only appends or removes at the end: no cursor movement, selection, clipboard keys or delete,
     * and no length cap, where Minecraft's field holds 32 characters by default.
     */
    public boolean func_146201_a(char c, int keyCode) {
        if (!focused) {
            return false;
        }
        if (keyCode == Keyboard.KEY_BACK) {
            if (!text.isEmpty()) {
                text = text.substring(0, text.length() - 1);
            }
            return true;
        }
        if (c >= 32 && c != 127 && c != '\u00a7') {
            text = text + c;
            return true;
        }
        return false;
    }

    public void func_146195_b(boolean focused) {
        if (focused && !this.focused) {
            cursorCounter = 0;
        }
        this.focused = focused;
    }

    @Override
    public String toString() {
        return "GuiTextField#" + id + "[" + text + "]";
    }
}
