// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.FMLModContainer (host stub): only the members this mod calls.
package net.minecraftforge.fml.common;

/** Made by the launcher from a class's @Mod annotation and its instance. */
public class FMLModContainer implements ModContainer {
    private final String modId;
    private final String name;
    private final String version;
    private final Object mod;

    public FMLModContainer(String modId, String name, String version, Object mod) {
        this.modId = modId;
        this.name = name == null || name.isEmpty() ? modId : name;
        this.version = version;
        this.mod = mod;
    }

    @Override
    public String getModId() {
        return modId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public Object getMod() {
        return mod;
    }

    @Override
    public String toString() {
        return "FMLMod:" + modId + "{" + version + "}";
    }
}
