/*
 * Draws a progress bar at the screen centre from a number read out of the tab list. update() runs
 * each tick: it advances the warning timers from the previous tick's value, then parses a new
 * value and sets the target. render() runs each frame: it eases current toward that target, plays
 * an intro animation driven by fade, and draws the bar, red flashes and screen-edge shading.
 * update() resets fade to 0 whenever the bar is hidden, so the intro replays each time the bar
 * reappears.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud;

import java.awt.Color;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.HudEditorScreen;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.GameHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk.DrawHelper;

public class ProgressBarHud extends HudElement {
    /**
     * The parsed number, expected from 0 to 100; 80 and above starts the warnings, and exactly 100
     * raises speed.
     */
    private int parsedValue;
    /**
     * parsedValue / 100, so 0 to 1 for 0 to 100.
     */
    private float targetValue;
    /**
     * Eased toward targetValue in render() and compared against each column's share of the bar's
     * length.
     */
    private float current;
    /**
     * Ticks spent at 80 or above, reset to 0 below 80; it fades the edge shading in over 20 ticks.
     */
    private int blinkTimer;
    /**
     * Cycles 0..29 at 80 or above, then jumps to -10; render() clamps negatives to 0, so each
     * 40-tick cycle is a 30-tick half-sine pulse followed by 10 dark ticks.
     */
    private int flashTimer;
    /**
     * Intro progress, from 0 to 100, raised by 1.4 each frame.
     */
    private float fade;
    /**
     * From 0 to 10. It climbs by 0.1 per tick at exactly 100 (100 ticks to full) and falls by 0.1
     * per tick otherwise; it scales the steady red overlay and the shading at the end of render().
     */
    private float speed;

    @Override
    public void render() {
        // Both tests run in the same frame. If a downward step crosses the target, the second test
        // adds the same step back.
        if (this.current > this.targetValue) {
            this.current -= getSpeed();
            this.current = Math.max(0.0F, this.current);
        }
        if (this.current < this.targetValue) {
            this.current += getSpeed();
            this.current = Math.min(100.0F, this.current);
        }

        this.resolution = new ScaledResolution(this.mc);

        // From 0 the intro takes about 72 frames: 72 × 1.4 = 100.8, which is clamped to 100.
        if (this.fade < 100.0F) {
            // Only the first frame of each intro makes this drawText call, because fade is 0 at no
            // other time.
            if (this.fade == 0.0F) {
                GameHelper.getGame().drawText(BootstrapHelper.decryptString(""));
            }
            this.fade = (float) (this.fade + 1.4D);
        }
        if (this.fade < 0.0F) {
            this.fade = 0.0F;
        }
        if (this.fade > 100.0F) {
            this.fade = 100.0F;
        }

        // Phase 1 (fade up to 20): a 4×4 white square at the base point fades in with alpha
        // fade/20.
        if (this.fade <= 20.0F) {
            DrawHelper.drawRect(this.baseX - 2.0F, this.baseY - 1.0F, this.baseX + 2.0F, this.baseY + 3.0F, new Color(1.0F, 1.0F, 1.0F, this.fade / 20.0F).getRGB());
        } else if ((this.fade > 20.0F) && (this.fade < 80.0F)) {
            // Phase 2: two squares move apart by 43 × ((fade-20)² / 3600). This eases out
            // quadratically, so at fade 50 each has moved 43 × 0.25 = 10.75 px, and at 80 the full
            // 43.
            DrawHelper.drawRect(this.baseX - 2.0F - 43.0F * ((this.fade - 20.0F) * (this.fade - 20.0F) / 3600.0F), this.baseY - 1.0F, this.baseX + 2.0F - 43.0F * ((this.fade - 20.0F) * (this.fade - 20.0F) / 3600.0F), this.baseY + 3.0F, new Color(1.0F, 1.0F, 1.0F, 1.0F).getRGB());
            DrawHelper.drawRect(this.baseX - 2.0F + 43.0F * ((this.fade - 20.0F) * (this.fade - 20.0F) / 3600.0F), this.baseY - 1.0F, this.baseX + 2.0F + 43.0F * ((this.fade - 20.0F) * (this.fade - 20.0F) / 3600.0F), this.baseY + 3.0F, new Color(1.0F, 1.0F, 1.0F, 1.0F).getRGB());
        } else if ((this.fade >= 80.0F) && (this.fade < 100.0F)) {
            // Phase 3: the squares stay at ±43 and fade out with alpha (100 - fade) / 20.
            DrawHelper.drawRect(this.baseX - 2.0F - 43.0F, this.baseY - 1.0F, this.baseX + 2.0F - 43.0F, this.baseY + 3.0F, new Color(1.0F, 1.0F, 1.0F, 1.0F * (100.0F - this.fade) / 20.0F).getRGB());
            DrawHelper.drawRect(this.baseX - 2.0F + 43.0F, this.baseY - 1.0F, this.baseX + 2.0F + 43.0F, this.baseY + 3.0F, new Color(1.0F, 1.0F, 1.0F, 1.0F * (100.0F - this.fade) / 20.0F).getRGB());
        }
        // Above 70 the bar fades in with alpha (fade - 70) / 30, which reaches 1 at fade 100. That
        // value stays within the 0..1 range that Color needs.
        if ((this.fade > 70.0F)) {
            // 168 half-pixel columns, x from -4 to 163, span from baseX-42 to baseX+41.5, along
            // the row from baseY to baseY+2.
            for (float x = -4.0F; x < 164.0F; x += 1.0F) {
                // Only the two end columns (x -4 and 163) are drawn one pixel tall and half a
                // pixel lower, which rounds the ends.
                if (!(x < -3.0F) && !(x > 162.0F)) {
                    DrawHelper.drawRect(this.baseX - 40.0F + x / 2.0F, this.baseY - 50.0F + 50.0F, this.baseX - 39.0F + x / 2.0F, this.baseY - 48.0F + 50.0F, new Color(0.62352943F, 0.22745098F, 0.20784314F, -(70.0F - this.fade) / 30.0F).getRGB());
                } else {
                    DrawHelper.drawRect(this.baseX - 40.0F + x / 2.0F, this.baseY - 49.5F + 50.0F, this.baseX - 39.0F + x / 2.0F, this.baseY - 48.5F + 50.0F, new Color(0.62352943F, 0.22745098F, 0.20784314F, -(70.0F - this.fade) / 30.0F).getRGB());
                }
            }
            // Flash alpha is 0.294 × sin(π·flashTimer/30); it peaks at tick 15 of each cycle and
            // stays 0 while flashTimer is negative.
            if (this.parsedValue >= 80) {
                DrawHelper.drawRect(this.baseX - 43.0F, this.baseY - 47.0F + 50.0F, this.baseX - 40.0F + 83.0F, this.baseY - 51.0F + 50.0F, new Color(1.0F, 0.0F, 0.0F, (float) (0.29411766F * Math.sin(Math.PI * Math.max(this.flashTimer, 0) / 30.0D))).getRGB());

                // red shading along the top, bottom, left and right screen edges
                DrawHelper.drawGradientRect(0.0F, 0.0F, this.resolution.func_78326_a(), this.resolution.func_78328_b() / 4, new Color(159, 58, 53, (int) (75.0F * (Math.min(this.blinkTimer, 20) / 20.0F))).getRGB(), new Color(159, 58, 53, 0).getRGB());
                DrawHelper.drawGradientRect(0.0F, this.resolution.func_78328_b() * 3 / 4, this.resolution.func_78326_a(), this.resolution.func_78328_b(), new Color(159, 58, 53, 0).getRGB(), new Color(159, 58, 53, (int) (75.0F * (Math.min(this.blinkTimer, 20) / 20.0F))).getRGB());
                DrawHelper.drawSidewaysGradientRect(0, 0, this.resolution.func_78326_a() * 1 / 4, this.resolution.func_78328_b(), new Color(159, 58, 53, 0).getRGB(), new Color(159, 58, 53, (int) (75.0F * (Math.min(this.blinkTimer, 20) / 20.0F))).getRGB());

                DrawHelper.drawSidewaysGradientRect(this.resolution.func_78326_a() * 3 / 4, 0, this.resolution.func_78326_a(), this.resolution.func_78328_b(), new Color(159, 58, 53, (int) (75.0F * (Math.min(this.blinkTimer, 20) / 20.0F))).getRGB(), new Color(159, 58, 53, 0).getRGB());
                // At 100 a weaker pulse is added, plus a steady overlay whose strength follows
                // speed.
                if (this.parsedValue >= 100) {
                    DrawHelper.drawRect(this.baseX - 43.0F, this.baseY - 47.0F + 50.0F, this.baseX - 40.0F + 83.0F, this.baseY - 51.0F + 50.0F, new Color(1.0F, 0.0F, 0.0F, (float) (0.15686275F * Math.sin(Math.PI * Math.max(this.flashTimer, 0) / 30.0D))).getRGB());
                    DrawHelper.drawRect(this.baseX - 43.0F, this.baseY - 47.0F + 50.0F, this.baseX - 40.0F + 83.0F, this.baseY - 51.0F + 50.0F, new Color(1.0F, 0.0F, 0.0F, 0.3137255F * (this.speed / 10.0F)).getRGB());
                }
            }

            // Fill: a column is lit when (x+4)/168 ≤ current. Example: current 0.5 gives x ≤ 80,
            // so 85 of the 168 columns are lit.
            for (float x = -4.0F; x < 164.0F; x += 1.0F) {
                if ((x + 4.0F) / 168.0F <= this.current) {
                    if (!(x < -3.0F) && !(x > 162.0F)) {
                        DrawHelper.drawRect(this.baseX - 40.0F + x / 2.0F, this.baseY - 50.0F + 50.0F, this.baseX - 39.0F + x / 2.0F, this.baseY - 48.0F + 50.0F, new Color(1.0F, 0.4862745F, 0.20784314F, -(70.0F - this.fade) / 30.0F).getRGB());
                    } else
                        DrawHelper.drawRect(this.baseX - 40.0F + x / 2.0F, this.baseY - 49.5F + 50.0F, this.baseX - 39.0F + x / 2.0F, this.baseY - 48.5F + 50.0F, new Color(1.0F, 0.4862745F, 0.20784314F, -(70.0F - this.fade) / 30.0F).getRGB());
                }
            }
        }

        // Drawn whenever the bar is visible, even before it fades in. Edge alpha is 75 × speed/10,
        // so speed 5 gives 37 out of 255, and speed 0 gives nothing.
        DrawHelper.drawGradientRect(0.0F, 0.0F, this.resolution.func_78326_a(), this.resolution.func_78328_b() / 4, new Color(159, 58, 53, (int) (75.0F * (this.speed / 10.0F))).getRGB(), new Color(159, 58, 53, 0).getRGB());
        DrawHelper.drawGradientRect(0.0F, this.resolution.func_78328_b() * 3 / 4, this.resolution.func_78326_a(), this.resolution.func_78328_b(), new Color(159, 58, 53, 0).getRGB(), new Color(159, 58, 53, (int) (75.0F * (this.speed / 10.0F))).getRGB());

        DrawHelper.drawSidewaysGradientRect(0, 0, this.resolution.func_78326_a() * 1 / 4, this.resolution.func_78328_b(), new Color(159, 58, 53, 0).getRGB(), new Color(159, 58, 53, (int) (75.0F * (this.speed / 10.0F))).getRGB());
        DrawHelper.drawSidewaysGradientRect(this.resolution.func_78326_a() * 3 / 4, 0, this.resolution.func_78326_a(), this.resolution.func_78328_b(), new Color(159, 58, 53, (int) (75.0F * (this.speed / 10.0F))).getRGB(), new Color(159, 58, 53, 0).getRGB());
    }

    @Override
    public void update() {
        // The timers run on the value parsed in the previous tick, since parsing comes later in
        // this method.
        if (this.parsedValue >= 80) {
            this.blinkTimer += 1;
        } else {
            this.blinkTimer = 0;
        }

        // With blinkTimer at 1, 101, 201 and so on, this fires on the first tick at 80 or above
        // and every 100 ticks after that. At 0 (below 80) it never fires.
        if ((this.blinkTimer % 100 == 1)) {
            GameHelper.getGame().drawText(BootstrapHelper.decryptString(""));
        }

        if (this.parsedValue >= 80) {
            this.flashTimer += 1;
        } else {
            this.flashTimer = 0;
        }

        // a negative value holds the flash off for a few ticks
        if (this.flashTimer >= 30) {
            // A 30 is replaced within the same tick, so render() only ever sees values from -10 to
            // 29.
            this.flashTimer = -10;
        }

        // Only exactly 100 raises speed; any other value lets it decay.
        if ((this.parsedValue == 100) && (this.speed < 10.0F)) {
            this.speed = (float) (this.speed + 0.1D);
        } else if ((this.parsedValue != 100) && (this.speed > 0.0F)) {
            this.speed = (float) (this.speed - 0.1D);
        }

        boolean sign = false;
        // With no world loaded there is no tab list to read, so the bar empties.
        if ((Minecraft.func_71410_x().field_71441_e == null)) {
            this.parsedValue = 0;
        } else {
            try {
                // first matching entry; its digits form the value
                for (String tabList : GameHelper.getGame().getPlayers()) {
                    // The search runs on the stripped text, and the characters are then collected
                    // from the raw entry.
                    if (GameHelper.getGame().indexOf(GameHelper.getGame().strip(tabList), BootstrapHelper.decryptString("")) != -1) {
                        String progressStr = BootstrapHelper.decryptString("");
                        for (char c : tabList.toCharArray()) {
                            if (String.valueOf(c).matches(BootstrapHelper.decryptString(""))) {
                                progressStr = progressStr + String.valueOf(c);
                            }
                        }
                        this.parsedValue = Integer.parseInt(progressStr);
                        sign = true;
                        break;
                    }
                }
            } catch (Exception e) {
            }
        }

        // No match, a failed parse, or isEmpty() all force 0.
        if ((!sign) || (GameHelper.getGame().isEmpty())) {
            this.parsedValue = 0;
        }

        // Example: 75 gives 0.75.
        this.targetValue = (this.parsedValue / 100.0F);
        if (!isVisible())
            this.fade = 0.0F;
    }

    @Override
    public String getTitle() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public float getMarginX() {
        // Half the scaled width and height. Together with the offsets and sizes below, the base
        // point lands at the exact horizontal centre and 3 px below the vertical centre (-3 + 6).
        return 0.5F;
    }

    @Override
    public float getMarginY() {
        return 0.5F;
    }

    @Override
    public float getOffsetX() {
        return -55.0F;
    }

    @Override
    public float getOffsetY() {
        return -3.0F;
    }

    @Override
    public boolean isVisible() {
        // Always visible while HudEditorScreen is open. Otherwise it is visible only when
        // isInGui() or isEmpty() is true and current and target are not both 0.
        return !(((!GameHelper.getGame().paused.isInGui() && !GameHelper.getGame().isEmpty()) || this.current + this.targetValue == 0.0F) && !(this.mc.field_71462_r instanceof HudEditorScreen));
    }

    @Override
    public float getWidth() {
        return 55.0F;
    }

    @Override
    public float getHeight() {
        return 6.0F;
    }

    private float getSpeed() {
        // Step per frame: 0.01 when the value is 0; otherwise 0.0055 while more than 0.05 from the
        // target, then 0.001. Going from 0.3 to 0.5 takes about 37 quick steps, then about 50 fine
        // ones.
        return (this.parsedValue == 0) ? 0.01F : (Math.sqrt((this.targetValue - this.current) * (this.targetValue - this.current)) > 0.05F) ? 0.0055F : 0.001F;
    }
}
