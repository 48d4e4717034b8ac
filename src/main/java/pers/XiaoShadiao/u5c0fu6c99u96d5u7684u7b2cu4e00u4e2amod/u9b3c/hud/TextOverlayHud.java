/*
 * Keeps a fixed set of text overlays that are ticked and drawn each frame, and saves their screen
 * positions to a config file as fractions of the scaled screen size. renderAll rebuilds the shared
 * scaledResolution, turns the raw mouse position into GUI coordinates on every overlay, and then
 * draws each overlay that is enabled, or every overlay while the HUD editor screen is open. save
 * writes one entry per overlay made of its label, its x ratio and its y ratio. load gives each
 * overlay its default position first and then applies any saved entry whose label matches.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import org.apache.commons.io.FileUtils;
import org.lwjgl.input.Mouse;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;

/**
 * Subclasses supply the label, the default scale ratios, the offsets and extents used for hit
 * testing, and the drawing itself.
 */
public abstract class TextOverlayHud implements pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u63a5u53e3.HudElement {

    public int mouseX, mouseY;

    public float posX;
    public float posY;

    /**
     * Shared by all overlays and replaced on every renderAll and load call, so it follows changes
     * to the window size and GUI scale.
     */
    public static ScaledResolution scaledResolution;
    /**
     * Filled only by the static block below; a HashSet has no set order, so the order of ticks,
     * drawing and hover checks is not fixed.
     */
    public static final Set<TextOverlayHud> overlays = new HashSet<>();

    public static Minecraft mc = MinecraftHolder.minecraft;

    public static TextOverlayHud textLinesOverlay, clothOverlay;

    static {
        overlays.add(textLinesOverlay = new TextLinesOverlay());
        overlays.add(clothOverlay = new ClothTextOverlay());
    }

    public static void tickAll() {
        overlays.forEach(pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u63a5u53e3.HudElement::tick);
    }

    public static void renderAll(Class<?> aClass) {
        scaledResolution = new ScaledResolution(mc);

        overlays.forEach(overlay -> {
            // Mouse position converted to scaled GUI coordinates
            overlay.mouseX = Mouse.getX() * scaledResolution.func_78326_a() / mc.field_71443_c;
            // LWJGL measures Y upward from the bottom of the window, so the scaled value is
            // subtracted from the scaled height to flip it into top-down GUI coordinates.
            overlay.mouseY = ((scaledResolution.func_78328_b()) - Mouse.getY() * scaledResolution.func_78328_b() / mc.field_71440_d) - (0xd2a99195 ^ 0xd2a99194);
            // While the HUD editor is open, disabled overlays are drawn too, so they can still be
            // seen and moved.
            if (overlay.isEnabled() || mc.field_71462_r instanceof pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.HudEditorScreen) overlay.render();
        });
    }

    public static void refresh() {
        renderAll(null);
    }

    /**
     * scaledResolution must already be set by load or renderAll.
     */
    public static void save() {
        String data = BootstrapHelper.decryptString("");
        for(TextOverlayHud overlay : TextOverlayHud.overlays) {
            // Positions are stored relative to the scaled screen size
            double scaleX = (double) overlay.posX / scaledResolution.func_78326_a();
            double scaleY = (double) overlay.posY / scaledResolution.func_78328_b();
            // Ratios are clamped: X to 0.1–0.9, Y to 0.01–0.9. For example, posX 10 on a scaled
            // width of 400 gives 0.025, which is saved as 0.1.
            data += overlay.getLabel() + BootstrapHelper.decryptString("/") + Math.min(0.9, Math.max(0.1, scaleX)) + BootstrapHelper.decryptString("?") + Math.min(0.9, Math.max(0.01, scaleY)) +BootstrapHelper.decryptString("\u001f\ua78c");
        }
        try {
            Configu7ba1u7406.hudFile.createNewFile();
            // Any IOException from creating or writing the file is ignored, so a failed save
            // leaves no trace.
            FileUtils.writeStringToFile(Configu7ba1u7406.hudFile, data, BootstrapHelper.decryptString("U\ua7c4\ua49e"));
        } catch (IOException e) {}
    }

    public static void load() {
        Minecraft mc = MinecraftHolder.minecraft;
        scaledResolution = new ScaledResolution(mc);
        overlays.forEach(overlay -> {
            // Default positions are set before the file is read, so an overlay with no saved
            // entry, or an unreadable file, keeps its default.
            overlay.posX = overlay.getScaleX() * scaledResolution.func_78326_a();
            overlay.posY = overlay.getScaleY() * scaledResolution.func_78328_b();
            String data = BootstrapHelper.decryptString("");
            try {
                data = FileUtils.readFileToString(Configu7ba1u7406.hudFile, BootstrapHelper.decryptString("U\ua7c4\ua49e"));
            } catch (IOException e) {}
            String[] labels = data.split(BootstrapHelper.decryptString("\u001f\ua78c"));
            for(int i = 0, length = labels.length; i < length; i++) {
                String[] label = labels[i].split(BootstrapHelper.decryptString("/"));
                // Entries are matched by label, and a later matching entry overrides an earlier
                // one.
                if (label[0x436dede4 ^ 0x436dede4].equals(overlay.getLabel())) {
                    String[] scale = label[0x436dede5 ^ 0x436dede4].split(BootstrapHelper.decryptString("?"));
                    // A saved x ratio of 0.25 on a scaled width of 400 gives posX 100.
                    overlay.posX = (float)(scaledResolution.func_78327_c() * Double.parseDouble(scale[0x6b309421 ^ 0x6b309421]));
                    overlay.posY = (float)(scaledResolution.func_78324_d() * Double.parseDouble(scale[0xcddedec7 ^ 0xcddedec6]));
                }
            }
        });
    }

    @Override
    public float getWidth() {
        return posX;
    }

    @Override
    public float getHeight() {
        return posY;
    }

    @Override
    public boolean isHovered() {
        // The bounds are inclusive, and min/max keep the test working when an extent is smaller
        // than its offset.
        return mouseX >= Math.min(posX + getOffsetY(), posX + getExtentX()) && mouseX <= Math.max(posX + getOffsetY(), posX + getExtentX()) && mouseY >= Math.min(posY + getOffsetX(), posY + getExtentY()) && mouseY <= Math.max(posY + getOffsetX(), posY + getExtentY()) ? (0x1f1bcbc3 ^ 0x1f1bcbc2) != 0 : (0xf2e66e0b ^ 0xf2e66e0b) != 0;
    }

    /**
     * Returns null when no overlay is under the mouse; if several overlap, which one is returned
     * depends on the set's iteration order.
     */
    public static TextOverlayHud findHovered() {
        for(TextOverlayHud overlay : TextOverlayHud.overlays) {
            if (overlay.isHovered()) {
                return overlay;
            }
        }

        return null;
    }
}
