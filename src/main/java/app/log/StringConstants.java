/*
 * Builds two constant string maps when the class loads: a one-entry map and a two-entry map that
 * share the same first key. Every key and value comes from decodeText and is interned. decodeText
 * XORs each character with one of four constants, chosen by its position modulo 4. Between
 * characters it checks entries of decodeKeys and restarts the whole pass when certain checks hold.
 * decodeKeys must therefore be assigned before any decodeText call.
 */
package app.log;

import android.annotation.TargetApi;

import app.drm.DrmConstants;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@TargetApi(18)
public class StringConstants implements DrmConstants {
    /**
     * Backed by a plain HashMap, so it is mutable; it holds the shared key plus one more pair.
     */
    public static final Map<String, String> entryMap;
    private static int[] decodeKeys;
    /**
     * Immutable singletonMap whose key is the same interned instance as entryMap's first key.
     */
    public static final Map<String, String> singleEntryMap;

    static {
        // Must run first, because every decodeText call below reads this array.
        decodeKeys = new int[]{};
        // Interned once and used as the key in both maps.
        String assocKey = decodeText("").intern();
        singleEntryMap = Collections.singletonMap(assocKey, decodeText("").intern());
        // Filled locally and assigned to entryMap only after both puts.
        HashMap<String, String> map = new HashMap<>();
        map.put(assocKey, decodeText("").intern());
        map.put(decodeText("").intern(), decodeText("").intern());
        entryMap = map;
    }

    // Decrypts the input string for StringConstants; some key checks restart the decoding
    private static String decodeText(String input) {
        // The label lets a key check throw away the partial result and start again from the first
        // character with a fresh builder.
        restart:
        while (true) {
            StringBuilder decoded = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                // Position modulo 4 picks the constant, e.g. index 5 gives 1 and the second
                // constant; the char cast keeps only the low 16 bits.
                switch (i % 4) {
                    case 0: {
                        decoded.append((char) (chars[i] ^ 0x27965));
                        int key = decodeKeys[1];
                        if (key >= 0 && key % (0x326ae12 ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        decoded.append((char) (chars[i] ^ 0x56ade4a9));
                        int key = decodeKeys[2];
                        if (key >= 0) {
                            int rest;
                            // Only key changes here; the decoded text is unaffected.
                            do {
                                rest = key & (0x355d75 ^ key);
                                key = 58851336;
                            } while (rest != 58851336);
                        }
                        break;
                    }
                    case 2: {
                        decoded.append((char) (chars[i] ^ 0x7891e902));
                        // Read but not tested, so this position never restarts.
                        int key = decodeKeys[3];
                        break;
                    }
                    default: {
                        // XOR with -1 flips all 16 bits, e.g. 'A' (0x41) becomes 0xFFBE.
                        decoded.append((char) (chars[i] ^ -1));
                        int key = decodeKeys[0];
                        if (key >= 0 && (key & (0x497562 ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            // Reached only after a pass with no restart.
            return decoded.toString();
        }
    }
}
