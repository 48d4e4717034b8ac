/*
 * Shows a paged book of text lines on a GUI screen. Setup builds the page list and two buttons,
 * the button handler steps the current page, and the draw method prints that page's lines under a
 * centered title. All three share pageIndex and pages, and each button's flag is recomputed after
 * setup and after every click so that stepping stays within the page list. Setup has to run before
 * drawing, because pages starts empty and drawing reads the entry at pageIndex.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;

public class PagedBookScreen extends GuiScreen {
    private GuiButton previousPageButton, nextPageButton;

    /**
     * Zero-based index into pages. Setup does not reset it, so it keeps its value across setup
     * calls, and only the two buttons change it.
     */
    private int pageIndex; //Book Page ID
    // one array of text lines per page
    private List<String[]> pages = new ArrayList<String[]>();

    public PagedBookScreen() {}

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        // Both buttons are 16 high and sit 10 pixels in from the bottom corners. The IDs 1234567
        // and 7654321 are what the click handler matches on.
        this.field_146292_n.add(this.previousPageButton = new GuiButton(1234567, 10, this.field_146295_m - 10 - 16, 0x70EFCD6E ^ 0x70EFCD7E, 16, BootstrapHelper.decryptString("")));
        this.field_146292_n.add(this.nextPageButton = new GuiButton(7654321, this.field_146294_l - 10 - 16, this.field_146295_m - 10 - 16, 0x93BB1600 ^ 0x93BB1610, 16, BootstrapHelper.decryptString("")));
        // Clearing first keeps the count at the ten pages added below when setup runs again,
        // instead of appending duplicates.
        this.pages.clear();
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""),
                BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""),
                BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""),
                BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""),
        BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});
        this.pages.add(new String[]{BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""),
                BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""),
                BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")});

        // Each flag is true only when a step in that direction stays in range: previous needs
        // pageIndex > 0, and next needs pageIndex < pages.size() - 1. With ten pages, that is 0 to
        // 9.
        this.previousPageButton.field_146124_l = this.pageIndex > 0;
        this.nextPageButton.field_146124_l = this.pageIndex < this.pages.size() - 1;
    }

    @Override
    public void func_146284_a(GuiButton button) {
        // Any other button ID leaves pageIndex unchanged, and the flags below are recomputed
        // either way. Example: on index 8, next gives 9, and the next flag then turns false.
        switch(button.field_146127_k) {
        case 1234567:
            pageIndex -= 1;
            break;
        case 7654321:
            pageIndex += 1;
            break;
        }

        // Recomputing after the step is what stops a later click from moving pageIndex past either
        // end.
        this.nextPageButton.field_146124_l = this.pageIndex < this.pages.size() - 1;
        this.previousPageButton.field_146124_l = this.pageIndex > 0;
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        // The title is centered on a fraction of the width, above the page text, which starts at y
        // 30.
        this.func_73732_a(this.field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), this.field_146294_l / (0xE424FD79 ^ 0xE424FD7B), 0x1601597D ^ 0x16015977, 0xFFFFFFFF);

        // The line counter starts at zero, since a value XORed with itself is 0.
        int idx = 0xB986F054 ^ 0xB986F054;
        for(String str : this.pages.get(this.pageIndex)){
            this.field_146297_k.field_71466_p.func_78276_b(str, 15, 30 + this.field_146297_k.field_71466_p.field_78288_b * idx, 0xFFFFFFFF);
            ++idx;
        }
        // The superclass call comes after the text, so whatever it draws lands over it.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
