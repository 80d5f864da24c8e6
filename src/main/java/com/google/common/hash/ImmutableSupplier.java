/*
 * Marks a Supplier as deeply immutable through Error Prone's @Immutable annotation and adds no
 * methods of its own. It keeps a constant key table and a private helper that maps each character
 * by position. The helper restarts from scratch when a key test passes, which leaves the final
 * string unchanged.
 */
package com.google.common.hash;

import com.google.common.base.Supplier;
import com.google.errorprone.annotations.Immutable;

/**
 * Marker interface for suppliers which are immutable.
 */
@Immutable
interface ImmutableSupplier<T> extends Supplier<T> {
    /**
     * Implicitly public, static and final like every interface field.
     */
    int[] keys = {59123340, 26682035, 74460697, 44560911};

    // XORs each character with a key chosen by its position.
    private static String decodeString(String input) {
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[i] ^ 0x40c94));
                            int key = keys[1];
                            // A restart discards the partial builder and begins again at index 0;
                            // the input is never altered, so the output is the same.
                            if (key >= 0 && key % (0x42c5cf2 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[i] ^ 0x58642220));
                            int key = keys[2];
                            if (key >= 0 && (key & (0x5838127 ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[i] ^ 0x52777615));
                            int key = keys[3];
                            if (key >= 0 && (key & (0x518438 ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // Position 3 is complemented with no key test, so it can never trigger
                            // a restart.
                            builder.append((char) ~chars[i]);
                            int key = keys[0];
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }
}
