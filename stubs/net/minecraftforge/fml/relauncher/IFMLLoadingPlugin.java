// Stand-in for Forge 1.8.9's net.minecraftforge.fml.relauncher.IFMLLoadingPlugin (host stub): only the members this mod calls.
package net.minecraftforge.fml.relauncher;

import java.util.Map;

/**
 * Omits Forge's nested annotations, such as SortingIndex and MCVersion.
 */
public interface IFMLLoadingPlugin {
    String[] getASMTransformerClass();

    String getModContainerClass();

    String getSetupClass();

    void injectData(Map<String, Object> data);

    String getAccessTransformerClass();
}
