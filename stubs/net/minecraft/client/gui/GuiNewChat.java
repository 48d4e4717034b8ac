// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.GuiNewChat (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.IChatComponent;

public class GuiNewChat extends Gui {
    private final List<IChatComponent> lines = new ArrayList<IChatComponent>();

    public void func_146227_a(IChatComponent component) {
        // Never trimmed here; Minecraft keeps at most 100 lines.
        lines.add(component);
        System.out.println("[CHAT] " + component.func_150260_c());
    }

    /** Stub-only: every line printed so far. */
    public List<IChatComponent> getLines() {
        return lines;
    }
}
