// Stand-in for Minecraft 1.8.9's net.minecraft.util.IChatComponent (host stub): only the members this mod calls.
package net.minecraft.util;

import java.util.List;

public interface IChatComponent {
    IChatComponent func_150257_a(IChatComponent sibling);

    IChatComponent func_150255_a(ChatStyle style);

    ChatStyle func_150256_b();

    String func_150260_c();

    List<IChatComponent> func_150253_a();
}
