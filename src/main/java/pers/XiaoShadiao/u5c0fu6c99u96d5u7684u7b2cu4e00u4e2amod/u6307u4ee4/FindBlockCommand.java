/*
 * Client-side chat command that finds the closest Blocks.field_150324_C block in a cube around the
 * player and reads the column of blocks stacked above it. run drives the work: findNearest picks
 * the position, and collectLine walks upward from it. When the found block has the two named
 * properties, the matching neighbour's column is read too, and the shorter column wins. The chosen
 * column's block names are joined in reverse order and posted to the local chat with a hover hint
 * and a clickable command. Every method reads the world and the player through the shared static
 * mc client.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;
import net.minecraft.client.Minecraft;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.event.ClickEvent;
import net.minecraft.event.HoverEvent;
import net.minecraft.init.Blocks;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ChatStyle;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ChatHelper;

public class FindBlockCommand extends CommandBase {

    /**
     * Cached client instance; every static method reads mc.field_71439_g and mc.field_71441_e from
     * it, so they all assume a world is loaded.
     */
    private static Minecraft mc = Minecraft.func_71410_x();

    // every sender may use this command
    @Override
    public boolean func_71519_b(ICommandSender sender) {
        // 0x2cb6b8d2^0x2cb6b8d3 is 1, so this always returns true.
        return (0x2cb6b8d2^0x2cb6b8d3) != 0;
    }

    @Override
    public String func_71517_b() {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return BootstrapHelper.decryptString("");
    }

    @Override
    public void func_71515_b(ICommandSender sender, String[] args) throws CommandException {
        run();
    }

    public static void run() {
        // fails early when there is no player
        mc.field_71439_g.toString();

        BlockPos pos = findNearest();
        // When no matching block is in range, a message goes to chat and nothing else runs.
        if(pos == null) {
            mc.field_71456_v.func_146158_b().func_146227_a( new ChatComponentText( BootstrapHelper.decryptString("") ));
            return;

        }
        List<Block> collect = collectLine(pos);

        String facing = null;
        String part = null;

        // Scans the found block's state properties by name to pick out two values as strings; each
        // stays null if the block has no such property.
        for(Map.Entry<IProperty, Comparable> entry : mc.field_71441_e.func_180495_p(pos).func_177228_b().entrySet()) {
            if( BootstrapHelper.decryptString("").equals( entry.getKey().func_177701_a() )) {
                facing = entry.getKey().func_177702_a(entry.getValue());
            }
            if( BootstrapHelper.decryptString("").equals( entry.getKey().func_177701_a() )) {
                part = entry.getKey().func_177702_a(entry.getValue());
            }
        }

        List<Block> collect1 = null;

        // also check the other half of the bed
        if(facing != null && part != null) {

            BlockPos pos1;

            if(BootstrapHelper.decryptString("").equals(facing)) {
                if(BootstrapHelper.decryptString("").equals(part)) {
                    pos1 = pos.func_177974_f();
                } else {
                    pos1 = pos.func_177976_e();
                }
                if(mc.field_71441_e.func_180495_p(pos1).func_177230_c().equals(Blocks.field_150324_C)) {
                    collect1 = collectLine(pos1);
                }
            } else if(BootstrapHelper.decryptString("").equals(facing)) {
                if(BootstrapHelper.decryptString("").equals(part)) {
                    pos1 = pos.func_177976_e();
                } else {
                    pos1 = pos.func_177974_f();
                }
                if(mc.field_71441_e.func_180495_p(pos1).func_177230_c().equals(Blocks.field_150324_C)) {
                    collect1 = collectLine(pos1);
                }
            } else if(BootstrapHelper.decryptString("").equals(facing)) {
                if(BootstrapHelper.decryptString("").equals(part)) {
                    pos1 = pos.func_177978_c();
                } else {
                    pos1 = pos.func_177968_d();
                }
                if(mc.field_71441_e.func_180495_p(pos1).func_177230_c().equals(Blocks.field_150324_C)) {
                    collect1 = collectLine(pos1);
                }
            } else if(BootstrapHelper.decryptString("").equals(facing)) {
                if(BootstrapHelper.decryptString("").equals(part)) {
                    pos1 = pos.func_177968_d();
                } else {
                    pos1 = pos.func_177978_c();
                }
                if(mc.field_71441_e.func_180495_p(pos1).func_177230_c().equals(Blocks.field_150324_C)) {
                    collect1 = collectLine(pos1);
                }
            }
        }

        List<Block> result;
        // Keeps the shorter of the two columns, preferring the neighbour on a tie: collect1 of
        // size 2 beats collect of size 4, equal sizes also pick collect1, and a null collect1
        // leaves collect.
        if(collect1 != null && collect1.size() <= collect.size()) {
            result = collect1;
        } else {
            result = collect;
        }

        String text = BootstrapHelper.decryptString("");
        String translate = BootstrapHelper.decryptString("");
        // Both strings are built by prepending, so the column comes out top block first: for [A,
        // B, C] the names appear as C, B, A.
        for(Block block : result) {
            text = BootstrapHelper.decryptString("")+block.func_149732_F() + text;
            translate = block.func_149732_F() + BootstrapHelper.decryptString("") + translate;
        }
        // Strips the whitespace left at the ends by the separator before the text is translated.
        translate = translate.trim();

        // Posts one chat line: the wrapped name list, followed by a sibling component whose hover
        // text and click action are attached through a ChatStyle. Clicking runs a command made of
        // a fixed prefix plus ChatHelper's translation of the name list.
        mc.field_71456_v.func_146158_b().func_146227_a( new ChatComponentText( BootstrapHelper.decryptString("")+text+BootstrapHelper.decryptString("")).func_150257_a( new ChatComponentText( BootstrapHelper.decryptString("")).func_150255_a( new ChatStyle().func_150209_a(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ChatComponentText(BootstrapHelper.decryptString("") ) )  ).func_150241_a( new ClickEvent( ClickEvent.Action.RUN_COMMAND, BootstrapHelper.decryptString("") + ChatHelper.getTranslator().translate(translate) ) ) ) ) );
    }

    /**
     * Checks every position in a cube from -range to +range on each axis around the player's
     * coordinates, so range 50 means 101 x 101 x 101 = 1,030,301 lookups. Matches go into a map,
     * and the one closest to the player's position is returned, or null when nothing matches. Ties
     * keep whichever entry the HashMap iterates first, since only a strictly smaller distance
     * replaces the current pick.
     */
    public static BlockPos findNearest(int range) {
        double px = mc.field_71439_g.field_70165_t;
        double py = mc.field_71439_g.field_70163_u;
        double pz = mc.field_71439_g.field_70161_v;

        BlockPos pos;
        Block block;
        Map<BlockPos, Block> list = new HashMap();
        for(int x = -range; x < range+(0x6717066b^0x6717066a); x++) {
            for(int y = -range; y < range+(0x1a45c170^0x1a45c171); y++) {
                for(int z = -range; z < range+(0x509007d0^0x509007d1); z++) {
                    pos = new BlockPos(px+x, py+y, pz+z);
                    block = mc.field_71441_e.func_180495_p(pos).func_177230_c();
                    if(block.equals(Blocks.field_150324_C)) {
                        list.put(pos, block);
                    }
                }
            }
        }

        pos = null;
        double min = Double.MAX_VALUE;
        for(Map.Entry<BlockPos, Block> entry : list.entrySet()) {
            // Taking the square root does not change which entry is smallest; it only turns the
            // value into a plain distance.
            double dist = Math.sqrt( entry.getKey().func_177951_i( mc.field_71439_g.func_180425_c() ) );
            if(dist < min) {
                min = dist;
                pos = entry.getKey();
            }
        }

        return pos;
    }

    public static BlockPos findNearest() {
        // 0x87868de3^0x87868dd1 is 50, so the default search reaches 50 blocks each way.
        return findNearest(0x87868de3^0x87868dd1);
    }

    // blocks above src, stopping once more than two air blocks follow each other
    public static List<Block> collectLine(BlockPos src) {
        BlockPos check = new BlockPos(src);
        // airCount holds the length of the current run of air; it starts at 0, and the loop ends
        // once it reaches 3.
        int airCount = 0x9aab2103^0x9aab2103;
        List<Block> collect = new ArrayList();
        // The walk starts one block above src, so src itself is never collected. For example,
        // stone, air, wool, air, air, air going upward gives [stone, air, wool]: the inner air is
        // kept and the trailing three are dropped.
        while(airCount <= (0x72c518e0^0x72c518e2)) {
            check = check.func_177982_a(0x343bd609^0x343bd609, 0x9e3d2e16^0x9e3d2e17, 0x3988c25^0x3988c25);
            Block find = mc.field_71441_e.func_180495_p(check).func_177230_c();
            if(find.equals(Blocks.field_150350_a)) {
                airCount++;
            } else {
                // Air seen before a non-air block is flushed into the list first, so gaps inside
                // the column keep their places.
                while(airCount > 0) {
                    collect.add(Blocks.field_150350_a);
                    airCount--;
                }
                collect.add(find);
            }
        }
        return collect;
    }

    /**
     * Passes findNearest's result straight to collectLine without a null check, so when nothing is
     * in range the caller gets whatever collectLine does with null.
     */
    public static List<Block> collectFromNearest() throws NullPointerException {
        return collectLine(findNearest());
    }

}
