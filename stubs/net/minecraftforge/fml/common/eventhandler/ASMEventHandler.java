// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.eventhandler.ASMEventHandler (host stub): only the members this mod calls.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Calls one @SubscribeEvent method of a registered object (by reflection here). */
public class ASMEventHandler implements IEventListener {
    private final Object target;
    private final Method method;

    public ASMEventHandler(Object target, Method method) {
        this.target = target;
        this.method = method;
        method.setAccessible(true);
    }

    /** Stub-only: the event class the method takes. */
    public Class<?> getEventType() {
        return method.getParameterTypes()[0];
    }

    @Override
    public void invoke(Event event) {
        try {
            method.invoke(target, event);
        } catch (InvocationTargetException e) {
            throw sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public String toString() {
        return "ASM: " + target + " " + method.getName();
    }
}
