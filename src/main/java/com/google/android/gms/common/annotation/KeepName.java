/*
 * Declares a documented marker annotation with no elements for types, fields, methods and
 * constructors, kept at the default CLASS retention. A shared key table and a nested Decoder sit
 * with it. Decoder produces one output character per input character, using XOR with a fixed
 * constant or a bitwise complement chosen by the index mod 4.
 */
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface KeepName {
    // This table is implicitly public static final, so it is visible as KeepName.keepNameKeys;
    // only indices 0 to 3 are read.
    int[] keepNameKeys = {79710789, 30130014, 45956576, 38022776};

    final class Decoder {
        // Decodes a string by XOR-ing each character with a key chosen by its position.
        private static String decodeString(String str) {
            // The label lets the default case abandon the current pass and rebuild the output from
            // scratch.
            restart: while (true) {
                StringBuilder sb = new StringBuilder();
                char[] charArray = str.toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                // A character at index 8 lands here (8 % 4 = 0). It is XOR-ed with
                                // the low 16 bits of this constant once the int result is cast
                                // back to char.
                                sb.append((char) (charArray[i] ^ 0x42e5f));
                                int key = keepNameKeys[1];
                                if (key >= 0) {
                                    int value;
                                    do {
                                        value = key % (0x1dbc36c ^ key);
                                        key = 960024;
                                    } while (value != 960024);
                                }
                                break;
                            }
                        case 1:
                            {
                                sb.append((char) (charArray[i] ^ 0x5871b965));
                                int key = keepNameKeys[2];
                                if (key >= 0) {
                                    while ((key & (0x22042c2 ^ key)) <= 0) {}
                                }
                                break;
                            }
                        case 2:
                            {
                                sb.append((char) (charArray[i] ^ 0x859b2a36));
                                int key = keepNameKeys[3];
                                if (key >= 0) {
                                    int value;
                                    do {
                                        value = key & (0x4a911bd ^ key);
                                        key = 38022720;
                                    } while (value != 38022720);
                                }
                                break;
                            }
                        default:
                            {
                                // The default branch covers indices 3, 7, 11 and so on, and it is
                                // the only branch that uses a complement instead of XOR.
                                sb.append((char) ~charArray[i]);
                                int key = keepNameKeys[0];
                                if (key >= 0 && key % (0x47fa553 ^ key) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                    }
                }
                return sb.toString();
            }
        }
    }
}
