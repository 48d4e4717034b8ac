/*
 * The Forge entry point of a client-only mod. At initialisation it swaps in ModEventBus, reloads
 * the config, and sets up key bindings, commands and chat listeners before registering its own
 * handlers. Every client tick it first updates GameInfo, then advances the pending command and
 * updates the HUD parts and chat receivers. Each frame it draws the overlays and notices. Mouse
 * positions recorded while a screen draws feed the title-screen background on the next tick. The
 * first title screen is replaced by MenuGui once.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa;

import java.io.IOException;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import pers.XiaoShadiao.mod.gui.MenuGui;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test.ModEventBus;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.EventMode;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.GameType;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5febu6377u952e.KeyBindings;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4.Command;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4.Commands;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u81eau5b9au4e49u4e8bu4ef6.ChatReceiver;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u81eau5b9au4e49u4e8bu4ef6.ChatReplyConfig;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud.ProgressBarHud;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.hud.TextOverlayHud;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f.Notice;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u63d0u793au6d88u606f.ImageNotice;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6587u5b57u663eu793au7c7b.TeamNameHud;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6c99u96d5u80ccu666f.BackgroundRenderer;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u914du7f6eu8bbeu7f6e.ConfigScreen;

/**
 * The mod: at start it puts its own event bus in place, reads its config, registers its key bindings, commands and chat
 * listeners, and then drives its parts from the game's ticks, chat lines, screens and frames.
 */
@Mod(modid = ModCore.MODID, name = "XiaoShadiao's first mod", version = "1.0", clientSideOnly = true)
public class ModCore {
    public static final String MODID = "xiaoshadiao";
    public static Minecraft minecraft = MinecraftHolder.minecraft;
    /**
     * Set by the constructor, which Forge calls for the mod, so getInstance is null before that.
     */
    private static ModCore instance;
    public final State state = new State();
    public final ProgressBarHud progressBar = new ProgressBarHud();
    public final TeamNameHud teamNameHud = new TeamNameHud();
    public final BackgroundRenderer background = new BackgroundRenderer();
    /**
     * Never reset, so only the first title screen of a run is replaced.
     */
    private boolean menuShown;
    private boolean hudLoaded;
    /**
     * Last mouse position seen by onDrawScreen; onTick passes it to the background.
     */
    private int mouseX;
    private int mouseY;

    public ModCore() {
        instance = this;
    }

    public static ModCore getInstance() {
        return instance;
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) throws IOException {
        // Must come first: the register call below then puts this object's handlers on the new
        // bus.
        MinecraftForge.EVENT_BUS = new ModEventBus();
        // Runs before createListeners, which reads the chat file that reload writes with a default
        // when it is missing.
        Configu7ba1u7406.reload();
        KeyBindings.registerKeyBindings();
        Commands.registerCommands();
        ChatReplyConfig.createListeners();
        MinecraftForge.EVENT_BUS.register(this);
        Notice.notices.add(new ImageNotice());
    }

    // how many of the item the player carries
    public int countItem(Item item) {
        int count = 0;
        if (minecraft.field_71439_g != null) {
            // Sums stack sizes over the main inventory and skips empty slots; for example, stacks
            // of 64 and 10 of the item give 74.
            for (ItemStack stack : minecraft.field_71439_g.field_71071_by.field_70462_a) {
                if (stack != null && stack.func_77973_b() == item) {
                    count += stack.field_77994_a;
                }
            }
        }
        return count;
    }

    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event) {
        // Client ticks fire in a START and an END phase, so this keeps the work to once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        if (KeyBindings.keyX.func_151468_f()) {
            minecraft.func_147108_a(new ConfigScreen());
        }
        // Updated before the rest of the tick, so everything below sees the current game type.
        GameInfo.getInstance().update();
        // A command made with Command.create(3) returns false, false and then true on the third
        // tick, and is cleared then.
        if (state.command != null && state.command.tick()) {
            state.command = null;
        }
        TextOverlayHud.tickAll();
        progressBar.update();
        teamNameHud.update();
        ChatReceiver.tickAll();
        // The background only follows the mouse while the title screen is open.
        if (minecraft.field_71462_r instanceof GuiMainMenu) {
            background.update(mouseX, mouseY);
        }
    }

    // the overlays' saved places are read once, on the first tick
    @SubscribeEvent
    public void onFirstTick(TickEvent.ClientTickEvent event) {
        // This handler sees both phases of every tick, so the flag alone keeps the load to once.
        if (!hudLoaded) {
            hudLoaded = true;
            TextOverlayHud.load();
        }
    }

    @SubscribeEvent
    public void onChat(ClientChatReceivedEvent event) {
        ChatReceiver.onChatReceived(event.message.func_150260_c());
    }

    @SubscribeEvent
    public void onOverlay(RenderGameOverlayEvent.Post event) {
        // Post fires once per overlay element, so drawing only on ALL draws everything once per
        // frame.
        if (event.type != RenderGameOverlayEvent.ElementType.ALL) {
            return;
        }
        TextOverlayHud.renderAll(getClass());
        progressBar.draw();
        teamNameHud.draw();
        // While a screen is open, onScreenDrawn draws the notices over it instead, so they are not
        // drawn twice.
        if (minecraft.field_71462_r == null) {
            Notice.renderAll();
        }
    }

    // the notice in place of the title screen, the first time the game opens it
    @SubscribeEvent
    public void onGuiOpen(GuiOpenEvent event) {
        if (event.gui instanceof GuiMainMenu && !menuShown) {
            menuShown = true;
            // Replacing event.gui makes the game open MenuGui in place of the title screen.
            event.gui = new MenuGui();
        }
    }

    @SubscribeEvent
    public void onDrawScreen(GuiScreenEvent.DrawScreenEvent.Pre event) {
        // Recorded for every screen, but onTick only uses it while the title screen is shown.
        mouseX = event.mouseX;
        mouseY = event.mouseY;
        if (event.gui instanceof GuiMainMenu) {
            // Drawn in the Pre event, before the title screen draws itself, so the menu appears on
            // top of the background.
            background.render();
        }
    }

    @SubscribeEvent
    public void onScreenDrawn(GuiScreenEvent.DrawScreenEvent.Post event) {
        Notice.renderAll();
    }

    public static class State {
        public boolean active;
        public Command command;
        public Set<String> playerNames;
        public String teamName;

        public EventMode getMode() {
            // Any detected game type other than NONE counts as being in a game.
            return GameInfo.getInstance().session.getGameType() != GameType.NONE ? EventMode.IN_GAME : EventMode.LOBBY;
        }
    }
}
