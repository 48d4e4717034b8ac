package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test;

import java.util.Map;

import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

import org.apache.logging.log4j.LogManager;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.u7eb3u897fu59b2;

public class test1
        implements IFMLLoadingPlugin {
    public String[] getASMTransformerClass() {
        return null;
    }

    public String getModContainerClass() {
        return null;
    }

    public String getSetupClass() {
        return null;
    }

    public void injectData(Map<String, Object> data) {
    }

    public String getAccessTransformerClass() {
        // Mixin has to be initialised before any configuration is registered, so this call comes
        // first.
        MixinBootstrap.init();
        Mixins.addConfiguration(u7eb3u897fu59b2.我的过往相当单调估计你听上一会儿就会像炮鲀吸水那样打哈欠(""));
        // The second configuration is only added when the probed class is absent
        if (!onFeather()) {
            Mixins.addConfiguration(u7eb3u897fu59b2.我的过往相当单调估计你听上一会儿就会像炮鲀吸水那样打哈欠(""));
        }
        MixinEnvironment.getDefaultEnvironment().setObfuscationContext(u7eb3u897fu59b2.我的过往相当单调估计你听上一会儿就会像炮鲀吸水那样打哈欠(""));
        return null;
    }

    /**
     * Returns true only when Class.forName finds the class and the message is logged.
     */
    private boolean onFeather() {
        try {
            Class.forName(u7eb3u897fu59b2.我的过往相当单调估计你听上一会儿就会像炮鲀吸水那样打哈欠(""));
            LogManager.getLogger().info(u7eb3u897fu59b2.我的过往相当单调估计你听上一会儿就会像炮鲀吸水那样打哈欠(""));
        } catch (ClassNotFoundException | LinkageError e) {
            // A missing class and one that fails to link are treated alike, and this expression
            // evaluates to false.
            return 0x0 != 0;
        }
        return true;
    }
}
