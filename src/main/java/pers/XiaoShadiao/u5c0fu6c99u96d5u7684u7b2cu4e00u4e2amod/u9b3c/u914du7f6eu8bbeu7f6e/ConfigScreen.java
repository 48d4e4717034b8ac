/*
 * Builds the settings menu as a column of buttons and handles their presses. Two buttons open
 * other screens. Two toggle config keys between 0 and 1 and then rebuild the buttons so their
 * labels show the new state. Done closes the menu.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u914du7f6eu8bbeu7f6e;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModConfig;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.HudEditorScreen;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.PagedBookScreen;

/**
 * The mod's settings: opens its other screens and switches the two settings that the mod reads.
 */
public class ConfigScreen extends GuiScreen {
    @Override
    public void func_73866_w_() {
        // The game calls this again on resize, and the toggles call it too, so the old buttons are
        // cleared first to avoid duplicates.
        field_146292_n.clear();
        // Half of the usual 200-px button width, so the column is centred.
        int x = field_146294_l / 2 - 100;
        int y = field_146295_m / 4;
        field_146292_n.add(new GuiButton(0, x, y, "Fast commands..."));
        field_146292_n.add(new GuiButton(1, x, y + 24, "HUD positions..."));
        field_146292_n.add(new GuiButton(2, x, y + 48, "Book..."));
        // Labels are read from the current settings, so they are only fresh after a rebuild.
        field_146292_n.add(new GuiButton(3, x, y + 72, "Enabled: " + (ModConfig.getSettings().isEnabled() ? "ON" : "OFF")));
        field_146292_n.add(new GuiButton(4, x, y + 96, "Bed Wars add-ons: " + (Configu7ba1u7406.getBWAddons() == 1 ? "ON" : "OFF")));
        // A wider 36-px step sets Done apart from the 24-px spacing used above.
        field_146292_n.add(new GuiButton(5, x, y + 132, "Done"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        switch (button.field_146127_k) {
            case 0:
                // Passing this screen in gives FastCmdScreen its parent.
                field_146297_k.func_147108_a(new FastCmdScreen(this));
                break;
            case 1:
                field_146297_k.func_147108_a(new HudEditorScreen());
                break;
            case 2:
                field_146297_k.func_147108_a(new PagedBookScreen());
                break;
            case 3:
                // Flips ENABLED: ON writes 0 and OFF writes 1.
                Configu7ba1u7406.setConfigKeyValue(Configu7ba1u7406.ENABLED, ModConfig.getSettings().isEnabled() ? 0 : 1);
                func_73866_w_();
                break;
            case 4:
                // The same flip for BW_ADDONS, where only 1 counts as ON.
                Configu7ba1u7406.setConfigKeyValue(Configu7ba1u7406.BW_ADDONS, Configu7ba1u7406.getBWAddons() == 1 ? 0 : 1);
                func_73866_w_();
                break;
            case 5:
                // A null screen closes the menu and returns to the game.
                field_146297_k.func_147108_a(null);
                break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146289_q, "Settings", field_146294_l / 2, 20, 0xFFFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
