/*
 * Defines a long accumulator with three operations: add an amount, add one, and read the total. In
 * LongAddables, the nested PureJavaLongAddable backs these operations with a single AtomicLong.
 * The interface also carries a key table and a private helper that maps characters by position;
 * the helper is separate from the counting methods.
 */
package com.google.common.hash;

/**
 * Interface for objects that accumulate a sum of longs.
 */
interface LongAddable {
    /**
     * Implicitly public static final, as are all interface fields.
     */
    int[] keys = {83460540, 43369543, 1299317, 34559183};

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[i] ^ 0x34667));
                            int key = keys[1];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key % (0x4842646 ^ key);
                                    key = 43369543;
                                } while (rest != 43369543);
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[i] ^ 0x581d431f));
                            int key = keys[2];
                            // When this test passes, the loop restarts from the first character
                            // and rebuilds the same output.
                            if (key >= 0 && key % (0x299ac7f ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[i] ^ 0x1d840409));
                            int key = keys[3];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key & (0x135c85 ^ key);
                                    key = 34340938;
                                } while (rest != 34340938);
                            }
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[i]);
                            int key = keys[0];
                            if (key >= 0 && (key & (0x3638a8e ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Adds x, which may be negative, to the running total; in PureJavaLongAddable this is an
     * atomic getAndAdd.
     */
    void add(long x);

    /**
     * Adds exactly one; in PureJavaLongAddable this is equivalent to add(1).
     */
    void increment();

    /**
     * Returns the current total; in PureJavaLongAddable this is one atomic read, not a sum over
     * parts.
     */
    long sum();
}
