// Stand-in for authlib's com.mojang.authlib.GameProfile (host stub): only the members this mod calls.
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    /**
     * Authlib's constructor throws when id and name are both blank; this stub checks neither.
     */
    public GameProfile(UUID id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
