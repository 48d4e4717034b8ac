package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6587u5b57u663eu793au7c7b;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;

/**
 * A text overlay anchored to the screen; a negative anchor counts from the right or bottom edge.
 */
public abstract class TextOverlayHud {
    public static Minecraft mc = MinecraftHolder.minecraft;
    protected float anchorX;
    protected float anchorY;

    public abstract void update();

    public abstract String getText();

    public abstract float getAnchorX();

    public abstract float getAnchorY();

    public abstract float getScale();

    public abstract float getAlpha();

    public abstract float getRotation();

    public abstract float getTranslation();

    public abstract boolean shouldDisplay();

    public abstract void render();

    // each frame: places the overlay, then renders it when it should show
    public void draw() {
        ScaledResolution resolution = new ScaledResolution(mc);
        anchorX = getAnchorX() < 0 ? resolution.func_78326_a() + getAnchorX() : getAnchorX();
        anchorY = getAnchorY() < 0 ? resolution.func_78328_b() + getAnchorY() : getAnchorY();
        if (shouldDisplay()) {
            render();
        }
    }
}
