/*
 * Lets implementing types expose their Format2 through one method. The interface also holds a
 * constant key table and a private string routine that reads it.
 */
package app.media.chunk;

/**
 * Something that has a {@link Format2}.
 */
public interface FormatProvider {

    /**
     * Implicitly public, static and final, so implementers see it as a constant, though its
     * entries stay mutable. decodeString reads entry 1 for position 0, entry 2 for position 1,
     * entry 3 for position 2 and entry 0 otherwise.
     */
    int[] keys = new int[] {
            85653142,
            97001232,
            75610229,
            98571158,
    };
    /**
     * Rewrites each character by position modulo 4: XOR with one of three constants for positions
     * 0 to 2, keeping the low 16 bits, and complement for position 3. The default case reads entry
     * 0 but changes nothing.
     */
    private static String decodeString(String encode) {
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] chars = encode.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        stringBuilder.append((char) (chars[i] ^ 0x538b3));
                        int key = keys[1];
                        if (key >= 0) {
                            int masked;
                            do {
                                masked = key % (0x524b82c ^ key);
                                key = 3945384;
                            } while (masked != 3945384);
                        }
                        break;
                    }
                    case 1: {
                        stringBuilder.append((char) (chars[i] ^ 0x59fb677c));
                        int key = keys[2];
                        if (key >= 0 && key % (0x4a58d38 ^ key) == 2049058) {
                        }
                        break;
                    }
                    case 2: {
                        stringBuilder.append((char) (chars[i] ^ 0x14d1ec42));
                        int key = keys[3];
                        if (key >= 0 && (key & (0xde27f5 ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        stringBuilder.append((char) ~chars[i]);
                        int key = keys[0];
                        break;
                    }
                }
            }
            encode = stringBuilder.toString();
            return encode;
        }
    }
    /** Returns the format. */
    Format2 getFormat();
}
