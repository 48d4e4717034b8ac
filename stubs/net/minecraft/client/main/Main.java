// Stand-in for Minecraft 1.8.9's net.minecraft.client.main.Main (host stub): a console launcher that also does FML's part.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IChatComponent;
import net.minecraftforge.client.ClientCommandHandler;
import net.minecraftforge.client.event.ClientChatReceivedEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.FMLModContainer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModContainer;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.IFMLLoadingPlugin;

/**
 * Starts the stand-in client (loading plugins named by -Dfml.coreMods.load, then the @Mod classes of the class path's
 * directories, then the title screen) and reads standard input as the player, a command a line.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        Minecraft mc = start(new File(args.length == 2 && "--gameDir".equals(args[0]) ? args[1] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while (mc.running && (line = in.readLine()) != null && !"quit".equals(line.trim())) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            try {
                run(line);
            } catch (Throwable t) {
                System.out.println("[client] error: " + t);
            }
        }
        System.out.println(mc.running ? "[client] end of input" : "[client] shut down");
        System.exit(0);
    }

    /** Makes the client, does FML's part and shows the title screen. */
    public static Minecraft start(File gameDir) throws Exception {
        System.setProperty("java.awt.headless", "true");
        gameDir.mkdirs();
        Minecraft mc = new Minecraft(gameDir);
        Set<URL> urls = new LinkedHashSet<URL>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            urls.add(new File(entry).toURI().toURL());
        }
        if (Main.class.getClassLoader() instanceof URLClassLoader) {
            for (URL url : ((URLClassLoader) Main.class.getClassLoader()).getURLs()) {
                urls.add(url);
            }
        }
        Launch.classLoader = new LaunchClassLoader(urls.toArray(new URL[0]));
        Launch.blackboard = new HashMap<String, Object>();
        // Only plugins named here are loaded; FML also finds them through the FMLCorePlugin
        // manifest attribute of jars in the mods folder.
        for (String name : System.getProperty("fml.coreMods.load", "").split(",")) {
            if (!name.trim().isEmpty()) {
                loadPlugin(name.trim(), gameDir);
            }
        }
        List<ModContainer> mods = Loader.instance().getModList();
        for (URL url : urls) {
            File dir = new File(url.toURI());
            // Only class-path directories are searched for @Mod classes; FML also reads mod jars
            // from the mods folder.
            if (dir.isDirectory()) {
                for (String className : findMods(dir, new ArrayList<String>())) {
                    Class<?> cls = Class.forName(className, true, Launch.classLoader);
                    Mod mod = cls.getAnnotation(Mod.class);
                    mods.add(new FMLModContainer(mod.modid(), mod.name(), mod.version(), cls.getDeclaredConstructor().newInstance()));
                    System.out.println("[FML] found mod " + mod.modid());
                }
            }
        }
        // FML also posts a construction event first, fills @Mod.Instance fields and orders mods by
        // dependency; here a handler runs only when its first parameter is exactly the phase's
        // class.
        for (Object phase : new Object[] {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()}) {
            for (ModContainer container : mods) {
                Loader.instance().setActiveModContainer(container);
                for (Method method : container.getMod().getClass().getDeclaredMethods()) {
                    if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == phase.getClass()) {
                        method.invoke(container.getMod(), phase);
                    }
                }
                Loader.instance().setActiveModContainer(null);
            }
        }
        mc.func_147108_a(new GuiMainMenu());
        mc.runFrame();
        return mc;
    }

    // as FML calls a loading plugin; a failing plugin is told and the start goes on
    private static void loadPlugin(String name, File gameDir) {
        try {
            IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) Class.forName(name, true, Launch.classLoader).newInstance();
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("mcLocation", gameDir);
            data.put("runtimeDeobfuscationEnabled", false);
            plugin.injectData(data);
            String[] transformers = plugin.getASMTransformerClass();
            for (String transformer : transformers == null ? new String[0] : transformers) {
                Launch.classLoader.registerTransformer(transformer);
            }
            // These results are dropped; FML registers the access transformer, adds the mod
            // container and runs the setup class.
            plugin.getAccessTransformerClass();
            plugin.getModContainerClass();
            plugin.getSetupClass();
            System.out.println("[FML] loading plugin " + name + " loaded");
        } catch (Throwable t) {
            System.out.println("[FML] loading plugin " + name + " failed: " + t);
        }
    }

    // the classes that carry @Mod, read with ASM as FML does
    private static List<String> findMods(File dir, final List<String> found) throws Exception {
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                findMods(file, found);
            } else if (file.getName().endsWith(".class")) {
                final ClassReader reader = new ClassReader(Files.readAllBytes(file.toPath()));
                reader.accept(new ClassVisitor(Opcodes.ASM9) {
                    @Override
                    public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                        if ("Lnet/minecraftforge/fml/common/Mod;".equals(descriptor)) {
                            found.add(reader.getClassName().replace('/', '.'));
                        }
                        return null;
                    }
                }, ClassReader.SKIP_CODE);
            }
        }
        return found;
    }

    /** One line of the player's input. */
    public static void run(String line) throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        String[] w = line.trim().split(" ");
        String rest = line.trim().substring(w[0].length()).trim();
        GuiScreen screen = mc.field_71462_r;
        EntityPlayerSP player = mc.field_71439_g;
        if (line.startsWith("/")) {
            if (ClientCommandHandler.instance.func_71556_a(player, line) == 0) {
                player.func_71165_d(line);
            }
        } else if ("key".equals(w[0])) {
            int code = Keyboard.getKeyIndex(w[1].toUpperCase());
            if (screen != null) {
                screen.typeKey(w[1].length() == 1 ? Character.toLowerCase(w[1].charAt(0)) : 0, code);
            }
            // Minecraft sets bindings from its input handling; here the binding counts one press
            // and stays down for exactly one tick.
            KeyBinding.func_74510_a(code, true);
            KeyBinding.func_74507_a(code);
            mc.runTick();
            KeyBinding.func_74510_a(code, false);
        } else if ("type".equals(w[0])) {
            for (char c : rest.toCharArray()) {
                // The code is LWJGL's index of the upper-case character, KEY_NONE (0) when no key
                // has that name, such as a space.
                mc.field_71462_r.typeKey(c, Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(c))));
            }
        } else if ("click".equals(w[0])) {
            if (screen == null || !screen.clickButton(Integer.parseInt(w[1]))) {
                System.out.println("[client] no enabled button " + w[1]);
            }
        } else if ("mouse".equals(w[0])) {
            moveMouse(mc, Integer.parseInt(w[1]), Integer.parseInt(w[2]));
            mc.runFrame();
            if (screen != null) {
                screen.clickMouse(mc.mouseX, mc.mouseY);
            }
        } else if ("server".equals(w[0])) {
            ClientChatReceivedEvent event = new ClientChatReceivedEvent((byte) 0, new ChatComponentText(rest));
            if (!MinecraftForge.EVENT_BUS.post(event)) {
                mc.field_71456_v.func_146158_b().func_146227_a(event.message);
            }
        } else if ("tick".equals(w[0])) {
            for (int i = w.length > 1 ? Integer.parseInt(w[1]) : 1; i > 0 && mc.running; i--) {
                mc.runTick();
            }
            mc.runFrame();
        } else if ("join".equals(w[0])) {
            NetHandlerPlayClient handler = new NetHandlerPlayClient();
            mc.field_71441_e = new WorldClient();
            mc.field_71439_g = new EntityPlayerSP(mc, handler, profile("Player"));
            mc.field_71439_g.field_70165_t = 0.5;
            mc.field_71439_g.field_70163_u = 64;
            mc.field_71439_g.field_70161_v = 0.5;
            handler.playerInfos.add(new NetworkPlayerInfo(mc.field_71439_g.func_146103_bH()));
            mc.func_147108_a(null);
        } else if ("leave".equals(w[0])) {
            mc.field_71439_g = null;
            mc.field_71441_e = null;
            mc.func_147108_a(new GuiMainMenu());
        } else if ("block".equals(w[0])) {
            IBlockState state = Block.func_149684_b(w[4]).func_176223_P();
            if (w.length > 5) {
                state = state.func_177226_a(BlockDirectional.field_176387_N, EnumFacing.valueOf(w[5].toUpperCase()));
            }
            if (w.length > 6) {
                state = state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.valueOf(w[6].toUpperCase()));
            }
            mc.field_71441_e.func_175656_a(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), state);
        } else if ("item".equals(w[0])) {
            int count = Integer.parseInt(w[3]);
            player.field_71071_by.field_70462_a[Integer.parseInt(w[1])] = count > 0 ? new ItemStack(Item.func_111206_d(w[2]), count) : null;
        } else if ("hold".equals(w[0])) {
            player.field_71071_by.field_70461_c = Integer.parseInt(w[1]);
        } else if ("tab".equals(w[0])) {
            player.field_71174_a.playerInfos.add(new NetworkPlayerInfo(profile(w[1])));
            if (w.length > 2) {
                Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
                scoreboard.func_96527_f(w[2]).func_96662_c(w.length > 3 ? w[3] : "");
                scoreboard.func_151392_a(w[1], w[2]);
            }
        } else if ("tabclear".equals(w[0])) {
            player.field_71174_a.playerInfos.clear();
        } else if ("sidebar".equals(w[0])) {
            Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
            scoreboard.func_96530_a(1, rest.isEmpty() ? null : scoreboard.addObjective("sidebar", rest));
        } else if ("screen".equals(w[0])) {
            System.out.println("[screen] " + (screen == null ? "none" : screen.getClass().getName()));
            for (GuiButton b : screen == null ? new ArrayList<GuiButton>() : screen.getButtons()) {
                System.out.println("[screen] button " + b.field_146127_k + (b.field_146124_l ? " enabled" : " disabled") + " \"" + b.field_146126_j + "\"");
            }
        } else if ("shot".equals(w[0])) {
            mc.runFrame();
            mc.saveScreenshot(new File(w[1]));
            System.out.println("[client] saved " + w[1]);
        } else if ("chat".equals(w[0])) {
            for (IChatComponent c : mc.field_71456_v.func_146158_b().getLines()) {
                System.out.println("[chat] " + c.func_150260_c());
            }
        } else {
            player.func_71165_d(line);
        }
    }

    /** The mouse at GUI point (x, y), for the screens and for LWJGL's Mouse (pixels, y up from the bottom). */
    public static void moveMouse(Minecraft mc, int x, int y) throws Exception {
        mc.mouseX = x;
        mc.mouseY = y;
        ScaledResolution resolution = new ScaledResolution(mc);
        int scale = resolution.func_78325_e();
        // At 854x480 (scale 2, scaled height 240), GUI point (10, 0) becomes Mouse x 20 and y (240
        // - 0 - 1) * 2 = 478, the inverse of Minecraft's mapping from LWJGL's bottom-up pixels to
        // GUI points.
        setMouseField("x", x * scale);
        setMouseField("y", (resolution.func_78328_b() - y - 1) * scale);
    }

    private static void setMouseField(String name, int value) throws Exception {
        Field field = Mouse.class.getDeclaredField(name);
        field.setAccessible(true);
        field.setInt(null, value);
    }

    private static GameProfile profile(String name) {
        // Equal names give equal UUIDs; Minecraft's offline players hash "OfflinePlayer:" plus the
        // name instead, so these UUIDs differ from theirs.
        return new GameProfile(UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8)), name);
    }
}
