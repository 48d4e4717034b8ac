// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiScreen (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;
    protected List<GuiButton> field_146292_n = new ArrayList<GuiButton>();
    protected FontRenderer field_146289_q;

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            button.func_146112_a(field_146297_k, mouseX, mouseY);
        }
    }

    protected void func_146284_a(GuiButton button) throws IOException {
    }

    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            field_146297_k.func_147108_a(null);
        }
    }

    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (mouseButton != 0) {
            return;
        }
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.field_146124_l && button.field_146125_m && button.contains(mouseX, mouseY)) {
                // No ActionPerformedEvent is posted and no click sound plays, unlike Forge's
                // Minecraft.
                func_146284_a(button);
                return;
            }
        }
    }

    public void func_73876_c() {
    }

    public void func_146281_b() {
    }

    public void func_146276_q_() {
        // Minecraft draws this gradient only with a world loaded, otherwise a dirt texture; here
        // it is always drawn.
        func_73733_a(0, 0, field_146294_l, field_146295_m, 0xC0101010, 0xD0101010);
    }

    public void func_146280_a(Minecraft mc, int width, int height) {
        this.field_146297_k = mc;
        this.field_146289_q = mc.field_71466_p;
        this.field_146294_l = width;
        this.field_146295_m = height;
        // Forge posts InitGuiEvent Pre and Post around this clear and func_73866_w_; none is
        // posted here.
        this.field_146292_n.clear();
        func_73866_w_();
    }

    /** Stub-only: presses the enabled, visible button with that id; returns whether there was one. */
    public boolean clickButton(int id) {
        for (GuiButton button : new ArrayList<GuiButton>(field_146292_n)) {
            if (button.field_146127_k == id && button.field_146124_l && button.field_146125_m) {
                try {
                    func_146284_a(button);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }

    /** Stub-only: a key typed on this screen. */
    public void typeKey(char c, int keyCode) {
        try {
            func_73869_a(c, keyCode);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Stub-only: a left click at GUI point (x, y) on this screen. */
    public void clickMouse(int x, int y) {
        try {
            func_73864_a(x, y, 0);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Stub-only: the buttons, for the launcher's `screen` listing. */
    public List<GuiButton> getButtons() {
        return field_146292_n;
    }
}
