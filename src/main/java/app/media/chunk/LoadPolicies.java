/*
 * Groups two nested types under one interface. RetryState is a mutable record of counts and a
 * current format. DefaultRetryPolicy is a fixed set of buffer, timeout and jitter values tied to a
 * Clock. The interface declares no abstract methods, so DefaultRetryPolicy implements it without
 * any overrides. The interface and both nested types each carry a key table and a private routine
 * that rewrites strings character by character by position modulo 4.
 */
package app.media.chunk;

import app.upstream.Clock;

/**
 * Holds the default loading policy and the per-load retry state.
 */
public interface LoadPolicies {

    /**
     * Implicitly public, static and final; read only by the interface's own decodeString.
     */
    int[] keys = new int[] {
            59918115,
            1659339,
            72517870,
            84063776,
    };
    /**
     * XORs positions 0 to 2 modulo 4 with three constants, keeping the low 16 bits, and
     * complements position 3. Every case can branch to continue restart, which rebuilds from the
     * unchanged input, so a returned string always has the input's length.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x3d6c1));
                        int key = keys[1];
                        if (key >= 0 && key % (0x3acc2a9 ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x585440e4));
                        int key = keys[2];
                        if (key >= 0) {
                            while (key % (0x4ae2604 ^ key) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0x1d5873b4));
                        int key = keys[3];
                        if (key >= 0 && key % (0x34ee1f3 ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keys[0];
                        if (key >= 0 && (key & (0x3e38613 ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }

    /**
     * Plain holder of mutable counters with no logic of its own. Its fields are public and
     * unsynchronized, so the code that owns an instance updates them directly.
     */
    final class RetryState {
        private static int[] retryKeys = new int[] {
                6537361,
                78200562,
                93934694,
                32263769,
        };
        /**
         * Starts at 1, while errorCount starts at 0.
         */
        public int retryCount = 1;
        /**
         * Null until a caller assigns it.
         */
        public Format2 format;
        public int errorCount;

        /**
         * Unlike the outer routine, this one makes a single pass with no restart label. It applies
         * XOR for positions 0 to 2 modulo 4 and complement for position 3, and its key checks
         * never alter the output.
         */
        private static String decodeString(String encode) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x521f3));
                        int key = retryKeys[1];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key % (0xf7587b ^ key);
                                key = 4905065;
                            } while (masked != 4905065);
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x59ef28b7));
                        int key = retryKeys[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key % (0x19296c6 ^ key);
                                key = 26055110;
                            } while (masked != 26055110);
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0xe35417e6));
                        int key = retryKeys[3];
                        if (key >= 0 && key % (0x735b9f ^ key) == 5060755) {
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = retryKeys[0];
                        if (key >= 0) {
                            while (key % (0x46b1cb ^ key) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }

    /**
     * Can sit inside the interface it implements because nested types of an interface are
     * implicitly public and static.
     */
    final class DefaultRetryPolicy implements LoadPolicies {
        /**
         * Read only by decodeString2.
         */
        private static int[] keys3 = new int[] {
                46028794,
                58062533,
                51956621,
                60023319,
        };
        /**
         * Same per-position rewrite under a separate name; a continue restart rebuilds the result
         * from the unchanged input.
         */
        private static String decodeString2(String encode) {
            restart:
            while (true) {
                StringBuilder stringBuilder = new StringBuilder();
                char[] chars = encode.toCharArray();
                for (int i = 0; i < chars.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            stringBuilder.append((char) (chars[i] ^ 0x3fffc));
                            int key = keys3[1];
                            if (key >= 0 && key % (0x1006f8 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        case 1: {
                            stringBuilder.append((char) (chars[i] ^ 0x5862bd3f));
                            int key = keys3[2];
                            if (key >= 0) {
                                int masked;
                                do {
                                    masked = key & (0x6d0a78 ^ key);
                                    key = 51429765;
                                } while (masked != 51429765);
                            }
                            break;
                        }
                        case 2: {
                            stringBuilder.append((char) (chars[i] ^ 0x50cfe33a));
                            int key = keys3[3];
                            if (key >= 0 && key % (0x1b82de6 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                        default: {
                            stringBuilder.append((char) ~chars[i]);
                            int key = keys3[0];
                            if (key >= 0 && key % (0x7d3701 ^ key) == 46028794) {
                            }
                            break;
                        }
                    }
                }
                encode = stringBuilder.toString();
                return encode;
            }
        }
        /**
         * Fixed at 800000 by the only constructor.
         */
        public final int bufferSizeBytes;

        /**
         * 10000 * 1000L gives 10,000,000; the L suffix makes the product a long.
         */
        public final long initialTimeoutUs;
        /**
         * 25000 * 1000L gives 25,000,000. maxElapsedUs copies this value in the only constructor,
         * so the two always match.
         */
        public final long maxTimeoutUs;
        public final long maxElapsedUs;
        /**
         * Set to 0.75 and never changed.
         */
        public final float jitterFactor;
        /**
         * Kept for callers; the constructor neither reads it nor checks it for null.
         */
        public final Clock clock;

        /**
         * Every value except the clock is fixed, so instances differ only in their Clock.
         */
        public DefaultRetryPolicy(Clock clock) {
            this.clock = clock;
            bufferSizeBytes = 800000;
            initialTimeoutUs = 10000 * 1000L;
            maxTimeoutUs = 25000 * 1000L;
            maxElapsedUs = maxTimeoutUs;
            jitterFactor = 0.75f;
        }

    }

}
