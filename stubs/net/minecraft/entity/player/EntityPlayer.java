// Stand-in for Minecraft 1.8.9's net.minecraft.entity.player.EntityPlayer (host stub): only the members this mod calls.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;

public abstract class EntityPlayer extends Entity {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    private final GameProfile gameProfile;

    /**
     * Takes only the profile, unlike Minecraft's constructor, which also takes a World.
     */
    public EntityPlayer(GameProfile profile) {
        this.gameProfile = profile;
    }

    public ItemStack func_70694_bm() {
        return field_71071_by.func_70448_g();
    }

    public GameProfile func_146103_bH() {
        return gameProfile;
    }

    @Override
    public String func_70005_c_() {
        return gameProfile.getName();
    }
}
