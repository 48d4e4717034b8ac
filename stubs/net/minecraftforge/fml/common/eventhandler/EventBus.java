// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.eventhandler.EventBus (host stub): only the members this mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;

import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.ModContainer;

public class EventBus implements IEventExceptionHandler {
    /** Registered objects in registration order, each with its listeners. */
    protected final Map<Object, List<IEventListener>> listeners = new LinkedHashMap<Object, List<IEventListener>>();
    /** Registered object -> the mod that was active when it registered (may be null). */
    protected final Map<Object, ModContainer> listenerOwners = new LinkedHashMap<Object, ModContainer>();

    public void register(Object target) {
        if (listeners.containsKey(target)) {
            return;
        }
        List<IEventListener> list = new ArrayList<IEventListener>();
        for (Method method : target.getClass().getMethods()) {
            // A @SubscribeEvent method with other than one parameter is skipped silently here,
            // where Forge's register throws IllegalArgumentException.
            if (method.isAnnotationPresent(SubscribeEvent.class)
                    && method.getParameterTypes().length == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                list.add(new ASMEventHandler(target, method));
            }
        }
        listeners.put(target, list);
        listenerOwners.put(target, Loader.instance().activeModContainer());
    }

    public void unregister(Object target) {
        listeners.remove(target);
        listenerOwners.remove(target);
    }

    public boolean post(Event event) {
        // Listeners run in registration order and EventPriority is ignored, whereas Forge sorts
        // them from HIGHEST to LOWEST.
        List<IEventListener> all = new ArrayList<IEventListener>();
        for (List<IEventListener> list : listeners.values()) {
            for (IEventListener listener : list) {
                if (!(listener instanceof ASMEventHandler) || ((ASMEventHandler) listener).getEventType().isInstance(event)) {
                    all.add(listener);
                }
            }
        }
        IEventListener[] array = all.toArray(new IEventListener[0]);
        for (int index = 0; index < array.length; index++) {
            try {
                array[index].invoke(event);
            } catch (Throwable t) {
                handleException(this, event, array, index, t);
                if (t instanceof RuntimeException) {
                    throw (RuntimeException) t;
                }
                if (t instanceof Error) {
                    throw (Error) t;
                }
                throw new RuntimeException(t);
            }
        }
        return event.isCanceled();
    }

    @Override
    public void handleException(EventBus bus, Event event, IEventListener[] listeners, int index, Throwable throwable) {
        LogManager.getLogger("EventBus").error("Exception caught during firing event " + event + " by " + listeners[index], throwable);
    }
}
