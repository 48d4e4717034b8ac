// Stand-in for Minecraft 1.8.9's net.minecraft.command.ICommandSender (host stub): only the members this mod calls.
package net.minecraft.command;

import net.minecraft.util.IChatComponent;

public interface ICommandSender {
    String func_70005_c_();

    void func_145747_a(IChatComponent component);
}
