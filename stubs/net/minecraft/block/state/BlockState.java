// Stand-in for Minecraft 1.8.9's net.minecraft.block.state.BlockState (host stub): only the members this mod calls.
package net.minecraft.block.state;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockState {
    /** A block together with its property values; a changed value gives a new state. */
    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty, Comparable> properties;

        public StateImplementation(Block block, Map<IProperty, Comparable> properties) {
            this.block = block;
            this.properties = Collections.unmodifiableMap(new LinkedHashMap<IProperty, Comparable>(properties));
        }

        @Override
        public Block func_177230_c() {
            return block;
        }

        @Override
        public Map<IProperty, Comparable> func_177228_b() {
            return properties;
        }

        /**
         * Unlike Minecraft, which throws for a property the block lacks or a value it disallows,
         * this stub accepts any pair and always builds a new state.
         */
        @Override
        public IBlockState func_177226_a(IProperty property, Comparable value) {
            Map<IProperty, Comparable> changed = new LinkedHashMap<IProperty, Comparable>(properties);
            changed.put(property, value);
            return new StateImplementation(block, changed);
        }

        @Override
        public String toString() {
            return block + (properties.isEmpty() ? "" : properties.toString());
        }
    }
}
