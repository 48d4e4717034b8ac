// Stand-in for Minecraft 1.8.9's net.minecraft.entity.Entity (host stub): only the members this mod calls.
package net.minecraft.entity;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.BlockPos;
import net.minecraft.util.IChatComponent;

public abstract class Entity implements ICommandSender {
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public BlockPos func_180425_c() {
        return new BlockPos(field_70165_t, field_70163_u, field_70161_v);
    }

    @Override
    public abstract String func_70005_c_();

    @Override
    public void func_145747_a(IChatComponent component) {
    }
}
