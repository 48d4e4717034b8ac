// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetworkPlayerInfo (host stub): only the members this mod calls.
package net.minecraft.client.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.scoreboard.ScorePlayerTeam;

public class NetworkPlayerInfo {
    private final GameProfile gameProfile;

    public NetworkPlayerInfo(GameProfile profile) {
        this.gameProfile = profile;
    }

    public GameProfile func_178845_a() {
        return gameProfile;
    }

    public ScorePlayerTeam func_178850_i() {
        Minecraft mc = Minecraft.func_71410_x();
        // Returns null when there is no game or world here; Minecraft reads the world's scoreboard
        // without this check.
        if (mc == null || mc.field_71441_e == null) {
            return null;
        }
        return mc.field_71441_e.func_96441_U().func_96509_i(gameProfile.getName());
    }
}
