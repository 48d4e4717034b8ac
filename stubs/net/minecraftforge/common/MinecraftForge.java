// Stand-in for Forge 1.8.9's net.minecraftforge.common.MinecraftForge (host stub): only the members this mod calls.
package net.minecraftforge.common;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftForge {
    /** Not final: the mod puts its own bus in here. */
    public static EventBus EVENT_BUS = new EventBus();
}
