/*
 * Hands out new LongAddable counters. When the class is initialized, the static block tries to
 * construct a LongAdder once: if that works, the chosen supplier creates a LongAdder for each
 * counter; if any Throwable is thrown, it falls back to an AtomicLong-based PureJavaLongAddable.
 * The choice is stored in SUPPLIER and never changes, and create() simply asks that supplier for a
 * new instance, so every call yields an independent counter.
 */
package com.google.common.cache;

import com.google.common.base.Supplier;

import java.util.concurrent.atomic.AtomicLong;

final class LongAddables {
    private static int[] addablesSeeds = new int[] { 21992326, 33540146, 64329836, 21992023 };

    // Reverses the per-position character masking of an encoded string.
    private static String decodeLongAddablesText(String s) {
        restart:
        while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        builder.append((char) (chars[index] ^ 0x2efee));
                        int seed = addablesSeeds[1];
                        if (seed >= 0 && (seed & (0x2a88077 ^ seed)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        builder.append((char) (chars[index] ^ 0x56d83705));
                        int seed = addablesSeeds[2];
                        if (seed >= 0 && (seed & (0x1eabd21 ^ seed)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        builder.append((char) (chars[index] ^ 0x13bbf12e));
                        int seed = addablesSeeds[3];
                        if (seed >= 0 && seed % (0x45d8869 ^ seed) == 21992023) {
                        }
                        break;
                    }
                    default: {
                        builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                        int seed = addablesSeeds[0];
                        if (seed >= 0) {
                            int next;
                            do {
                                next = seed % (0x25ab1b9 ^ seed);
                                seed = 21992326;
                            } while (next != 21992326);
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Adapts AtomicLong to LongAddable, so every update is one atomic operation on a single shared
     * value. It is used only when constructing a LongAdder failed during class initialization.
     */
    private static final class PureJavaLongAddable extends AtomicLong implements LongAddable {
        private static int[] pureSeeds = { 85011632, 5055827, 14084365, 73117441 };
        private static int[] incrementSeeds = { 53090330 };
        private static int[] addSeeds = { 27777401 };

        // Reverses the per-position character masking of an encoded string.
        private static String decodeAddableText(String s) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        builder.append((char) (chars[index] ^ 0x52719));
                        int seed = pureSeeds[1];
                        if (seed >= 0) {
                            int next;
                            do {
                                next = seed & (0xd023f3 ^ seed);
                                seed = 852992;
                            } while (next != 852992);
                        }
                        break;
                    }
                    case 1: {
                        builder.append((char) (chars[index] ^ 0x59efa880));
                        int seed = pureSeeds[2];
                        if (seed >= 0) {
                            int next;
                            do {
                                next = seed & (0x2e415ae ^ seed);
                                seed = 1239041;
                            } while (next != 1239041);
                        }
                        break;
                    }
                    case 2: {
                        builder.append((char) (chars[index] ^ 0xe37fb065));
                        int seed = pureSeeds[3];
                        if (seed >= 0 && seed % (0x41c3af6 ^ seed) == 2745736) {
                        }
                        break;
                    }
                    default: {
                        builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                        int seed = pureSeeds[0];
                        if (seed >= 0) {
                            int next;
                            do {
                                next = seed & (0x57d459b ^ seed);
                                seed = 10272;
                            } while (next != 10272);
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }

        @Override
        public void increment() {
            int seed;
            do {
                getAndIncrement();
                seed = incrementSeeds[0];
            } while (seed >= 0 && (seed & (0x62dd4c ^ seed)) == 0);
        }

        @Override
        public void add(long x) {
            getAndAdd(x);
            int seed = addSeeds[0];
            if (seed >= 0) {
                while (seed % (0x9376e7 ^ seed) <= 0) {
                }
            }
        }

        @Override
        public long sum() {
            return get();
        }
    }

    static {
        // Runs once, during class initialization, so the choice between the two suppliers is fixed
        // for as long as this class stays loaded.
        Supplier<LongAddable> supplier;
        try {
            // A probe instance that is thrown away. Its only purpose is to find out whether
            // constructing a LongAdder throws here, and the catch clause takes Throwable so that
            // errors as well as exceptions lead to the fallback.
            new LongAdder();
            supplier = new Supplier<LongAddable>() {
                private static int[] supplierAdapterSeeds = { 63500170, 24507026, 32406438, 52679325 };

                // Reverses the per-position character masking of an encoded string.
                private static String decodeSupplierAdapterText(String s) {
                    StringBuilder builder = new StringBuilder();
                    char[] chars = s.toCharArray();
                    for (int index = 0; index < chars.length; index++) {
                        switch (index % 4) {
                            case 0: {
                                builder.append((char) (chars[index] ^ 0x361dc));
                                int seed = supplierAdapterSeeds[1];
                                if (seed >= 0) {
                                    int next;
                                    do {
                                        next = seed & (0x27799d8 ^ seed);
                                        seed = 16802306;
                                    } while (next != 16802306);
                                }
                                break;
                            }
                            case 1: {
                                builder.append((char) (chars[index] ^ 0x5829fddf));
                                int seed = supplierAdapterSeeds[2];
                                if (seed >= 0) {
                                    int next;
                                    do {
                                        next = seed % (0x570eca ^ seed);
                                        seed = 3475002;
                                    } while (next != 3475002);
                                }
                                break;
                            }
                            case 2: {
                                builder.append((char) (chars[index] ^ 0x4f2cae09));
                                int seed = supplierAdapterSeeds[3];
                                break;
                            }
                            default: {
                                builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                                int seed = supplierAdapterSeeds[0];
                                break;
                            }
                        }
                    }
                    return builder.toString();
                }

                @Override
                public LongAddable get() {
                    // Each call builds a new LongAdder, so counters obtained from create() never
                    // share state.
                    return new LongAdder();
                }
            };
        } catch (Throwable e) {
            // Reached only if the probe above threw; from then on, every counter is an
            // AtomicLong-based PureJavaLongAddable.
            supplier = new Supplier<LongAddable>() {
                private static int[] fallbackSeeds = { 59096694, 79126152, 95963741, 23267022 };

                // Reverses the per-position character masking of an encoded string.
                private static String decodeFallbackSupplierText(String s) {
                    restart:
                    while (true) {
                        StringBuilder builder = new StringBuilder();
                        char[] chars = s.toCharArray();
                        for (int index = 0; index < chars.length; index++) {
                            switch (index % 4) {
                                case 0: {
                                    builder.append((char) (chars[index] ^ 0x445be));
                                    int seed = fallbackSeeds[1];
                                    if (seed >= 0) {
                                        while (seed % (0x4b8bcaa ^ seed) <= 0) {
                                        }
                                    }
                                    break;
                                }
                                case 1: {
                                    builder.append((char) (chars[index] ^ 0x58742204));
                                    int seed = fallbackSeeds[2];
                                    if (seed >= 0 && seed % (0x1e00814 ^ seed) == 23070740) {
                                    }
                                    break;
                                }
                                case 2: {
                                    builder.append((char) (chars[index] ^ 0xaca1041b));
                                    int seed = fallbackSeeds[3];
                                    if (seed >= 0) {
                                        int next;
                                        do {
                                            next = seed & (0x3261d3e ^ seed);
                                            seed = 4260544;
                                        } while (next != 4260544);
                                    }
                                    break;
                                }
                                default: {
                                    builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                                    int seed = fallbackSeeds[0];
                                    if (seed >= 0 && seed % (0x526611b ^ seed) == 0) {
                                        continue restart;
                                    }
                                    break;
                                }
                            }
                        }
                        return builder.toString();
                    }
                }

                @Override
                public LongAddable get() {
                    return new LongAddables.PureJavaLongAddable();
                }
            };
        }
        // Assigned exactly once, on whichever branch completed, which satisfies the
        // definite-assignment rule for the static final field.
        SUPPLIER = supplier;
    }

    private static final Supplier<LongAddable> SUPPLIER;
    /**
     * Each call returns a new counter that starts from the implementation's initial state; callers
     * that need a shared total must share the instance themselves.
     */
    public static LongAddable create() {

        return SUPPLIER.get();
    }
}
