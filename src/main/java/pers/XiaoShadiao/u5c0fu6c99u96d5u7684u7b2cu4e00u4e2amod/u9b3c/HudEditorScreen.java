/*
 * Lets the player drag HUD overlays with the mouse, sharing lastX and lastY between the frame and
 * click handlers. Each frame moves the held overlay by how far the mouse moved since the previous
 * frame, then records the new mouse point. A click swaps between holding and not holding, and
 * closing the screen asks TextOverlayHud to save.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c;

import java.io.IOException;

import net.minecraft.client.gui.GuiScreen;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud.TextOverlayHud;

/**
 * Shows every HUD overlay, enabled or not; a click picks up the overlay under the mouse, which then follows the
 * mouse until the next click puts it down. The places are saved on close.
 */
public class HudEditorScreen extends GuiScreen {
    private TextOverlayHud dragged;
    private int lastX;
    private int lastY;

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        // Delta move: if the mouse was at x 100 last frame and is at 105 now, the overlay's posX
        // grows by 5.
        if (dragged != null) {
            dragged.posX += mouseX - lastX;
            dragged.posY += mouseY - lastY;
        }
        // Recorded even when nothing is held, so a pick-up never moves the overlay by the distance
        // covered before it.
        lastX = mouseX;
        lastY = mouseY;
        TextOverlayHud.renderAll(getClass());
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        // While holding, any click drops, even over another overlay. With nothing held,
        // findHovered's result becomes the held overlay, and that may be null.
        dragged = dragged == null ? TextOverlayHud.findHovered() : null;
        // Resetting to the click point makes the next frame's delta start from here.
        lastX = mouseX;
        lastY = mouseY;
    }

    @Override
    public void func_146281_b() {
        TextOverlayHud.save();
    }
}
