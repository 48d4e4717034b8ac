// Stand-in for Minecraft 1.8.9's net.minecraft.client.multiplayer.WorldClient (host stub): only the members this mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;

public class WorldClient extends World {
    public WorldClient() {
    }
}
