/*
 * Takes the game's single Minecraft instance when the class loads; the other helpers copy this
 * field into their own static fields when they load.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import net.minecraft.client.Minecraft;

public class MinecraftHolder {
    public static Minecraft minecraft = Minecraft.func_71410_x();
}
