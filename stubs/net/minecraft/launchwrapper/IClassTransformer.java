// Stand-in for LaunchWrapper's net.minecraft.launchwrapper.IClassTransformer (host stub): only the members this mod calls.
package net.minecraft.launchwrapper;

public interface IClassTransformer {
    byte[] transform(String name, String transformedName, byte[] basicClass);
}
