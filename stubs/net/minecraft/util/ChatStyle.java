// Stand-in for Minecraft 1.8.9's net.minecraft.util.ChatStyle (host stub): only the members this mod calls.
package net.minecraft.util;

import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;

public class ChatStyle {
    private HoverEvent hoverEvent;
    private ClickEvent clickEvent;

    public ChatStyle func_150209_a(HoverEvent event) {
        this.hoverEvent = event;
        return this;
    }

    public ChatStyle func_150241_a(ClickEvent event) {
        this.clickEvent = event;
        return this;
    }

    /**
     * This stub keeps no parent style, so an unset event gives null instead of an inherited one.
     */
    public HoverEvent func_150210_i() {
        return hoverEvent;
    }

    public ClickEvent func_150235_h() {
        return clickEvent;
    }
}
