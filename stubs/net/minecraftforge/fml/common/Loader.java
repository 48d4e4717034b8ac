// Stand-in for Forge 1.8.9's net.minecraftforge.fml.common.Loader (host stub): only the members this mod calls.
package net.minecraftforge.fml.common;

import java.util.ArrayList;
import java.util.List;

public class Loader {
    private static final Loader INSTANCE = new Loader();

    private final List<ModContainer> mods = new ArrayList<ModContainer>();
    private ModContainer active;

    public static Loader instance() {
        return INSTANCE;
    }

    public ModContainer activeModContainer() {
        return active;
    }

    /** Stub-only: the launcher sets the mod being started (null when done). */
    public void setActiveModContainer(ModContainer container) {
        this.active = container;
    }

    /** Stub-only: the mods the launcher found; the launcher adds to it. */
    public List<ModContainer> getModList() {
        return mods;
    }
}
