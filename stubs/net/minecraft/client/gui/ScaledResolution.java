// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.ScaledResolution (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

public class ScaledResolution {
    private final double scaledWidthD;
    private final double scaledHeightD;
    private final int scaledWidth;
    private final int scaledHeight;
    private final int scaleFactor;

    public ScaledResolution(Minecraft mc) {
        int w = mc.field_71443_c;
        int h = mc.field_71440_d;
        int factor = 1;
        // GUI scale and Unicode options are ignored, unlike Minecraft; 854x480 gives factor 2,
        // since 854/3 = 284 is under 320.
        while (w / (factor + 1) >= 320 && h / (factor + 1) >= 240) {
            factor++;
        }
        this.scaleFactor = factor;
        this.scaledWidthD = (double) w / factor;
        this.scaledHeightD = (double) h / factor;
        this.scaledWidth = (int) Math.ceil(scaledWidthD);
        this.scaledHeight = (int) Math.ceil(scaledHeightD);
    }

    public int func_78326_a() {
        return scaledWidth;
    }

    public int func_78328_b() {
        return scaledHeight;
    }

    public double func_78327_c() {
        return scaledWidthD;
    }

    public double func_78324_d() {
        return scaledHeightD;
    }

    public int func_78325_e() {
        return scaleFactor;
    }
}
