/*
 * Declares a four-entry int table and a private routine that rewrites a string character by
 * character, choosing one of four transforms by position modulo 4.
 */
package app.media.chunk;

/**
 * Holds the key table used by {@link #decodeString(String)}.
 */
public interface ChunkStrings {
    /**
     * As an interface field it is implicitly public, static and final; the array reference is
     * fixed but its entries are not. decodeString reads entry 1 for position 0, entry 2 for
     * position 1, entry 3 for position 2 and entry 0 otherwise.
     */
    int[] keys = new int[] {
        18502950,
        17957464,
        95722090,
        57500950,
    };
    /**
     * Positions 0 to 2 modulo 4 are XORed with three constants, keeping the low 16 bits after the
     * cast to char, and position 3 is complemented. The key checks never alter an appended
     * character, so a returned string has the input's length.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x33868));
                        int key = keys[1];
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x581bcfa2));
                        int key = keys[2];
                        if (key >= 0) {
                            while ((key & (0x5afb7f4 ^ key)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0x1bd16d83));
                        int key = keys[3];
                        if (key >= 0 && (key & (0xf6ac8a ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keys[0];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key & (0x2b8ee74 ^ key);
                                key = 16912642;
                            } while (masked != 16912642);
                        }
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }
}
