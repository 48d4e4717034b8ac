/*
 * Loads the mod's loading plugin the way FML does and checks that injectData starts Mixin. It also
 * checks that the config name passed to Mixin makes getAccessTransformerClass fail with
 * MixinInitialisationError.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.HashMap;

import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.launch.MixinInitialisationError;
import org.spongepowered.asm.mixin.MixinEnvironment;

class LoadingPluginTest {
    // as FML calls a loading plugin: Mixin starts for real, then the hidden config name makes addConfiguration throw
    @Test
    void bootstrapsMixinThenFailsOnTheHiddenConfigName() throws Exception {
        // Fresh launchwrapper statics, with an empty class loader and blackboard, before the
        // plugin is made.
        Launch.classLoader = new LaunchClassLoader(new java.net.URL[0]);
        Launch.blackboard = new HashMap<String, Object>();
        // Made by name through reflection, which needs a public no-argument constructor.
        IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(test1.class.getName()).newInstance();
        plugin.injectData(new HashMap<String, Object>());
        assertNull(plugin.getASMTransformerClass());
        assertThrows(MixinInitialisationError.class, plugin::getAccessTransformerClass);
        // A set phase shows that the Mixin environment was built before the failure.
        assertNotNull(MixinEnvironment.getDefaultEnvironment().getPhase());
    }
}
