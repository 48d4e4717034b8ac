/*
 * Tracks how many of four items the player holds and draws them as a HUD column of icons, counts
 * and a temporary blinking difference. update polls ModCore.countItem for each item, keeps the
 * previous count and restarts a 100-step timer whenever a count changes, and render reads the
 * count, previous count and timer to decide what to draw. When ironCount rises above 7 in game
 * with no pending command, update also creates a command, resets the shared name sets and calls
 * collectTeamNames, which scans the tab list to find the player's team prefix and record
 * teammates' names in ModCore state.
 */
package pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u9b3c.u6587u5b57u663eu793au7c7b;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.scoreboard.ScorePlayerTeam;

import org.lwjgl.input.Keyboard;

import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.Configu7ba1u7406.Configu7ba1u7406;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.BootstrapHelper;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u5b9eu7528u7684u5c0fu5de5u5177awa.ModCore;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u6307u4ee4.Command;
import pers.XiaoShadiao.u5c0fu6c99u96d5u7684u7b2cu4e00u4e2amod.u4e8bu4ef6u7ba1u7406.EventMode;

public class TeamNameHud extends TextOverlayHud {

    /**
     * Each *PrevCount holds the count before the most recent change, so render can show count
     * minus prevCount as the change.
     */
    private int ironPrevCount;
    private int ironCount;
    private int goldPrevCount;
    private int goldCount;
    private int diamondPrevCount;
    private int diamondCount;
    private int emeraldPrevCount;
    private int emeraldCount;
    /**
     * Each timer is set to 100 when its count changes and drops by one per update, stopping at 0,
     * where the difference is hidden.
     */
    private int ironTimer;
    private int goldTimer;
    private int diamondTimer;
    private int emeraldTimer;

    /**
     * The stacks are built once and reused every render call only as icons, so their own stack
     * sizes play no part.
     */
    private ItemStack ironStack = new ItemStack(Items.field_151042_j);
    private ItemStack goldStack = new ItemStack(Items.field_151043_k);
    private ItemStack diamondStack = new ItemStack(Items.field_151045_i);
    private ItemStack emeraldStack = new ItemStack(Items.field_151166_bC);

    /**
     * Replaced with a new empty set by update just before collectTeamNames fills it; it stays null
     * until that first happens.
     */
    public static Set<NetworkPlayerInfo> playerInfos; // 存储所有玩家信息

    // 需要更新处理的内容
    @Override
    public void update() {
        // Timers count down before the change checks, so a count that changes on this call starts
        // its timer at a full 100.
        if (ironTimer > 0) ironTimer--;
        if (goldTimer > 0) goldTimer--;
        if (diamondTimer > 0) diamondTimer--;
        if (emeraldTimer > 0) emeraldTimer--;

        // Counts start at 0, so the first update after construction treats any held amount as a
        // change, with prevCount 0 and the difference equal to the whole count.
        if (ironCount != ModCore.getInstance().countItem(Items.field_151042_j)) {
            ironPrevCount = ironCount;
            ironCount = ModCore.getInstance().countItem(Items.field_151042_j);
            ironTimer = 100;

            // On an iron change while state.active is set, the binding's state is synced to
            // whether its physical key is held now, and the flag is cleared so this runs once.
            if (ModCore.getInstance().state.active) {
                KeyBinding.func_74510_a(mc.field_71474_y.field_74368_y.func_151463_i(), Keyboard.isKeyDown(mc.field_71474_y.field_74368_y.func_151463_i()));
                ModCore.getInstance().state.active = false;
            }

            // Checking command for null means the team scan runs once per command; later iron
            // changes do nothing here until something clears the command.
            if (ModCore.getInstance().state.command == null &&
                    ModCore.getInstance().state.getMode() == EventMode.IN_GAME &&
                    ironCount > 7) {
                ModCore.getInstance().state.command = Command.create(20);
                // Both sets must be non-null before collectTeamNames runs, because it adds to them
                // without checking.
                ModCore.getInstance().state.playerNames = new HashSet<>();
                playerInfos = new HashSet<>();

                collectTeamNames();
            }
        }

        if (goldCount != ModCore.getInstance().countItem(Items.field_151043_k)) {
            goldPrevCount = goldCount;
            goldCount = ModCore.getInstance().countItem(Items.field_151043_k);
            goldTimer = 100;
        }

        if (diamondCount != ModCore.getInstance().countItem(Items.field_151045_i)) {
            diamondPrevCount = diamondCount;
            diamondCount = ModCore.getInstance().countItem(Items.field_151045_i);
            diamondTimer = 100;
        }

        if (emeraldCount != ModCore.getInstance().countItem(Items.field_151166_bC)) {
            emeraldPrevCount = emeraldCount;
            emeraldCount = ModCore.getInstance().countItem(Items.field_151166_bC);
            emeraldTimer = 100;
        }
    }


    // 需要显示的文字类
    @Override
    public String getText() {
        return BootstrapHelper.decode("");
    }

    // 锚点X坐标
    @Override
    public float getAnchorX() {
        return -70;
    }

    // 锚点Y坐标
    @Override
    public float getAnchorY() {
        return 100;
    }

    // 缩放比例
    @Override
    public float getScale() {
        return 0.65308109516f;
    }

    // 背景透明度
    @Override
    public float getAlpha() {
        return 0.99705594442f;
    }

    // 旋转角度
    @Override
    public float getRotation() {
        return -1;
    }

    // 平移角度
    @Override
    public float getTranslation() {
        return -3;
    }

    // 是否需要显示（规则判定）
    @Override
    public boolean shouldDisplay() {
        return Configu7ba1u7406.getBWAddons() == 1 && ModCore.getInstance().state.getMode() == EventMode.IN_GAME;
    }

    // 绘制四种资源的图标、数量及变化量
    @Override
    public void render() {
        // Rows sit 16 pixels apart, ending 5 pixels above anchorY; with anchorY 100 the icons are
        // drawn at y 31, 47, 63 and 79.
        int x = (int)anchorX;
        int ironY = (int)anchorY - 5 - 64;
        int goldY = (int)anchorY - 5 - 48;
        int diamondY = (int)anchorY - 5 - 32;
        int emeraldY = (int)anchorY - 5 - 16;
        ModCore.minecraft.func_175599_af().func_175042_a(ironStack, x, ironY);
        ModCore.minecraft.func_175599_af().func_175042_a(goldStack, x, goldY);
        ModCore.minecraft.func_175599_af().func_175042_a(diamondStack, x, diamondY);
        ModCore.minecraft.func_175599_af().func_175042_a(emeraldStack, x, emeraldY);

        // Text starts one pixel right of the 16-pixel icon and is centred on it: row top plus 8
        // minus half of field_78288_b, which is 4 when that value is 9 (integer division), giving
        // 35 for the first row.
        int textX = (int)anchorX + 16 + 1;
        int textY1 = (int)anchorY - 5 - 64 + 8 - ModCore.minecraft.field_71466_p.field_78288_b / 2;
        int textY2 = (int)anchorY - 5 - 48 + 8 - ModCore.minecraft.field_71466_p.field_78288_b / 2;
        int textY3 = (int)anchorY - 5 - 32 + 8 - ModCore.minecraft.field_71466_p.field_78288_b / 2;
        int textY4 = (int)anchorY - 5 - 16 + 8 - ModCore.minecraft.field_71466_p.field_78288_b / 2;
        // The difference shows only while the timer is non-zero; from 100 down to 60 it appears
        // only when timer % 20 is above 9, so 95 shows and 85 does not, and below 60 it stays on
        // until 0. A negative change picks the other prefix string.
        ModCore.minecraft.field_71466_p.func_78276_b(BootstrapHelper.decode("") + ironCount + (ironTimer != 0 && (ironTimer % 20 > 9 || ironTimer < 60) ? (ironCount - ironPrevCount < 0 ? BootstrapHelper.decode("") : BootstrapHelper.decode("")) + (BootstrapHelper.decode("") + (ironCount - ironPrevCount) + BootstrapHelper.decode("")).replace(BootstrapHelper.decode(""), BootstrapHelper.decode("")) : BootstrapHelper.decode("")), textX, textY1, 0xFFFFFFFF);
        ModCore.minecraft.field_71466_p.func_78276_b(BootstrapHelper.decode("") + goldCount + (goldTimer != 0 && (goldTimer % 20 > 9 || goldTimer < 60) ? (goldCount - goldPrevCount < 0 ? BootstrapHelper.decode("") : BootstrapHelper.decode("")) + (BootstrapHelper.decode("") + (goldCount - goldPrevCount) + BootstrapHelper.decode("")).replace(BootstrapHelper.decode(""), BootstrapHelper.decode("")) : BootstrapHelper.decode("")), textX, textY2, 0xFFFFFFFF);
        ModCore.minecraft.field_71466_p.func_78276_b(BootstrapHelper.decode("") + diamondCount + (diamondTimer != 0 && (diamondTimer % 20 > 9 || diamondTimer < 60) ? (diamondCount - diamondPrevCount < 0 ? BootstrapHelper.decode("") : BootstrapHelper.decode("")) + (BootstrapHelper.decode("") + (diamondCount - diamondPrevCount) + BootstrapHelper.decode("")).replace(BootstrapHelper.decode(""), BootstrapHelper.decode("")) : BootstrapHelper.decode("")), textX, textY3, 0xFFFFFFFF);
        ModCore.minecraft.field_71466_p.func_78276_b(BootstrapHelper.decode("") + emeraldCount + (emeraldTimer != 0 && (emeraldTimer % 20 > 9 || emeraldTimer < 60) ? (emeraldCount - emeraldPrevCount < 0 ? BootstrapHelper.decode("") : BootstrapHelper.decode("")) + (BootstrapHelper.decode("") + (emeraldCount - emeraldPrevCount) + BootstrapHelper.decode("")).replace(BootstrapHelper.decode(""), BootstrapHelper.decode("")) : BootstrapHelper.decode("")), textX, textY4, 0xFFFFFFFF);
    }

    /**
     * Expects playerInfos and state.playerNames to be non-null sets; update creates both just
     * before the call.
     */
    public static void collectTeamNames() {
        ModCore.getInstance().state.teamName = null;
        // 找自己的队伍名称
        for(NetworkPlayerInfo networkPlayerInfo : mc.field_71439_g.field_71174_a.func_175106_d()) {
            // The name shown in the tab list is built from each entry's team and profile name.
            String displayName = ScorePlayerTeam.func_96667_a(networkPlayerInfo.func_178850_i(), networkPlayerInfo.func_178845_a().getName());
            // Entries are added only up to the first match, because the loop breaks there.
            playerInfos.add(networkPlayerInfo);

            // 查看末尾是否为 本人名字 或 配置中的昵称
            if (displayName.endsWith(mc.field_71439_g.func_70005_c_()) ||
                    displayName.endsWith(Configu7ba1u7406.getHypNickname()) ||
                    displayName.endsWith(Configu7ba1u7406.getClientNickname())) {
                // The team prefix is the first five characters of the matching display name, or
                // the whole name if shorter.
                ModCore.getInstance().state.teamName = ScorePlayerTeam.func_96667_a(networkPlayerInfo.func_178850_i(), networkPlayerInfo.func_178845_a().getName()).substring(0, Math.min(5, displayName.length()));
                break;
            }
        }

        // 寻找全队成员
        if (ModCore.getInstance().state.teamName != null) {
            for(NetworkPlayerInfo networkPlayerInfo : mc.field_71439_g.field_71174_a.func_175106_d()) {
                String displayName = ScorePlayerTeam.func_96667_a(networkPlayerInfo.func_178850_i(), networkPlayerInfo.func_178845_a().getName());

                // 查看开头是否为所属队伍
                if (displayName.startsWith(ModCore.getInstance().state.teamName)) {
                    // An entry adds a name only when splitting gives at least two pieces, and the
                    // piece stored is the second; a set keeps duplicates out.
                    String strs[] = displayName.split(BootstrapHelper.decode(""));
                    if (strs.length >= 2) {
                        ModCore.getInstance().state.playerNames.add(strs[1]);
                    }
                }
            }
        }
    }
}
