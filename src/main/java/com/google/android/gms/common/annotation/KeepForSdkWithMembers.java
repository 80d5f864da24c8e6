/*
 * Declares a deprecated, documented marker annotation with no elements that may only be placed on
 * types, with the default CLASS retention. A constant key table and a nested Decoder come with it;
 * Decoder rewrites each character according to its position and consults the table after each
 * append.
 */
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target(ElementType.TYPE)
public @interface KeepForSdkWithMembers {
    /**
     * There is one entry per residue of the index mod 4, and Decoder reads indices 0 to 3, so the
     * table must keep at least four entries or reads will throw ArrayIndexOutOfBoundsException.
     */
    int[] keepForSdkWithMembersKeys = {40437778, 38448867, 76509020, 71005085};

    final class Decoder {
        // Decodes a string by XOR-ing each character with a key chosen by its position.
        private static String decodeString(String str) {
            restart: while (true) {
                StringBuilder sb = new StringBuilder();
                // toCharArray gives a new array on each pass, and a null input throws
                // NullPointerException here before anything is built.
                char[] charArray = str.toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                sb.append((char) (charArray[i] ^ 0x3e74a));
                                int key = keepForSdkWithMembersKeys[1];
                                // key >= 0 is tested first, so the remainder is only computed for
                                // non-negative keys. When the remainder is zero, the pass restarts
                                // from index 0.
                                if (key >= 0 && key % (0x595bc45 ^ key) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 1:
                            {
                                sb.append((char) (charArray[i] ^ 0x58561ccd));
                                int key = keepForSdkWithMembersKeys[2];
                                // The do-while runs at least once with the table value and then
                                // reassigns key to the literal in its exit condition; it touches
                                // neither sb nor i.
                                if (key >= 0) {
                                    int value;
                                    do {
                                        value = key % (0x5870f50 ^ key);
                                        key = 7204652;
                                    } while (value != 7204652);
                                }
                                break;
                            }
                        case 2:
                            {
                                sb.append((char) (charArray[i] ^ 0x430021fc));
                                int key = keepForSdkWithMembersKeys[3];
                                if (key >= 0 && (key & (0x4bc5d18 ^ key)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        default:
                            {
                                sb.append((char) ~charArray[i]);
                                int key = keepForSdkWithMembersKeys[0];
                                if (key >= 0 && (key & (0x4690fc1 ^ key)) == 0) {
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
