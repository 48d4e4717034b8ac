// Stand-in for Minecraft 1.8.9's net.minecraft.util.ResourceLocation (host stub): only the members this mod calls.
package net.minecraft.util;

public class ResourceLocation {
    private final String domain;
    private final String path;

    public ResourceLocation(String location) {
        // Minecraft also lowercases the domain and uses minecraft for a one-letter domain; this
        // stub keeps the case, so a:b gets domain a.
        int colon = location.indexOf(':');
        if (colon >= 0) {
            this.domain = colon == 0 ? "minecraft" : location.substring(0, colon);
            this.path = location.substring(colon + 1);
        } else {
            this.domain = "minecraft";
            this.path = location;
        }
    }

    public ResourceLocation(String domain, String path) {
        this.domain = domain == null || domain.isEmpty() ? "minecraft" : domain;
        this.path = path;
    }

    public String func_110624_b() {
        return domain;
    }

    public String func_110623_a() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ResourceLocation)) {
            return false;
        }
        ResourceLocation r = (ResourceLocation) o;
        return domain.equals(r.domain) && path.equals(r.path);
    }

    @Override
    public int hashCode() {
        return 31 * domain.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return domain + ":" + path;
    }
}
