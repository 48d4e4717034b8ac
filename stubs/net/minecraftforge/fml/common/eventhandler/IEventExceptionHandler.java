// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.eventhandler.IEventExceptionHandler (host stub): only the members this mod calls.
package net.minecraftforge.fml.common.eventhandler;

public interface IEventExceptionHandler {
    void handleException(EventBus bus, Event event, IEventListener[] listeners, int index, Throwable throwable);
}
