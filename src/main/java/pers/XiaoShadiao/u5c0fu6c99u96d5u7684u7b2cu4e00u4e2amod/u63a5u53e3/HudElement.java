/*
 * A HUD overlay that reports its place, size and scale. render defaults to drawOverlay, and the
 * extents add the size to the offset.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u63a5u53e3;

/**
 * A HUD overlay placed on the screen; its box lies from its offset to its extent.
 */
public interface HudElement {
    void tick();

    default void render() {
        drawOverlay();
    }

    void drawOverlay();

    boolean isEnabled();

    boolean isHovered();

    String getLabel();

    float getOffsetX();

    float getOffsetY();

    float getScaleX();

    float getScaleY();

    float getWidth();

    float getHeight();

    /**
     * Scale is not applied here; for example, an offset of 10 and a width of 50 give an extent of
     * 60 whatever getScaleX returns.
     */
    default float getExtentX() {
        return getOffsetX() + getWidth();
    }

    default float getExtentY() {
        return getOffsetY() + getHeight();
    }
}
