// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.event.FMLPostInitializationEvent (host stub): only the members this mod calls.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
