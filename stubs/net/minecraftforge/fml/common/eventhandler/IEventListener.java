// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.eventhandler.IEventListener (host stub): only the members this mod calls.
package net.minecraftforge.fml.common.eventhandler;

public interface IEventListener {
    void invoke(Event event);
}
