// Stand-in for Minecraft 1.8.9's net.minecraft.client.entity.EntityPlayerSP (host stub): only the members this mod calls.
package net.minecraft.client.entity;

import java.util.ArrayList;
import java.util.List;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IChatComponent;

public class EntityPlayerSP extends EntityPlayer {
    public final NetHandlerPlayClient field_71174_a;
    /** Stub-only: every chat line or command this player sent to the server. */
    public final List<String> sentMessages = new ArrayList<String>();
    private final Minecraft mc;

    public EntityPlayerSP(Minecraft mc, NetHandlerPlayClient sendQueue, GameProfile profile) {
        super(profile);
        this.mc = mc;
        this.field_71174_a = sendQueue;
    }

    /**
     * Minecraft sends a chat packet through field_71174_a; here the message is only recorded and
     * printed.
     */
    public void func_71165_d(String message) {
        sentMessages.add(message);
        System.out.println("[SEND] " + message);
    }

    @Override
    public void func_145747_a(IChatComponent component) {
        mc.field_71456_v.func_146158_b().func_146227_a(component);
    }
}
