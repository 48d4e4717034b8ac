// Stand-in for Minecraft 1.8.9's net.minecraft.client.network.NetHandlerPlayClient (host stub): only the members this mod calls.
package net.minecraft.client.network;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NetHandlerPlayClient {
    /** Stub-only: the tab list; the launcher adds to it. */
    public final List<NetworkPlayerInfo> playerInfos = new ArrayList<NetworkPlayerInfo>();

    public Collection<NetworkPlayerInfo> func_175106_d() {
        return playerInfos;
    }
}
