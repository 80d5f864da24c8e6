/*
 * Declares a deprecated marker annotation with no elements that may only be placed on types. It is
 * documented in Javadoc and keeps the default CLASS retention because no @Retention is given.
 * Beside it sit a constant key table and a nested Decoder, which maps each character through one
 * of four position-dependent transforms and reads the table between characters.
 */
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Deprecated
@Documented
@Target(ElementType.TYPE)
public @interface KeepForSdkWithFieldsAndMethods {
    /**
     * This table is implicitly public static final. Decoder reads index 1 for position 0, index 2
     * for position 1, index 3 for position 2 and index 0 for the default case.
     */
    int[] keepForSdkWithFieldsKeys = {54983073, 48802463, 45739608, 72597810};

    final class Decoder {
        // Decodes a string by XOR-ing each character with a key chosen by its position.
        private static String decodeString(String str) {
            // The labelled loop lets a case discard the whole pass with continue restart. Each
            // pass builds a fresh StringBuilder from the unchanged input, so a returned string
            // never mixes characters from two passes.
            restart: while (true) {
                StringBuilder sb = new StringBuilder();
                char[] charArray = str.toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    switch (i % 4) {
                        case 0:
                            {
                                // The character is appended before the key check, so the check
                                // cannot change what this position contributes; it can only end
                                // the case normally or restart the pass.
                                sb.append((char) (charArray[i] ^ 0x3e580));
                                int key = keepForSdkWithFieldsKeys[1];
                                if (key >= 0 && (key & (0x2e5b1a2 ^ key)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 1:
                            {
                                sb.append((char) (charArray[i] ^ 0x58560a9b));
                                int key = keepForSdkWithFieldsKeys[2];
                                if (key >= 0 && (key & (0x20f15db ^ key)) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                        case 2:
                            {
                                sb.append((char) (charArray[i] ^ 0x42fdea6d));
                                int key = keepForSdkWithFieldsKeys[3];
                                if (key >= 0) {
                                    int value;
                                    do {
                                        value = key % (0x566a19c ^ key);
                                        key = 11771688;
                                    } while (value != 11771688);
                                }
                                break;
                            }
                        default:
                            {
                                // Position 3 of each group of four is complemented rather than
                                // XOR-ed. For example, 'A' (0x0041) becomes 0xFFBE.
                                sb.append((char) ~charArray[i]);
                                int key = keepForSdkWithFieldsKeys[0];
                                if (key >= 0) {
                                    int value;
                                    do {
                                        value = key & (0x12eb9be ^ key);
                                        key = 37765121;
                                    } while (value != 37765121);
                                }
                                break;
                            }
                    }
                }
                // This line is reached only after every index has been processed in one pass, so
                // the output length always equals the input length.
                return sb.toString();
            }
        }
    }
}
