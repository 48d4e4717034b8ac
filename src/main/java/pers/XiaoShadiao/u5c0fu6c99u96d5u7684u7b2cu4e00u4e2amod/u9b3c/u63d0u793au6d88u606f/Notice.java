/*
 * Shows toast notices. Callers add them to the shared list through show() or directly. renderAll()
 * runs each frame: it drops expired notices, stacks the rest upward from the bottom of the screen,
 * and has each render itself. A notice's timer starts at its first render, not when it is created.
 * Its slide is derived from the time elapsed, so no per-frame state is kept.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.ScaledResolution;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.MinecraftHolder;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk.DrawHelper;

/**
 * A toast at the right of the screen: it slides in, stays for its time and slides out.
 */
public class Notice {
    /**
     * Shared by all notices; list order is stacking order, with the first entry at the bottom.
     */
    public static final List<Notice> notices = new ArrayList<Notice>();
    static final int SLIDE_MS = 300;
    /**
     * Captured when the notice is made, so targetX follows the screen size at creation, not any
     * later resize.
     */
    protected ScaledResolution scaledResolution = new ScaledResolution(MinecraftHolder.minecraft);
    protected final String text;
    protected final NoticeType type;
    protected final int duration;
    protected final boolean withImage;
    // posX is the right end the notice slides to; slideOffset how far it has come in from there
    protected float targetX = scaledResolution.func_78326_a() - 10;
    protected float posX;
    protected float posY;
    protected float slideOffset;
    /**
     * -1 means not drawn yet; renderAll() never removes a notice in that state.
     */
    long shownAt = -1;

    public Notice(String text, NoticeType type, int duration, boolean withImage) {
        this.text = text;
        this.type = type;
        this.duration = duration;
        this.withImage = withImage;
    }

    public static void show(String text, NoticeType type, int duration) {
        notices.add(new Notice(text, type, duration, false));
    }

    // each frame: drops the notices whose time is over and draws the others, stacked up from the bottom
    public static void renderAll() {
        long now = System.currentTimeMillis();
        // A duration of 0 removes the notice on the frame after its first draw.
        notices.removeIf(notice -> notice.shownAt >= 0 && now - notice.shownAt >= notice.duration);
        // Example: at a scaled height of 240 with one-line notices (height 24), the first top is
        // at 230 - 28 = 202 and the next at 174.
        float y = new ScaledResolution(MinecraftHolder.minecraft).func_78328_b() - 10;
        for (Notice notice : notices) {
            y -= notice.getHeight() + 4;
            notice.posY = y;
            notice.render(now);
        }
    }

    public void render(long now) {
        if (shownAt < 0) {
            shownAt = now;
        }
        long elapsed = now - shownAt;
        posX = targetX;
        // The slide grows over the first 300 ms and shrinks over the last 300. Example: duration
        // 3000 and elapsed 150 give half the width. Durations under 600 ms never slide fully in.
        slideOffset = getWidth() * Math.max(0, Math.min(1, Math.min(elapsed, duration - elapsed) / (float) SLIDE_MS));
        // At offset 0 the box starts at targetX; at a full width its right edge sits at targetX.
        float left = posX - slideOffset;
        DrawHelper.drawRect(left, posY, left + getWidth(), posY + getHeight(), 0xC0101010);
        DrawHelper.drawRect(left, posY, left + 2, posY + getHeight(), type.color);
        MinecraftHolder.minecraft.field_71466_p.func_78276_b(getTitle(), (int) left + 5, (int) posY + 2, 0xFFFFFFFF);
        String[] lines = text.split("\n");
        for (int i = 0; i < lines.length; i++) {
            MinecraftHolder.minecraft.field_71466_p.func_78276_b(lines[i], (int) left + 5, (int) posY + 12 + i * 10, 0xFFAAAAAA);
        }
        if (withImage) {
            drawImage();
        }
    }

    public String getTitle() {
        return type.name();
    }

    // drawn over the notice when it was made with an image
    public void drawImage() {
    }

    public int getLineCount() {
        return text.split("\n").length;
    }

    /**
     * At least 100 wide, otherwise the widest line plus 10 px of padding.
     */
    public float getWidth() {
        int width = 100;
        for (String line : text.split("\n")) {
            width = Math.max(width, MinecraftHolder.minecraft.field_71466_p.func_78256_a(line) + 10);
        }
        return width;
    }

    /**
     * A 14-px title row plus 10 px per line, so two lines give 34.
     */
    public float getHeight() {
        return 14 + getLineCount() * 10;
    }
}
