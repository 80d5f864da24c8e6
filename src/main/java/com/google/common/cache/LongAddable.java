/*
 * Minimal contract for a long-valued counter: add an amount, add one, and read the running total.
 * LongAddables chooses the implementation, and every counter it hands out implements these three
 * methods.
 */
package com.google.common.cache;

interface LongAddable {
    // Reverses the per-position character masking of an encoded string.
    private static String decodeLongAddableText(String call) {
        StringBuilder builder = new StringBuilder();
        char[] chars = call.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            switch (index % 4) {
                case 0: {
                    builder.append((char) (chars[index] ^ 0x516b1));
                    int seed = addableSeeds[1];
                    if (seed >= 0) {
                        int next;
                        do {
                            next = seed % (0x32f306d ^ seed);
                            seed = 7233675;
                        } while (next != 7233675);
                    }
                    break;
                }
                case 1: {
                    builder.append((char) (chars[index] ^ 0x59edcf82));
                    int seed = addableSeeds[2];
                    break;
                }
                case 2: {
                    builder.append((char) (chars[index] ^ 0xe1ae30c7));
                    int seed = addableSeeds[3];
                    if (seed >= 0) {
                        while (seed % (0x10ce906 ^ seed) <= 0) {
                        }
                    }
                    break;
                }
                default: {
                    builder.append((char) (chars[index] ^ 0xFFFFFFFF));
                    int seed = addableSeeds[0];
                    break;
                }
            }
        }
        return builder.toString();
    }

    int[] addableSeeds = { 39321609, 7233675, 31874761, 52431426 };

    /**
     * Adds x to the total. Nothing in the contract restricts x, so a negative value lowers the
     * sum.
     */
    void add(long x);

    /**
     * Both implementations created by LongAddables give this the same effect as add(1).
     */
    void increment();

    /**
     * Returns the current total without resetting it. In PureJavaLongAddable it is a plain read of
     * the AtomicLong value.
     */
    long sum();
}
