/*
 * Draws a layered animated backdrop: two cross-fading textures, a row of clouds that shed coloured
 * particles, white particles linked by lines near a point, and a top bar with a scrolling text
 * label and a seven-segment clock. update(x, y) advances state: it removes expired particles and
 * labels, spawns new ones, records the point and drives the texture cross-fade. render() draws
 * from that state, though each particle also moves during its own render and clouds add particles
 * there. Both methods share the particle and label lists, timer and lastX/lastY, so render links
 * particles around the point from the latest update. Textures are probed from the resource manager
 * on first use.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6c99u96d5u80ccu666f;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.ResourceLocation;

import pers.XiaoShadiao.NMSLException;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.GameContext;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.idk.DrawHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.BeautifulTexts;

public class BackgroundRenderer {
    /**
     * Holds both the white particles added in update and the coloured ones shed by clouds;
     * CloudRenderer adds to it in render before this list is iterated.
     */
    public List<Particle> particles = new ArrayList<>();
    /**
     * Scratch list rebuilt each render from flipped particles within 80 units of (lastX, lastY),
     * then cleared so the next frame starts empty.
     */
    public List<Particle> visibleParticles = new ArrayList<>();
    /**
     * update adds a label only when this list is empty, so a new label waits for the previous one
     * to leave.
     */
    public List<DreamScene.TextLabel> layers = new ArrayList<>();
    public ScaledResolution resolution;
    public int lastX, lastY;
    private DreamScene dreamScene = new DreamScene();
    /**
     * Cloud offset: grows by 0.3 on each update that adds no particle and wraps to 0 at 50,
     * matching the 50-unit cloud spacing so the row repeats without a jump.
     */
    private float timer;
    public CloudRenderer cloudRenderer = new CloudRenderer();
    public Sprite background = new Sprite();
    public Sprite foreground = new Sprite();
    /**
     * awake selects the sprite that fades in (background when true, foreground when false);
     * sleeping turns true once that sprite reaches 255, which allows the next switch.
     */
    private boolean
            sleeping = false,
            awake = true;

    private List<ResourceLocation> textures;

    /**
     * counter counts updates since the last switch; index is the last chosen texture position,
     * which the next pick must differ from.
     */
    private int counter, index;

    private String text;

    public BackgroundRenderer() {
        this.setTextFromList(BeautifulTexts.texts);
    }

    public void render() {
        this.resolution = new ScaledResolution(GameContext.minecraft);
        // Re-probed while null or empty, so an empty result is retried every frame.
        if (this.textures == null || this.textures.size() == 0) {
            this.textures = this.loadTextures();
        }
        // Before any switch, both sprites get fixed locations, with the background fully shown
        // (255) and the foreground hidden (0).
        if (this.background.location == null || this.foreground.location == null) {
            this.background.location = new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""));
            this.foreground.location = new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString(""));
            this.background.frame = 0xFF;
            this.foreground.frame = 0x0;
        }
        // Foreground first, background over it, each with its frame scaled to 0–1 (255 → 1.0);
        // once fading, the two frames sum to 255.
        DrawHelper.draw(
                this.foreground.location,
                0, 0,
                new ScaledResolution(GameContext.minecraft).func_78326_a(), new ScaledResolution(GameContext.minecraft).func_78328_b(),
                this.foreground.frame / 255.0f);
        DrawHelper.draw(
                this.background.location,
                0, 0,
                new ScaledResolution(GameContext.minecraft).func_78326_a(), new ScaledResolution(GameContext.minecraft).func_78328_b(),
                this.background.frame / 255.0f);
        // Clouds run from -100 to 100 past func_78326_a every 50 units, shifted left by timer:
        // timer 10 gives -110, -60, -10 and so on. Spawning before the particle loop lets spawn
        // add particles without changing the list mid-iteration.
        if (GameContext.getState().shouldSpawn()) {
            for (int i = -100; i < new ScaledResolution(GameContext.minecraft).func_78326_a() + 100; i += 50) {
                this.cloudRenderer.spawn(i - (int)this.timer);
            }
        }
        this.particles.forEach(particle -> {
            particle.render();
            // Cloud particles are created unflipped, so only the white particles from update can
            // link.
            if (particle.flipped && Math.sqrt(Math.pow(this.lastX - particle.x, 2) + Math.pow(this.lastY - particle.y, 2)) < 80) {
                this.visibleParticles.add(particle);
            }
        });
        // Every ordered pair is drawn, each particle with itself included, so n visible particles
        // cost n × n draw calls.
        this.visibleParticles.forEach(particle -> {
            this.visibleParticles.forEach(p -> {
                DrawHelper.draw((float) particle.x, (float) particle.y, (float) p.x, (float) p.y);
            });
        });
        this.dreamScene.render();
        this.visibleParticles.clear();
    }

    public void update(int x, int y) {
        if (this.textures == null) {
            this.textures = this.loadTextures();
        }
        this.setTextFromList(BeautifulTexts.texts);
        this.resolution = new ScaledResolution(GameContext.minecraft);
        // A particle is dropped when off screen, or whenever the config value is not 1 and the
        // state disallows spawning.
        this.particles.removeIf(particle -> {
            return particle.isOffScreen() || !(Configu7ba1u7406.getConfigKeyValue(BootstrapHelper.decryptString("")) == 1 || GameContext.getState().shouldSpawn());
        });
        this.particles.forEach(Particle::tick);
        this.layers.removeIf(layer -> {
            return layer.isOffScreen();
        });
        this.layers.forEach(DreamScene.TextLabel::tick);
        // A null text falls back to a fixed string before formatText.
        if (this.layers.size() == 0) {
            this.layers.add(this.dreamScene.new TextLabel(GameContext.getState().formatText(this.text == null ? BootstrapHelper.decryptString("") : this.text)));
        }
        // On about half the updates while spawning is disallowed and fewer than 50 exist, adds a
        // particle at y -10 with x in [0, 1.5 × func_78326_a) and both speeds in -6..-1.
        if (!GameContext.getState().shouldSpawn() && GameContext.getState().random.nextBoolean() && this.particles.size() < 50) {
            this.particles.add(new Particle(GameContext.getState().random.nextInt((int) (this.resolution.func_78326_a() * 1.5)), -10, -GameContext.getState().random.nextInt(6) - 1, -GameContext.getState().random.nextInt(6) - 1));
        } else {
            // An update that adds no particle advances the cloud offset instead.
            this.timer+=0.3;
            if (this.timer >= 50) {
                this.timer = 0;
            }
        }
        this.lastX = x;
        this.lastY = y;
        // The texture cross-fade runs only when this config value is 1.
        if (Configu7ba1u7406.getConfigKeyValue(BootstrapHelper.decryptString("")) == 1) {
            // Needs at least two textures, or the loop below could never find a different index,
            // plus more than 600 counted updates and a finished fade.
            if (this.textures.size() > 1 && this.counter > 600 && this.sleeping) {
                this.counter = 0;
                this.sleeping = false;
                // Toggling awake makes the hidden sprite receive the new texture and fade in.
                this.awake = !this.awake;
                int a;
                while ((a = GameContext.getState().random.nextInt(this.textures.size())) == this.index) {
                }
                this.index = a;
                (this.awake ? this.background : this.foreground).location = this.textures.get(a);
            } else {
                this.counter += 1;
            }
            // The incoming sprite gains 5 per update and the other becomes 255 minus it; from 0
            // the fade reaches 255 after 51 updates.
            if ((this.awake ? this.background : this.foreground).frame < 0xff) {
                (this.awake ? this.background : this.foreground).frame += 0x5;
                (this.awake ? this.foreground : this.background).frame = 0xff - (this.awake ? this.background : this.foreground).frame;
            } else {
                this.sleeping = true;
            }
        }
    }

    public class CloudRenderer {
        /**
         * Draws a cloud at x and below it texture 1, 2 or 3 from timer % 3 + 1 (timer 4.2 → 2).
         * Two coin flips give a 1-in-4 chance of an unflipped particle at (x+10, 30): red 255,
         * green 0..255, xSpeed -10..9, ySpeed -3..-11.
         */
        public void spawn(int x) {
            DrawHelper.draw(new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("")), x, 0, 20.0F, 40.0F, 1.0f);
            DrawHelper.draw(new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("") + (int) (timer % 3 + 1) + BootstrapHelper.decryptString("")), x, 29, 20.0F, 20.0F, 1.0f);
            if (GameContext.getState().random.nextBoolean() && GameContext.getState().random.nextBoolean()) {
                particles.add(new Particle(x + 10, 30, GameContext.getState().random.nextInt(20) - 10, - GameContext.getState().random.nextInt(9) - 3, 255, GameContext.getState().random.nextInt(256), 0, 255, false));
            }
        }
    }

    public class Particle {
        protected int x, y, r, g, b, a, xSpeed, ySpeed;
        protected boolean flipped;

        public Particle(int x, int y, int xSpeed, int ySpeed) {
            this(x, y, xSpeed, ySpeed, 255, 255, 255, 255, true);
        }

        /**
         * ySpeed must be negative or NMSLException is thrown with both speeds in its message;
         * render passes r, g, b, a to java.awt.Color, which rejects values outside 0..255.
         */
        public Particle(int x, int y, int xSpeed, int ySpeed, int r, int g, int b, int a, boolean flipped) {
            this.x = x;
            this.y = y;
            if (ySpeed >= 0) {
                throw new NMSLException(BootstrapHelper.decryptString("") + xSpeed + BootstrapHelper.decryptString("") + ySpeed);
            }
            this.xSpeed = xSpeed;
            this.ySpeed = ySpeed;
            this.r = r;
            this.g = g;
            this.b = b;
            this.a = a;
            this.flipped = flipped;
        }

        public void tick() {
        }

        /**
         * Draws, then moves; with ySpeed negative, y -= ySpeed raises y, so ySpeed -3 adds 3 per
         * frame. Motion follows render calls, not update.
         */
        public void render() {
            DrawHelper.draw((float) x, (float) y, 0, 360, 2.0F, new Color(r, g, b, a).getRGB());
            x += xSpeed;
            y -= ySpeed;
        }

        /**
         * Only x below 0 or y past func_78328_b counts; a particle beyond the right edge is kept.
         */
        public boolean isOffScreen() {
            return x < 0 || y > resolution.func_78328_b();
        }
    }

    public class DreamScene {
        /**
         * Hours at x 2 and 12, minutes at 25 and 35, seconds at 48 and 58, all at y 2; the colon
         * dots in render fall at 22 and 45 between the groups.
         */
        protected Digit hourTens = new Digit(2, 2), hourOnes = new Digit(12, 2), minuteTens = new Digit(25, 2), minuteOnes = new Digit(35, 2), secondTens = new Digit(48, 2), secondOnes = new Digit(58, 2);
        List<Digit> digits = new ArrayList<>();
        public  DreamScene() {
            this.digits.add(this.hourTens);
            this.digits.add(this.hourOnes);
            this.digits.add(this.minuteOnes);
            this.digits.add(this.minuteTens);
            this.digits.add(this.secondTens);
            this.digits.add(this.secondOnes);
        }

        public void render() {
            // Translucent black bar, 22 high and full width, behind the label.
            DrawHelper.draw(0.0F, 0.0F, resolution.func_78326_a(), 22.0F, 0, 0, 0, 125);
            layers.forEach(DreamScene.TextLabel::render);
            // About 230 one-unit strips, each 0.1 higher and 0.1 wider, grow from width 65 at the
            // bottom to nearly 88 at the top, forming the slanted clock panel drawn over the
            // label.
            for (float f = 0; f < 23; f += 0.1) {
                DrawHelper.draw(0.0F, 23.0F - f, 65.0F + f, 22.0F - f, 0, 25, 255, 255);
            }
            DrawHelper.draw(0.0F, 23.0F, 87.0F, 0.0F, 0.0F, 0.09803922F, 1.0f);
            // Red colon dots: x 22 between hours and minutes, x 45 between minutes and seconds, at
            // y 7 and 13.
            DrawHelper.draw(22.0F, 7.0F, 23.0F, 8.0F, 255, 25, 25, 255);
            DrawHelper.draw(22.0F, 13.0F, 23.0F, 14.0F, 255, 25, 25, 255);
            DrawHelper.draw(45.0F, 7.0F, 46.0F, 8.0F, 255, 25, 25, 255);
            DrawHelper.draw(45.0F, 13.0F, 46.0F, 14.0F, 255, 25, 25, 255);
            // clock digits: hour, minute and second, tens and ones each; -1 leaves the digit blank
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date());
            // E.g. 09:05:30 gives hours -1 and 9, minutes 0 and 5, seconds 3 and 0; only the hour
            // tens drops its leading zero.
            this.hourTens.frame = (calendar.get(Calendar.HOUR_OF_DAY)) / 10 == 0 ? -1 : calendar.get(Calendar.HOUR_OF_DAY) / 10;
            this.hourOnes.frame = calendar.get(Calendar.HOUR_OF_DAY) % 10;
            this.minuteTens.frame = (calendar.get(Calendar.MINUTE)) / 10;
            this.minuteOnes.frame = calendar.get(Calendar.MINUTE) % 10;
            this.secondTens.frame = calendar.get(Calendar.SECOND) / 10;
            this.secondOnes.frame = calendar.get(Calendar.SECOND) % 10;
            this.digits.forEach(Digit::render);
        }

        public class TextLabel {
            private String info;
            /**
             * Starts at the right edge, centred in the 22-high bar as 11 minus half of
             * field_78288_b.
             */
            public int x = resolution.func_78326_a(), y = 11 - GameContext.minecraft.field_71466_p.field_78288_b / 2;

            public TextLabel(String info) {
                this.info = info == null ? BootstrapHelper.decryptString("") : info;
            }

            public void tick() {
                // Moves left by the config value each update; a value of 0 holds the label still.
                this.x -= Configu7ba1u7406.getConfigKeyValue(BootstrapHelper.decryptString(""));
            }

            public void render() {
                GameContext.minecraft.field_71466_p.func_78276_b(this.info, this.x, this.y, 0xFFFFFFFF);
            }

            public boolean isOffScreen() {
                // Off screen once x plus func_78256_a(info) reaches 0 or less.
                return this.x + GameContext.minecraft.field_71466_p.func_78256_a(this.info) <= 0;
            }
        }

        public class Digit {
            public int frame = 0x0, x, y;
            // seven-segment patterns per digit; -1 is blank
            Map<Integer, Integer[]> frames = new HashMap<>();
            public Digit(int x, int y) {
                this.x = x;
                this.y = y;
                this.frames.put(0, new Integer[]{ 1, 1, 1, 0, 1, 1, 1 });
                this.frames.put(1, new Integer[]{ 0, 0, 1, 0, 0, 1, 0 });
                this.frames.put(2, new Integer[]{ 1, 0, 1, 1, 1, 0, 1 });
                this.frames.put(3, new Integer[]{ 1, 0, 1, 1, 0, 1, 1 });
                this.frames.put(4, new Integer[]{ 0, 1, 1, 1, 0, 1, 0 });
                this.frames.put(5, new Integer[]{ 1, 1, 0, 1, 0, 1, 1 });
                this.frames.put(6, new Integer[]{ 1, 1, 0, 1, 1, 1, 1 });
                this.frames.put(7, new Integer[]{ 1, 1, 1, 0, 0, 1, 0 });
                this.frames.put(8, new Integer[]{ 1, 1, 1, 1, 1, 1, 1 });
                this.frames.put(9, new Integer[]{ 1, 1, 1, 1, 0, 1, 1 });
                this.frames.put(-1, new Integer[]{ 0, 0, 0, 0, 0, 0, 0 });
            }

            /**
             * Segments 0, 3 and 6 are horizontal bars at y, y+7 and y+16; 1 and 2 are the upper
             * left and right bars, 4 and 5 the lower ones. Lit segments get red 255 and unlit ones
             * 25, within an 8 × 17 box.
             */
            public void render() {
                Integer[] arr = this.frames.get(this.frame);
                // A frame with no pattern, such as 10, draws every segment unlit.
                if (arr == null) {
                    arr = new Integer[]{ 0, 0, 0, 0, 0, 0, 0 };
                }
                DrawHelper.draw(this.x + 2, this.y, this.x + 2 + 5, this.y + 1, arr[0] == 1 ? 255 : 25, 25, 25, 255);
                DrawHelper.draw(this.x, this.y + 2, this.x + 1, this.y + 2 + 5, arr[1] == 1 ? 255 : 25, 25, 25, 255);
                DrawHelper.draw(this.x + 2 + 5, this.y + 2, this.x + 2 + 5 + 1, this.y + 2 + 5, arr[2] == 1 ? 255 : 25, 25, 25, 255);
                DrawHelper.draw(this.x + 2, this.y + 2 + 5, this.x + 2 + 5, this.y + 2 + 5 + 1, arr[3] == 1 ? 255 : 25, 25, 25, 255);
                DrawHelper.draw(this.x, this.y + 2 + 5 + 2, this.x + 1, this.y + 2 + 5 + 2 + 5, arr[4] == 1 ? 255 : 25, 25, 25, 255);
                DrawHelper.draw(this.x + 2 + 5, this.y + 2 + 5 + 2, this.x + 2 + 5 + 1, this.y + 2 + 5 + 2 + 5, arr[5] == 1 ? 255 : 25, 25, 25, 255);
                DrawHelper.draw(this.x + 2, this.y + 2 + 5 + 2 + 5 + 2, this.x + 2 + 5, this.y + 2 + 5 + 2 + 5 + 2 + 1, arr[6] == 1 ? 255 : 25, 25, 25, 255);
            }
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Appends each element plus a separator, then trims leading and trailing whitespace from the
     * whole result.
     */
    public void setTextFromArray(String[] source) {
        String result = BootstrapHelper.decryptString("");
        for (String s : source) {
            result += s + BootstrapHelper.decryptString("");
        }
        this.setText(result.trim());
    }

    /**
     * Same joining as setTextFromArray; update calls it each time, so a setText value lasts only
     * until the next update.
     */
    public void setTextFromList(List<String> source) {
        String result = BootstrapHelper.decryptString("");
        for (String s : source) {
            result += s + BootstrapHelper.decryptString("");
        }
        this.setText(result.trim());
    }

    /**
     * Probes numbered textures from 1 upward, binding each, and stops at the first whose
     * func_110581_b result is TextureUtil.field_111001_a. If 4 is the first match, it returns 1, 2
     * and 3, so a gap in the numbering ends the search.
     */
    private List<ResourceLocation> loadTextures() {
        List<ResourceLocation> list = new ArrayList<>();
        int count = 1;
        ResourceLocation texture = new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("") + count + BootstrapHelper.decryptString(""));
        GameContext.minecraft.func_110434_K().func_110577_a(texture);
        while (GameContext.minecraft.func_110434_K().func_110581_b(texture) != TextureUtil.field_111001_a) {
            list.add(texture);
            count++;
            texture = new ResourceLocation(BootstrapHelper.decryptString(""), BootstrapHelper.decryptString("") + count + BootstrapHelper.decryptString(""));
            GameContext.minecraft.func_110434_K().func_110577_a(texture);
        }
        GameContext.getState().logger.info(BootstrapHelper.decryptString("") + list.size() + BootstrapHelper.decryptString(""));
        return list;
    }
}
