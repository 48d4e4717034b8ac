// Stand-in for Forge 1.8.9's net.minecraftforge.client.event.ClientChatReceivedEvent (host stub): only the members this mod calls.
package net.minecraftforge.client.event;

import net.minecraft.util.IChatComponent;
import net.minecraftforge.fml.common.eventhandler.Event;

public class ClientChatReceivedEvent extends Event {
    public IChatComponent message;
    public final byte type;

    public ClientChatReceivedEvent(byte type, IChatComponent message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public boolean isCancelable() {
        return true;
    }
}
