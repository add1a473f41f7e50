// Stand-in for Minecraft's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    float nextFloat();

    double nextGaussian();

    int nextInt(int bound);

    static RandomSource create() { return of(new Random()); }
    static RandomSource create(long seed) { return of(new Random(seed)); }

    /**
     * Wraps java.util.Random, whereas Minecraft's create returns its own LegacyRandomSource.
     */
    private static RandomSource of(Random random) {
        return new RandomSource() {
            @Override
            public float nextFloat() { return random.nextFloat(); }

            @Override
            public double nextGaussian() { return random.nextGaussian(); }

            @Override
            public int nextInt(int bound) { return random.nextInt(bound); }
        };
    }
}
