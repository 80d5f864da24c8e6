package com.google.common.hash;

import java.io.Serializable;

/**
 * An object which can send data from an object of the specified type into a {@link PrimitiveSink}.
 *
 * @param <T> the type of objects (instances and subtypes) which this can funnel data from
 */
public interface Funnel<T> extends Serializable {
    /**
     * Interface fields are static, so this array is never part of the serialized form of a Funnel,
     * even though Funnel extends Serializable.
     */
    int[] keys = {20834904, 16270655, 10071553, 70982013};

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        // Maps each char by its index modulo 4 into a string of equal length. Applying the same
        // mapping twice restores the input.
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // Narrowing to char leaves the mask 0x2354.
                            builder.append((char) (chars[i] ^ 0x52354));
                            int key = keys[1];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key & (0x5cca991 ^ key);
                                    key = 3163182;
                                } while (rest != 3163182);
                            }
                            break;
                        }
                    case 1:
                        {
                            // The effective mask is 0x3723.
                            builder.append((char) (chars[i] ^ 0x59ef3723));
                            int key = keys[2];
                            if (key >= 0 && (key & (0x39e8587 ^ key)) == 0) {
                                // Restarts with an empty builder and discards the partial output.
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            // The effective mask is 0xde02.
                            builder.append((char) (chars[i] ^ 0xe355de02));
                            int key = keys[3];
                            if (key >= 0) {
                                int rest;
                                do {
                                    rest = key & (0x1d186cd ^ key);
                                    key = 69867824;
                                } while (rest != 69867824);
                            }
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[i]);
                            int key = keys[0];
                            if (key >= 0) {
                                while (key % (0x4d1a5c8 ^ key) <= 0) {}
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Sends a stream of data from the {@code from} object into the sink {@code into}.
     */
    void funnel(T from, PrimitiveSink into);
}
