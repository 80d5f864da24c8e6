/*
 * Provides the default getResponseHeaders for DataSource, which returns an empty map, and holds a
 * private helper that rebuilds a string one character at a time. The helper picks a transform from
 * the character's position modulo 4: XOR with one of three masks, or bitwise complement. It also
 * reads one entry of companionKeys per character, and those reads only decide whether decoding
 * starts over.
 */
package com.google.android.exoplayer2.upstream;

import java.util.Collections;
import java.util.Map;

/** Default method implementations for {@link DataSource}. */
public final class DataSource$_CC {
    /**
     * Read only by decodeCompanionString: a position with remainder 0 reads index 1, remainder 1
     * reads index 2, remainder 2 reads index 3, and remainder 3 reads index 0.
     */
    private static int[] companionKeys = {37051228, 18504615, 12311725, 31643638};

    /**
     * Used by implementations that do not supply headers; the map from Collections.emptyMap is
     * immutable, so callers cannot add entries to it.
     */
    public static Map $default$getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }

    /** Decodes a string masked with a repeating four-part character key. */
    private static String decodeCompanionString(String companionString) {
        // When a check below passes, control jumps back here, and the partly built output is
        // discarded along with its builder.
        restart:
        while (true) {
            StringBuilder decodedString = new StringBuilder();
            char[] stringChars = companionString.toCharArray();

            // The output always has the same length as the input, one character out for each
            // character in.
            for (int i = 0; i < stringChars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The XOR is computed as an int, and the char cast keeps only its low 16
                        // bits, so only those bits of the mask affect the result.
                        decodedString.append((char) (stringChars[i] ^ 0x41210));
                        int key = companionKeys[1];
                        if (key >= 0 && (key & (0x11019fc ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        decodedString.append((char) (stringChars[i] ^ 0x5864a587));
                        int key = companionKeys[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x30beef9 ^ key);
                                key = 11538436;
                            } while (masked != 11538436);
                        }
                        break;
                    }
                    case 2: {
                        decodedString.append((char) (stringChars[i] ^ 0x52acbc81));
                        int key = companionKeys[3];
                        if (key >= 0 && key % (0x4103812 ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        decodedString.append((char) ~stringChars[i]);
                        int key = companionKeys[0];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x2cdc05f ^ key);
                                key = 3152640;
                            } while (masked != 3152640);
                        }
                        break;
                    }
                }
            }

            // An empty input skips the loop and every key check, and yields an empty string.
            return decodedString.toString();
        }
    }
}
