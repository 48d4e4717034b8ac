/*
 * Extends Forge's EventBus so that a listener's failure becomes a saved crash report and a
 * CrashGui on screen, instead of an exception escaping post. ModCore.init installs an instance as
 * MinecraftForge.EVENT_BUS before it registers anything. The two getters expose the superclass
 * maps, which hold each registered object's listeners and owning mod.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test;

import java.io.File;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.crash.CrashReport;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventBus;
import net.minecraftforge.fml.common.eventhandler.IEventListener;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.CrashGui;

/**
 * The mod's event bus: it stands in for MinecraftForge.EVENT_BUS and turns a listener's failure into CrashGui.
 */
public class ModEventBus extends EventBus {
    // each registered object and its listeners
    public Map<Object, List<IEventListener>> getListeners() {
        return listeners;
    }

    // each registered object and the mod that registered it
    public Map<Object, ModContainer> getListenerOwners() {
        return listenerOwners;
    }

    @Override
    public boolean post(Event event) {
        try {
            // If a listener throws, handleException runs first, and then the throwable reaches the
            // catch below. There the result is whether the event was cancelled before the failure,
            // so callers go on as after a normal post.
            return super.post(event);
        } catch (Throwable throwable) {
            // handleException has shown it already
            return event.isCanceled();
        }
    }

    @Override
    public void handleException(EventBus bus, Event event, IEventListener[] listeners, int index, Throwable throwable) {
        // The superclass handling runs first, so the failure is still reported as Forge normally
        // reports it before the crash screen appears.
        super.handleException(bus, event, listeners, index, throwable);
        Minecraft minecraft = MinecraftHolder.minecraft;
        CrashReport report = CrashReport.func_85055_a(throwable, "Exception in an event listener");
        // The file is named from the current time in milliseconds; for example, 123 gives
        // crash-123-client.txt in the crash-reports folder.
        report.func_147149_a(new File(new File(minecraft.field_71412_D, "crash-reports"), "crash-" + System.currentTimeMillis() + "-client.txt"));
        // The failing listener is listeners[index], so CrashGui can show which listener failed.
        minecraft.func_147108_a(new CrashGui(report, listeners[index], false, true));
    }
}
