// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.eventhandler.Event (host stub): only the members this mod calls.
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean canceled;

    public boolean isCancelable() {
        return false;
    }

    /**
     * This stub has no setCanceled, so this always returns false; in Forge, setCanceled sets the
     * flag on cancelable events.
     */
    public boolean isCanceled() {
        return canceled;
    }
}
