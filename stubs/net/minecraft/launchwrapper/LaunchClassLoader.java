// Stand-in for LaunchWrapper's net.minecraft.launchwrapper.LaunchClassLoader (host stub): only the members this mod calls.
package net.minecraft.launchwrapper;

import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Loads through its parent here; it only keeps the transformers and exclusions it is given. */
public class LaunchClassLoader extends URLClassLoader {
    private final List<URL> sources;
    private final List<IClassTransformer> transformers = new ArrayList<IClassTransformer>();
    /**
     * This list starts empty here, whereas LaunchWrapper's constructor adds default exclusions
     * such as java. and net.minecraft.launchwrapper.
     */
    private final List<String> classLoaderExclusions = new ArrayList<String>();

    public LaunchClassLoader(URL[] sources) {
        super(sources, LaunchClassLoader.class.getClassLoader());
        this.sources = new ArrayList<URL>(Arrays.asList(sources));
    }

    public void addClassLoaderExclusion(String prefix) {
        classLoaderExclusions.add(prefix);
    }

    public void registerTransformer(String transformerClassName) {
        try {
            transformers.add((IClassTransformer) loadClass(transformerClassName).newInstance());
        } catch (Exception e) {
            System.out.println("[LaunchWrapper] could not register transformer " + transformerClassName + ": " + e);
        }
    }

    public List<URL> getSources() {
        return sources;
    }
}
