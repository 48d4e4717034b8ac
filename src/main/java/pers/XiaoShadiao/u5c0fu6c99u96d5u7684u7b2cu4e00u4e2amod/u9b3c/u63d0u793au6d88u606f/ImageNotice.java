/*
 * A notice that also draws a texture over itself. It is made with INFO, a fixed duration and an
 * image flag, and it moves its right end to a fixed distance from the screen edge.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f;

import net.minecraft.util.ResourceLocation;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk.TextureRenderer;

public class ImageNotice extends Notice {
    public ImageNotice() {
        super(BootstrapHelper.decryptString(""), NoticeType.INFO, (0X5BC5740A^0X5BC55AEA), ((0X93A676BC^0X93A676BD)!=0));
        int scaledWidth = scaledResolution.func_78326_a();
        // The constructor body runs after Notice's field initialisers, so this replaces the
        // default of width minus 10.
        targetX = scaledWidth - (0XD21824AA^0XD21824A0);

    }

    @Override
    public String getTitle() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public void drawImage() {
        // The image is shifted by slideOffset so it slides with the box. Its height is moved by a
        // multiple of getLineCount(), so the image's position changes with the number of text
        // lines.
        TextureRenderer.drawTexture(
                new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")),
                posX - slideOffset, (posY + (0X75CD4A22^0X75CD4A36)) - (getLineCount())*(0X50DEFDDF^0X50DEFDDA),100.0F,20.0F,1.0F);
    }

}
