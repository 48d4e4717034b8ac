// Stand-in for Minecraft 1.8.9's net.minecraft.client.main.Main (host stub): a console launcher that also does FML's part.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.lwjgl.input.Keyboard;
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
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.launchwrapper.Launch;
import net.minecraft.launchwrapper.LaunchClassLoader;
import net.minecraft.scoreboard.ScorePlayerTeam;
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
 * Starts the stand-in client: loading plugins named by -Dfml.coreMods.load, then every @Mod class found in the
 * class path's directories, then the title screen; then reads commands (one a line) from standard input.
 */
public class Main {
    private static final String MOD_DESC = "Lnet/minecraftforge/fml/common/Mod;";

    private final Minecraft mc;

    private Main(Minecraft mc) {
        this.mc = mc;
    }

    public static void main(String[] args) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        File gameDir = new File("run");
        for (int i = 0; i + 1 < args.length; i++) {
            if ("--gameDir".equals(args[i])) {
                gameDir = new File(args[i + 1]);
            }
        }
        gameDir.mkdirs();
        Minecraft mc = new Minecraft(gameDir);

        List<URL> classPath = classPath();
        Launch.classLoader = new LaunchClassLoader(classPath.toArray(new URL[0]));
        Launch.blackboard = new HashMap<String, Object>();

        loadPlugins(gameDir);
        startMods(classPath);

        mc.func_147108_a(new GuiMainMenu());
        mc.runFrame();

        Main main = new Main(mc);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        String line;
        while ((line = in.readLine()) != null) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            boolean goOn;
            try {
                goOn = main.run(line);
            } catch (NumberFormatException e) {
                System.out.println("unknown: " + line);
                goOn = true;
            } catch (Throwable t) {
                System.out.println("[client] error: " + t);
                t.printStackTrace(System.out);
                goOn = true;
            }
            if (!mc.running) {
                System.out.println("[client] shut down");
                break;
            }
            if (!goOn) {
                break;
            }
        }
        System.out.flush();
        System.exit(0);
    }

    /** The class path's entries: java.class.path plus those of the loader that loaded this class, if it tells them. */
    private static List<URL> classPath() {
        Set<URL> urls = new LinkedHashSet<URL>();
        for (String entry : System.getProperty("java.class.path", "").split(File.pathSeparator)) {
            if (!entry.isEmpty()) {
                try {
                    urls.add(new File(entry).toURI().toURL());
                } catch (IOException e) {
                    // skip it
                }
            }
        }
        if (Main.class.getClassLoader() instanceof URLClassLoader) {
            Collections.addAll(urls, ((URLClassLoader) Main.class.getClassLoader()).getURLs());
        }
        return new ArrayList<URL>(urls);
    }

    private static void loadPlugins(File gameDir) {
        String names = System.getProperty("fml.coreMods.load", "");
        for (String name : names.split(",")) {
            name = name.trim();
            if (name.isEmpty()) {
                continue;
            }
            try {
                Class<?> cls = Class.forName(name, true, Launch.classLoader);
                IFMLLoadingPlugin plugin = (IFMLLoadingPlugin) cls.newInstance();
                Map<String, Object> data = new HashMap<String, Object>();
                data.put("mcLocation", gameDir);
                data.put("coremodLocation", codeSource(cls));
                data.put("runtimeDeobfuscationEnabled", false);
                plugin.injectData(data);
                String[] transformers = plugin.getASMTransformerClass();
                if (transformers != null) {
                    for (String transformer : transformers) {
                        Launch.classLoader.registerTransformer(transformer);
                    }
                }
                plugin.getAccessTransformerClass();
                plugin.getModContainerClass();
                plugin.getSetupClass();
                System.out.println("[FML] loading plugin " + name + " loaded");
            } catch (Throwable t) {
                System.out.println("[FML] loading plugin " + name + " failed: " + t);
                t.printStackTrace(System.out);
            }
        }
    }

    private static File codeSource(Class<?> cls) {
        try {
            return new File(cls.getProtectionDomain().getCodeSource().getLocation().toURI());
        } catch (Exception e) {
            return null;
        }
    }

    private static void startMods(List<URL> classPath) {
        List<String> modClasses = new ArrayList<String>();
        for (URL url : classPath) {
            File dir;
            try {
                dir = new File(url.toURI());
            } catch (Exception e) {
                continue;
            }
            if (dir.isDirectory()) {
                scan(dir, modClasses);
            }
        }
        Collections.sort(modClasses);
        List<ModContainer> mods = Loader.instance().getModList();
        for (String className : modClasses) {
            try {
                Class<?> cls = Class.forName(className, true, Launch.classLoader);
                Mod mod = cls.getAnnotation(Mod.class);
                if (mod == null) {
                    continue;
                }
                Object instance = cls.getDeclaredConstructor().newInstance();
                mods.add(new FMLModContainer(mod.modid(), mod.name(), mod.version(), instance));
                System.out.println("[FML] found mod " + mod.modid() + " (" + className + ")");
            } catch (Throwable t) {
                System.out.println("[FML] could not make mod " + className + ": " + t);
                t.printStackTrace(System.out);
            }
        }
        Object[] phases = {new FMLPreInitializationEvent(), new FMLInitializationEvent(), new FMLPostInitializationEvent()};
        for (Object phase : phases) {
            for (ModContainer container : mods) {
                Loader.instance().setActiveModContainer(container);
                try {
                    for (Method method : container.getMod().getClass().getDeclaredMethods()) {
                        if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes().length == 1
                                && method.getParameterTypes()[0] == phase.getClass()) {
                            method.setAccessible(true);
                            method.invoke(container.getMod(), phase);
                        }
                    }
                } catch (Throwable t) {
                    Throwable cause = t instanceof InvocationTargetException ? t.getCause() : t;
                    System.out.println("[FML] mod " + container.getModId() + " failed in "
                            + phase.getClass().getSimpleName() + ": " + cause);
                    cause.printStackTrace(System.out);
                } finally {
                    Loader.instance().setActiveModContainer(null);
                }
            }
        }
    }

    private static void scan(File dir, List<String> found) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                scan(file, found);
            } else if (file.getName().endsWith(".class")) {
                try {
                    ClassReader reader = new ClassReader(Files.readAllBytes(file.toPath()));
                    final boolean[] isMod = {false};
                    reader.accept(new ClassVisitor(Opcodes.ASM9) {
                        @Override
                        public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
                            if (MOD_DESC.equals(descriptor)) {
                                isMod[0] = true;
                            }
                            return null;
                        }
                    }, ClassReader.SKIP_CODE | ClassReader.SKIP_DEBUG | ClassReader.SKIP_FRAMES);
                    if (isMod[0]) {
                        found.add(reader.getClassName().replace('/', '.'));
                    }
                } catch (Exception e) {
                    // not a class we can read
                }
            }
        }
    }

    /** Runs one command line; false when the launcher should stop. */
    private boolean run(String line) throws IOException {
        String[] w = line.trim().split("\\s+");
        String cmd = w[0];
        GuiScreen screen = mc.field_71462_r;
        if (line.startsWith("/")) {
            if (needPlayer() && ClientCommandHandler.instance.func_71556_a(mc.field_71439_g, line) == 0) {
                mc.field_71439_g.func_71165_d(line);
            }
        } else if ("quit".equals(cmd)) {
            return false;
        } else if ("key".equals(cmd) && w.length == 2) {
            int code = Keyboard.getKeyIndex(w[1].toUpperCase());
            if (code == Keyboard.KEY_NONE) {
                System.out.println("[client] unknown key: " + w[1]);
                return true;
            }
            if (screen != null) {
                char c = w[1].length() == 1 ? Character.toLowerCase(w[1].charAt(0)) : 0;
                screen.typeKey(c, code);
            }
            KeyBinding.func_74510_a(code, true);
            KeyBinding.func_74507_a(code);
            mc.runTick();
            KeyBinding.func_74510_a(code, false);
        } else if ("type".equals(cmd)) {
            String text = line.trim().length() > 5 ? line.trim().substring(5) : "";
            for (char c : text.toCharArray()) {
                if (mc.field_71462_r != null) {
                    mc.field_71462_r.typeKey(c, Keyboard.getKeyIndex(String.valueOf(Character.toUpperCase(c))));
                }
            }
        } else if ("click".equals(cmd) && w.length == 2) {
            if (screen == null || !screen.clickButton(Integer.parseInt(w[1]))) {
                System.out.println("[client] no enabled button " + w[1]);
            }
        } else if ("mouse".equals(cmd) && w.length == 3) {
            mc.mouseX = Integer.parseInt(w[1]);
            mc.mouseY = Integer.parseInt(w[2]);
            if (screen != null) {
                screen.clickMouse(mc.mouseX, mc.mouseY);
            }
        } else if ("server".equals(cmd)) {
            String text = line.trim().length() > 7 ? line.trim().substring(7) : "";
            ClientChatReceivedEvent event = new ClientChatReceivedEvent((byte) 0, new ChatComponentText(text));
            if (!MinecraftForge.EVENT_BUS.post(event) && event.message != null) {
                mc.field_71456_v.func_146158_b().func_146227_a(event.message);
            }
        } else if ("tick".equals(cmd) && w.length <= 2) {
            int n = w.length == 2 ? Integer.parseInt(w[1]) : 1;
            for (int i = 0; i < n && mc.running; i++) {
                mc.runTick();
            }
            mc.runFrame();
        } else if ("join".equals(cmd) && w.length == 1) {
            join();
        } else if ("leave".equals(cmd) && w.length == 1) {
            mc.field_71439_g = null;
            mc.field_71441_e = null;
            mc.func_147108_a(new GuiMainMenu());
        } else if ("block".equals(cmd) && w.length >= 5 && w.length <= 7) {
            if (needPlayer()) {
                Block block = Block.func_149684_b(w[4]);
                if (block == null) {
                    System.out.println("[client] unknown block: " + w[4]);
                    return true;
                }
                IBlockState state = block.func_176223_P();
                if (w.length >= 6) {
                    state = state.func_177226_a(BlockDirectional.field_176387_N, EnumFacing.valueOf(w[5].toUpperCase()));
                }
                if (w.length >= 7) {
                    state = state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.valueOf(w[6].toUpperCase()));
                }
                mc.field_71441_e.func_175656_a(new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3])), state);
            }
        } else if ("item".equals(cmd) && (w.length == 3 || w.length == 4)) {
            if (needPlayer()) {
                Item item = Item.func_111206_d(w[2]);
                if (item == null) {
                    System.out.println("[client] unknown item: " + w[2]);
                    return true;
                }
                int count = w.length == 4 ? Integer.parseInt(w[3]) : 1;
                mc.field_71439_g.field_71071_by.field_70462_a[Integer.parseInt(w[1])] = count > 0 ? new ItemStack(item, count) : null;
            }
        } else if ("hold".equals(cmd) && w.length == 2) {
            if (needPlayer()) {
                mc.field_71439_g.field_71071_by.field_70461_c = Integer.parseInt(w[1]);
            }
        } else if ("tab".equals(cmd) && w.length >= 2 && w.length <= 4) {
            if (needPlayer()) {
                mc.field_71439_g.field_71174_a.playerInfos.add(new NetworkPlayerInfo(profile(w[1])));
                if (w.length >= 3) {
                    Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
                    ScorePlayerTeam team = scoreboard.func_96527_f(w[2]);
                    team.func_96662_c(w.length == 4 ? w[3] : "");
                    scoreboard.func_151392_a(w[1], w[2]);
                }
            }
        } else if ("tabclear".equals(cmd) && w.length == 1) {
            if (needPlayer()) {
                Iterator<NetworkPlayerInfo> it = mc.field_71439_g.field_71174_a.playerInfos.iterator();
                while (it.hasNext()) {
                    if (!it.next().func_178845_a().getName().equals(mc.field_71439_g.func_70005_c_())) {
                        it.remove();
                    }
                }
            }
        } else if ("sidebar".equals(cmd)) {
            if (needPlayer()) {
                Scoreboard scoreboard = mc.field_71441_e.func_96441_U();
                String title = line.trim().length() > 8 ? line.trim().substring(8) : "";
                scoreboard.func_96530_a(1, title.isEmpty() ? null : scoreboard.addObjective("sidebar", title));
            }
        } else if ("screen".equals(cmd) && w.length == 1) {
            if (screen == null) {
                System.out.println("[screen] none");
            } else {
                System.out.println("[screen] " + screen.getClass().getName());
                for (GuiButton b : screen.getButtons()) {
                    System.out.println("[screen] button " + b.field_146127_k + (b.field_146124_l ? " enabled" : " disabled")
                            + (b.field_146125_m ? "" : " hidden") + " \"" + b.field_146126_j + "\"");
                }
            }
        } else if ("shot".equals(cmd) && w.length == 2) {
            mc.runFrame();
            mc.saveScreenshot(new File(w[1]));
            System.out.println("[client] saved " + w[1]);
        } else if ("chat".equals(cmd) && w.length == 1) {
            for (IChatComponent c : mc.field_71456_v.func_146158_b().getLines()) {
                System.out.println("[chat] " + c.func_150260_c());
            }
        } else if (isCommandWord(cmd)) {
            System.out.println("unknown: " + line);
        } else if (needPlayer()) {
            mc.field_71439_g.func_71165_d(line);
        }
        return true;
    }

    private static boolean isCommandWord(String word) {
        for (String c : new String[] {"key", "type", "click", "mouse", "server", "tick", "join", "leave", "block", "item",
                "hold", "tab", "tabclear", "sidebar", "screen", "shot", "chat"}) {
            if (c.equals(word)) {
                return true;
            }
        }
        return false;
    }

    private boolean needPlayer() {
        if (mc.field_71439_g == null) {
            System.out.println("[client] not in a world (join first)");
            return false;
        }
        return true;
    }

    private static GameProfile profile(String name) {
        return new GameProfile(UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), name);
    }

    private void join() {
        WorldClient world = new WorldClient();
        NetHandlerPlayClient handler = new NetHandlerPlayClient();
        EntityPlayerSP player = new EntityPlayerSP(mc, handler, profile("Player"));
        player.field_70165_t = 0.5;
        player.field_70163_u = 64;
        player.field_70161_v = 0.5;
        handler.playerInfos.add(new NetworkPlayerInfo(player.func_146103_bH()));
        mc.field_71441_e = world;
        mc.field_71439_g = player;
        mc.func_147108_a(null);
    }
}
