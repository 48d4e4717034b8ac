/*
 * Bed Wars readout: when the func_70694_bm item is an ItemCloth, draws text ending in that stack's
 * field_77994_a. isEnabled gates it on game type and config, the getters fix layout, drawOverlay
 * places text from the inherited posX and posY, and tick does nothing.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud;

import net.minecraft.item.ItemCloth;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.GameType;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.GameInfo;

public class ClothTextOverlay extends TextOverlayHud {
    @Override
    public boolean isEnabled() {
        // Both checks must pass: the session must be BEDWARS and getBWAddons must equal the
        // constant expression's value; any other setting hides the overlay.
        return GameInfo.getInstance().session.getGameType() == GameType.BEDWARS && Configu7ba1u7406.getBWAddons() == (0X9D7C679F^0X9D7C679E);
    }

    @Override
    public float getOffsetX() {
        return 4;
    }

    @Override
    public float getOffsetY() {
        return 67;
    }

    @Override
    public float getScaleX() {
        // 73/160 is about 0.456, just under the 0.461 vertical scale.
        return 73f/160;
    }

    @Override
    public float getScaleY() {
        return 0.4611111F;
    }

    @Override
    public float getWidth() {
        return 13;
    }

    @Override
    public float getHeight() {
        return 20;
    }

    @Override
    public void tick() {

    }

    @Override
    public String getLabel() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public void drawOverlay() {
        // The && chain stops on an empty hand before instanceof or field_77994_a runs; counts
        // below a fixed threshold get a different prefix string.
        if (mc.field_71439_g.func_70694_bm() != null &&  mc.field_71439_g.func_70694_bm().func_77973_b() instanceof ItemCloth)
            mc.field_71466_p.func_78276_b(BootstrapHelper.decryptString("")+(mc.field_71439_g.func_70694_bm().field_77994_a < (0X817B1CE6^0X817B1CEC)? BootstrapHelper.decryptString(""):BootstrapHelper.decryptString(""))+mc.field_71439_g.func_70694_bm().field_77994_a, (int) posX + (0X92FADCBA^0X92FADCB8) + (0X250FC074^0X250FC064), (int) posY + (0X1B056155^0X1B05615D), 0X39F605B5^0XC609FA4A);
    }
}
