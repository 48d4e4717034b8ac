// Stand-in for Minecraft 1.8.9's net.minecraft.world.World (host stub): only the members this mod calls.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.BlockPos;

public abstract class World {
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    private final Scoreboard scoreboard = new Scoreboard();

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * Any height is stored and true is always returned here, while Minecraft returns false outside
     * the world's height or for an unchanged block.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        if (state.func_177230_c() == Blocks.field_150350_a) {
            blocks.remove(pos);
        } else {
            blocks.put(new BlockPos(pos), state);
        }
        return true;
    }

    public Scoreboard func_96441_U() {
        return scoreboard;
    }
}
