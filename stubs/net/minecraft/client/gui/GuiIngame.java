// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiIngame (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;

public class GuiIngame extends Gui {
    private final Minecraft mc;
    private final GuiNewChat chat = new GuiNewChat();

    public GuiIngame(Minecraft mc) {
        this.mc = mc;
    }

    public GuiNewChat func_146158_b() {
        return chat;
    }

    /** Stub-only: the in-game overlay; lets mods draw on it. */
    public void renderOverlay(float partialTicks) {
        // Forge also posts Pre and per-element events; only Post for ALL is posted here.
        MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.Post(partialTicks, new ScaledResolution(mc),
                RenderGameOverlayEvent.ElementType.ALL));
    }
}
