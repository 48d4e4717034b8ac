/*
 * Displays a screen for a CrashReport and an IEventListener, and offers buttons to open the report
 * file, go to the main menu, open ConfigScreen, or run a client method or throw NMSLException. The
 * constructor only stores its inputs. The init method resolves owner and ownerName, which the draw
 * method prints, so drawing depends on init having run. getOwner searches the ModEventBus listener
 * map and stores hits in a static cache that every instance shares.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.crash.CrashReport;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.eventhandler.IEventListener;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import pers.XiaoShadiao.NMSLException;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.test.ModEventBus;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModConfig;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u914du7f6eu8bbeu7f6e.ConfigScreen;

public class CrashGui extends GuiScreen {
    private CrashReport crashReport;
    public static IEventListener defaultListener;
    private IEventListener eventListener;
    private Logger logger = LogManager.getLogger(BootstrapHelper.decryptString(""));
    private GuiButton confirmButton;
    private boolean confirmEnabled;
    private GuiScreen parentScreen;
    private Object owner;
    private Object ownerName;
    /**
     * Only found owners are stored, so a listener with no owner is searched again on every call.
     */
    private static Map<IEventListener, Object> ownerCache = new HashMap<IEventListener, Object>();
    /**
     * Static rather than local because the forEach lambda in getOwner cannot assign a local
     * variable.
     */
    private static Object foundOwner;

    /**
     * No report, no listener, back disabled and confirm enabled, so init passes null to getOwner
     * and gets its fixed text.
     */
    public CrashGui() {
        this(null, null, false, true);
    }

    public CrashGui(CrashReport crashReport, IEventListener event, boolean backEnabled, boolean confirmEnabled) {
        this.crashReport = crashReport;
        this.eventListener = event;
        this.confirmEnabled = confirmEnabled;
        // Captures the screen held in ModConfig.minecraft.field_71462_r at construction, not when
        // init runs.
        this.parentScreen = backEnabled ? ModConfig.minecraft.field_71462_r : null;
    }

    @Override
    public void func_73866_w_() {
        // Clearing first keeps buttons from being duplicated if this method runs again.
        field_146292_n.clear();
        // The ids 114514, 1919810, -2 and -1 must match the cases in func_146284_a.
        field_146292_n.add(new GuiButton(114514, 10, field_146295_m - 30, BootstrapHelper.decryptString("")));
        field_146292_n.add(confirmButton = new GuiButton(1919810, field_146294_l - 10 - 200, field_146295_m - 30, BootstrapHelper.decryptString("")));
        // The -2 button that opens ConfigScreen exists only while the settings are enabled.
        if (ModConfig.getSettings().isEnabled()) {
            field_146292_n.add(new GuiButton(-2, field_146294_l / 2 - 100, field_146295_m - 80, BootstrapHelper.decryptString("")));
        }
        field_146292_n.add(new GuiButton(-1, field_146294_l / 2 - 100, field_146295_m - 60, ModConfig.getSettings().isEnabled() ? BootstrapHelper.decryptString("") : BootstrapHelper.decryptString("")));
        // The confirm button gets its field_146124_l from the constructor's confirmEnabled flag.
        confirmButton.field_146124_l = confirmEnabled;
        logger.error(eventListener);
        // The parent screen becomes the owner only when a parent exists and there is no listener.
        // For example, backEnabled true and event null gives parentScreen, while a non-null event
        // goes through getOwner.
        owner = (parentScreen != null) && (eventListener == null)? parentScreen : getOwner(eventListener);
        ownerName = getModName(owner);
        logger.error(BootstrapHelper.decryptString("") + owner);
        logger.error(BootstrapHelper.decryptString("") + ownerName);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        func_73732_a(field_146297_k.field_71466_p, BootstrapHelper.decryptString(""), field_146294_l / 2, 50, 0xFFFFFFFF);
        // Each row's y is 80 plus a multiple of field_78288_b. Rows 0, 1, 2, 5, 6, 7 and 9 are
        // used, so rows 3, 4 and 8 stay blank.
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString(""), 25, 80 + field_146297_k.field_71466_p.field_78288_b * 0, 0xFFFFFFFF, false);
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString("") + owner, 25, 80 + field_146297_k.field_71466_p.field_78288_b * 1, 0xFFFFFFFF, false);
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString("") + ownerName, 25, 80 + field_146297_k.field_71466_p.field_78288_b * 2, 0xFFFFFFFF, false);
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString(""), 25, 80 + field_146297_k.field_71466_p.field_78288_b * 5, 0xFFFFFFFF, false);
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString(""), 25, 80 + field_146297_k.field_71466_p.field_78288_b * 6, 0xFFFFFFFF, false);
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString(""), 25, 80 + field_146297_k.field_71466_p.field_78288_b * 7, 0xFFFFFFFF, false);
        field_146297_k.field_71466_p.func_175065_a(BootstrapHelper.decryptString(""), 25, 80 + field_146297_k.field_71466_p.field_78288_b * 9, 0xFFFFFFFF, false);
        // The super call comes last, so the buttons are drawn over the text.
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_146284_a(GuiButton button) {
        switch (button.field_146127_k) {
            case -2:
                field_146297_k.func_147108_a(new ConfigScreen());
                break;
            case -1:
                // While enabled, the -1 button throws instead of calling the method, and the
                // exception leaves the click handler.
                if(ModConfig.getSettings().isEnabled()){
                    throw new NMSLException(BootstrapHelper.decryptString(""));
                }
                try {
                    // calls a no-argument method of the client instance looked up by name
                    Method method = ModConfig.minecraft.getClass().getDeclaredMethod(BootstrapHelper.decryptString(""));
                    // getDeclaredMethod can return a non-public method, so access is opened before
                    // invoking. Any failure is only printed.
                    method.setAccessible(true);
                    method.invoke(ModConfig.minecraft);
                } catch (NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                    e.printStackTrace();
                }
                break;
            case 114514:
                try {
                    // Without a report nothing runs. Otherwise the report file's absolute path is
                    // formatted into the command string.
                    if (crashReport != null)
                        Runtime.getRuntime().exec(String.format(BootstrapHelper.decryptString(""), crashReport.func_71497_f().getAbsolutePath()));
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case 1919810:
                field_146297_k.func_147108_a(new GuiMainMenu());
                break;
        }
    }

    // finds the key whose registered listeners contain the given listener, caching the result
    public static Object getOwner(IEventListener listener) {
        if(listener == null)
            return BootstrapHelper.decryptString("");
        Object found;
        // A cached owner is returned without scanning the bus.
        if((found = ownerCache.get(listener)) != null) {
            return found;
        }
        // Resetting makes a miss return null rather than the result of an earlier call.
        foundOwner = null;
        ((ModEventBus) MinecraftForge.EVENT_BUS).getListeners().forEach((key, listeners) -> {
            // If the listener appears under several keys, the last key visited wins and is the one
            // cached.
            if(listeners.contains(listener)) {
                foundOwner = key;
                ownerCache.put(listener, key);
            }
        });
        return foundOwner;
    }
    
    /**
     * For a GuiScreen, the first regex match in its toString is used as a prefix. The first owner
     * key whose toString starts with that prefix supplies the name. Other objects, or a screen
     * with no match, use a direct lookup, and null gets fixed text.
     */
    public String getModName(Object obj) {
    	if(obj == null)
    		return BootstrapHelper.decryptString("");
    	if(obj instanceof GuiScreen) {
    		Matcher matcher = Pattern.compile(BootstrapHelper.decryptString("")).matcher(obj.toString());
    		if(matcher.find()) {
    			String ref = matcher.group();
    			for(Object obj1 : ((ModEventBus) MinecraftForge.EVENT_BUS).getListenerOwners().keySet()) {
    				if(obj1.toString().startsWith(ref)) {
    					return ((ModEventBus) MinecraftForge.EVENT_BUS).getListenerOwners().get(obj1).getName();
    				}
    			}
    		}
    	}
    	// The direct lookup falls back to fixed text when the object has no registered owner
    	// entry.
    	return ((ModEventBus) MinecraftForge.EVENT_BUS).getListenerOwners().get(obj) == null ? BootstrapHelper.decryptString("") : ((ModEventBus) MinecraftForge.EVENT_BUS).getListenerOwners().get(obj).getName();
    }
}
