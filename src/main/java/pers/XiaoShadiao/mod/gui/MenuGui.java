/*
 * A screen that draws a background, five centred text lines and two buttons, with every label
 * taken from BootstrapHelper.decryptString. The button ids tie the setup method to the click
 * handler: id 114514 opens a new GuiMainMenu, and id 1919810 calls func_71400_g on field_146297_k.
 */
package pers.XiaoShadiao.mod.gui;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;

public class MenuGui extends GuiScreen{
	@Override
    public void func_73866_w_(){
        // Clearing the list first means a repeated call rebuilds the two buttons instead of
        // stacking duplicates.
        field_146292_n.clear();

        // Both buttons share x = field_146294_l / 2 - 100. Their y is measured up from
        // field_146295_m, so a height of 240 places this button at 170 and the next at 145.
        field_146292_n.add(new GuiButton(1919810,field_146294_l / 2 - 100,field_146295_m - 70,BootstrapHelper.decryptString("")));

        field_146292_n.add(new GuiButton(114514,field_146294_l / 2 - 100,field_146295_m - 95,BootstrapHelper.decryptString("")));
    }
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The background is drawn first so that the text lines and the base-class drawing land on
		// top of it.
		this.func_146276_q_();

        func_73732_a(field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), field_146294_l / 2, 40, 0xFFFFFFFF);
        func_73732_a(field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), field_146294_l / 2, 65, 0xFFFFFFFF);
        func_73732_a(field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), field_146294_l / 2, 85, 0xFFFFFFFF);
        func_73732_a(field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), field_146294_l / 2, 105, 0xFFFFFFFF);
        func_73732_a(field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), field_146294_l / 2, 125, 0xFFFFFFFF);

        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
	@Override
    public void func_146284_a(GuiButton button){
        // These ids must match the ones given in func_73866_w_. Any other id falls through and
        // does nothing.
        switch (button.field_146127_k){
            case 114514:
                field_146297_k.func_147108_a(new GuiMainMenu());
                break;
            case 1919810:
                field_146297_k.func_71400_g();
                break;
            default:
                break;
        }
    }
}
