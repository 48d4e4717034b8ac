// Stand-in for Minecraft 1.8.9's net.minecraft.event.HoverEvent (host stub): only the members this mod calls.
package net.minecraft.event;

import net.minecraft.util.IChatComponent;

public class HoverEvent {
    public enum Action {
        SHOW_TEXT
    }

    private final Action action;
    private final IChatComponent value;

    public HoverEvent(Action action, IChatComponent value) {
        this.action = action;
        this.value = value;
    }
}
