// Stand-in for Minecraft 1.8.9's net.minecraft.client.gui.FontRenderer (host stub): only the members this mod calls.
package net.minecraft.client.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

import net.minecraft.client.Minecraft;

/** Every char is 6 GUI px wide, lines are 9 high; "\u00a7" + char is a formatting code (0-9a-f colours). */
public class FontRenderer {
    private static final int[] COLORS = {
        0x000000, 0x0000AA, 0x00AA00, 0x00AAAA, 0xAA0000, 0xAA00AA, 0xFFAA00, 0xAAAAAA,
        0x555555, 0x5555FF, 0x55FF55, 0x55FFFF, 0xFF5555, 0xFF55FF, 0xFFFF55, 0xFFFFFF
    };

    public int field_78288_b = 9;
    private final Minecraft mc;

    public FontRenderer(Minecraft mc) {
        this.mc = mc;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return func_175065_a(text, (float) x, (float) y, color, false);
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return func_175065_a(text, x, y, color, true);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean shadow) {
        if (text == null) {
            return 0;
        }
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        if (shadow) {
            draw(text, x + 1, y + 1, (color & 0xFCFCFC) >> 2 | (color & 0xFF000000), true);
        }
        draw(text, x, y, color, false);
        return (int) x + func_78256_a(text) + (shadow ? 1 : 0);
    }

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int chars = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == '\u00a7' && i + 1 < text.length()) {
                i++;
            } else {
                chars++;
            }
        }
        return chars * 6;
    }

    private void draw(String text, float x, float y, int color, boolean shadow) {
        try {
            int scale = new ScaledResolution(mc).func_78325_e();
            Graphics2D g = mc.screenImage.createGraphics();
            try {
                g.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 8 * scale));
                int current = color;
                float cx = x;
                for (int i = 0; i < text.length(); i++) {
                    char c = text.charAt(i);
                    if (c == '\u00a7' && i + 1 < text.length()) {
                        int code = "0123456789abcdef".indexOf(Character.toLowerCase(text.charAt(++i)));
                        if (code >= 0) {
                            int rgb = COLORS[code];
                            if (shadow) {
                                rgb = (rgb & 0xFCFCFC) >> 2;
                            }
                            current = (color & 0xFF000000) | rgb;
                        } else if (Character.toLowerCase(text.charAt(i)) == 'r') {
                            current = color;
                        }
                        continue;
                    }
                    g.setColor(new Color(current, true));
                    // Glyphs come from an AWT monospaced font at 8 x scale points, not from
                    // Minecraft's font texture.
                    g.drawString(String.valueOf(c), cx * scale, (y + 7) * scale);
                    cx += 6;
                }
            } finally {
                g.dispose();
            }
        } catch (Throwable t) {
            // no fonts here (headless): text is not drawn
        }
    }
}
