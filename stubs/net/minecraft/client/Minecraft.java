// Stand-in for Minecraft 1.8.9's net.minecraft.client.Minecraft (host stub): only the members this mod calls.
package net.minecraft.client;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static Minecraft theMinecraft;

    public EntityPlayerSP field_71439_g;
    public WorldClient field_71441_e;
    public GuiScreen field_71462_r;
    public FontRenderer field_71466_p;
    public GuiIngame field_71456_v;
    public GameSettings field_71474_y;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    public final File field_71412_D;
    private final TextureManager textureManager = new TextureManager();
    private final RenderItem renderItem = new RenderItem();

    /** Stub-only: false once shutdown was asked for. */
    public volatile boolean running = true;
    /** Stub-only: the mouse position in GUI coordinates. */
    public int mouseX;
    public int mouseY;
    /** Stub-only: everything is drawn into this image (displayWidth x displayHeight). */
    public BufferedImage screenImage;

    /** Stub-only constructor: the one instance. */
    public Minecraft(File gameDir) {
        theMinecraft = this;
        this.field_71412_D = gameDir;
        this.field_71474_y = new GameSettings();
        this.field_71466_p = new FontRenderer(this);
        this.field_71456_v = new GuiIngame(this);
        this.screenImage = new BufferedImage(field_71443_c, field_71440_d, BufferedImage.TYPE_INT_ARGB);
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }

    /**
     * Forge's GuiOpenEvent handling matches Minecraft, but here a null screen with a world loaded
     * never becomes the game-over screen when the player is dead, and the mouse is never grabbed
     * or released.
     */
    public void func_147108_a(GuiScreen gui) {
        GuiOpenEvent event = new GuiOpenEvent(gui);
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        gui = event.gui;
        if (gui == null && field_71441_e == null) {
            gui = new GuiMainMenu();
        }
        GuiScreen old = field_71462_r;
        if (old != null && old != gui) {
            old.func_146281_b();
        }
        field_71462_r = gui;
        if (gui != null) {
            ScaledResolution res = new ScaledResolution(this);
            gui.func_146280_a(this, res.func_78326_a(), res.func_78328_b());
        }
    }

    public void func_71400_g() {
        running = false;
    }

    public TextureManager func_110434_K() {
        return textureManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    /** Stub-only: one client tick. */
    public void runTick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71462_r != null) {
            field_71462_r.func_73876_c();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Stub-only: one frame drawn into screenImage. */
    public void runFrame() {
        if (screenImage.getWidth() != field_71443_c || screenImage.getHeight() != field_71440_d) {
            screenImage = new BufferedImage(field_71443_c, field_71440_d, BufferedImage.TYPE_INT_ARGB);
        }
        int[] black = new int[field_71443_c];
        Arrays.fill(black, 0xFF000000);
        for (int y = 0; y < field_71440_d; y++) {
            screenImage.setRGB(0, y, field_71443_c, 1, black, 0, field_71443_c);
        }
        ScaledResolution res = new ScaledResolution(this);
        // Minecraft renders the world here; this stub only fills the scaled screen with one colour
        // before the overlay.
        if (field_71441_e != null) {
            Gui.func_73734_a(0, 0, res.func_78326_a(), res.func_78328_b(), 0xFF7FA6FF);
            field_71456_v.renderOverlay(0.0F);
        }
        GuiScreen screen = field_71462_r;
        if (screen != null) {
            if (!MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Pre(screen, mouseX, mouseY, 0.0F))) {
                screen.func_73863_a(mouseX, mouseY, 0.0F);
            }
            MinecraftForge.EVENT_BUS.post(new GuiScreenEvent.DrawScreenEvent.Post(screen, mouseX, mouseY, 0.0F));
        }
    }

    /** Stub-only: writes screenImage as a PNG. */
    public void saveScreenshot(File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        ImageIO.write(screenImage, "png", file);
    }
}
