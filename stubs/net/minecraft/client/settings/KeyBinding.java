// Stand-in for Minecraft 1.8.9's net.minecraft.client.settings.KeyBinding (host stub): only the members this mod calls.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> ALL = new ArrayList<KeyBinding>();

    private final String description;
    private final String category;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
        ALL.add(this);
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        if (keyCode == 0) {
            return;
        }
        // Updates every binding with this code. Minecraft's lookup table keeps one binding per
        // code, so only that one changes there.
        for (KeyBinding key : ALL) {
            if (key.keyCode == keyCode) {
                key.pressed = pressed;
            }
        }
    }

    public static void func_74507_a(int keyCode) {
        if (keyCode == 0) {
            return;
        }
        for (KeyBinding key : ALL) {
            if (key.keyCode == keyCode) {
                key.pressTime++;
            }
        }
    }

    public int func_151463_i() {
        return keyCode;
    }

    public boolean func_151470_d() {
        return pressed;
    }

    public boolean func_151468_f() {
        if (pressTime == 0) {
            return false;
        }
        pressTime--;
        return true;
    }

    @Override
    public String toString() {
        return description + "/" + category + "=" + keyCode;
    }
}
