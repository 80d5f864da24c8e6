/*
 * Declares a marker annotation with no elements that may be placed on types, fields, methods and
 * constructors, and that appears in generated Javadoc because of @Documented. No @Retention is
 * given, so Java's default CLASS retention applies: the mark is kept in class files but cannot be
 * seen through reflection at run time. A nested Decoder applies a position-based character
 * transform and reads the constant key table between characters.
 */
package com.google.android.gms.common.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface KeepForSdk {
    // Constants in an annotation type are implicitly public, static and final, and Decoder reads
    // entries 0 through 3 of this table.
    int[] keepForSdkKeys = {44352544, 8878275, 41677738, 54564242};

    final class Decoder {
        // Decodes a string by XOR-ing each character with a key chosen by its position.
        private static String decodeString(String str) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                // The index mod 4 picks the transform. For example, index 6 gives 6 % 4 = 2 and
                // takes the third case, while index 3 or 7 falls to the default.
                switch (i % 4) {
                    case 0:
                        {
                            // XOR on a char promotes it to int, and the cast back to char keeps
                            // only the low 16 bits, so only the low half of each constant affects
                            // the output.
                            sb.append((char) (charArray[i] ^ 0x4df0e));
                            int key = keepForSdkKeys[1];
                            if (key >= 0) {
                                while (key % (0x4555e2b ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x59d452b9));
                            int key = keepForSdkKeys[2];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key & (0x483c1ea ^ key);
                                    key = 41431552;
                                } while (value != 41431552);
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xa10043ec));
                            int key = keepForSdkKeys[3];
                            if (key >= 0) {
                                while ((key & (0x1d6ab86 ^ key)) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = keepForSdkKeys[0];
                            if (key >= 0 && key % (0x3f65056 ^ key) == 22163370) {}
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
