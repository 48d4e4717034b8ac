// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiMainMenu (host stub): only the members this mod calls.
package net.minecraft.client.gui;

/** A plain title screen: a title and a Quit Game button (id 4), over whatever is drawn behind it. */
public class GuiMainMenu extends GuiScreen {
    @Override
    public void func_73866_w_() {
        // Only Quit Game; Minecraft's title screen also has singleplayer, multiplayer and options
        // buttons.
        field_146292_n.add(new GuiButton(4, field_146294_l / 2 - 100, field_146295_m / 4 + 72, "Quit Game"));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_73732_a(field_146289_q, "Minecraft 1.8.9", field_146294_l / 2, field_146295_m / 4, 0xFFFFFFFF);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_146284_a(GuiButton button) {
        if (button.field_146127_k == 4) {
            field_146297_k.func_71400_g();
        }
    }
}
