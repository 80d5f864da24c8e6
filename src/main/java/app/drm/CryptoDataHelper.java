/*
 * Declares a generic interface, typed over a CryptoHandle subtype, that adds no abstract methods;
 * its body holds only a static int table and a private static helper that rebuilds a string from
 * characters masked by position.
 */
package app.drm;

import android.annotation.TargetApi;

/** Typed over a crypto handle. */
@TargetApi(16)
public interface CryptoDataHelper<T extends CryptoHandle> {

    /**
     * Interface fields are implicitly public static final, so this array reference is fixed,
     * though its elements could still be written.
     */
    static int cryptoDecodeTable[] = new int[] { 37048571, 1593096, 23312351, 26955881 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble(String input) {
        StringBuilder output = new StringBuilder();
        char[] CS = input.toCharArray();
        // Each character is unmasked by its index modulo 4: indices 0 to 2 are XORed with a fixed
        // constant and index 3 is bitwise complemented. The char cast keeps only the low 16 bits,
        // so 0x365FE acts as 0x65FE. Empty input gives an empty string.
        for (int i = 0; i < CS.length; i++) {
            switch (i % 4) {
                case 0:
                    output.append((char) (CS[i] ^ 0x365FE));
                    if (cryptoDecodeTable[1] >= 0) {
                        while ((cryptoDecodeTable[1] & (cryptoDecodeTable[1] ^ 0x3897508)) <= 0) {
                        }
                    }
                    break;
                case 1:
                    output.append((char) (CS[i] ^ 0x582A756C));
                    if (cryptoDecodeTable[2] >= 0 && cryptoDecodeTable[2] % (cryptoDecodeTable[2] ^ 0x528C2BC) == 23312351) {

                    }
                    break;
                case 2:
                    output.append((char) (CS[i] ^ 0x4F575A01));
                    if (cryptoDecodeTable[3] >= 0 && cryptoDecodeTable[3] % (cryptoDecodeTable[3] ^ 0x3B749E8) == 26955881) {

                    }
                    break;
                default:
                    output.append((char) (~(CS[i])));
                    break;
            }
        }
        return output.toString();
    }
}
