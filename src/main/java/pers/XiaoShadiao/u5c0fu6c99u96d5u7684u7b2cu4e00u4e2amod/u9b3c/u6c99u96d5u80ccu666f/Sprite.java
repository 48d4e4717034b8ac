/*
 * A plain holder with no behaviour of its own, pairing a texture location with its fade-in frame.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6c99u96d5u80ccu666f;

import net.minecraft.util.ResourceLocation;

/**
 * One background picture and how far it is faded in (frame, 0 to 255).
 */
public class Sprite {
    public ResourceLocation location;
    public int frame;
}
