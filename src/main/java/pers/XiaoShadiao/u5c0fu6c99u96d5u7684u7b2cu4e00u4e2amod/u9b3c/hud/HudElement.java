/*
 * Gives HUD elements one placement rule: draw() works out a base point from the scaled screen
 * size, the subclass's margins, offsets and sizes, and only then asks the subclass to render.
 * Subclasses read baseX, baseY and resolution inside render(), so they hold valid values only once
 * draw() has set them that frame.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;

/**
 * A HUD element placed at a share of the screen (its margins) moved by its offset and size; update runs each tick.
 */
public abstract class HudElement {
    protected Minecraft mc = MinecraftHolder.minecraft;
    protected ScaledResolution resolution;
    protected float baseX;
    protected float baseY;

    public abstract void render();

    public abstract void update();

    public abstract String getTitle();

    public abstract float getMarginX();

    public abstract float getMarginY();

    public abstract float getOffsetX();

    public abstract float getOffsetY();

    public abstract boolean isVisible();

    public abstract float getWidth();

    public abstract float getHeight();

    // each frame: places the element, then renders it when it is visible
    public void draw() {
        // Rebuilt on every draw, so a change in window size is picked up on the next frame.
        resolution = new ScaledResolution(mc);
        // Worked example: with a scaled width of 320, margin 0.5, offset -55 and width 55, baseX =
        // 160 - 55 + 55 = 160.
        baseX = resolution.func_78326_a() * getMarginX() + getOffsetX() + getWidth();
        baseY = resolution.func_78328_b() * getMarginY() + getOffsetY() + getHeight();
        if (isVisible()) {
            render();
        }
    }
}
