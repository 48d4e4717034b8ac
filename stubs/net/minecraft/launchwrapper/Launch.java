// Stand-in for LaunchWrapper's net.minecraft.launchwrapper.Launch (host stub): only the members this mod calls.
package net.minecraft.launchwrapper;

import java.util.Map;

/** Filled in by the stand-in launcher (net.minecraft.client.main.Main) before loading plugins run. */
public class Launch {
    public static LaunchClassLoader classLoader;
    public static Map<String, Object> blackboard;
}
