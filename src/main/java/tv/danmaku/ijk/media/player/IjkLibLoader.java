/*
 * Declares a single method that takes a library name, plus a private four-branch decoder. The
 * decoder transforms each character by its position modulo 4, reading one DECODE_KEYS element per
 * branch. Three of its branches can restart the pass from index 0, and one branch waits in a loop.
 */
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {
    /**
     * Branches read these by position: index 0 uses element 1, index 1 uses 2, index 2 uses 3,
     * index 3 uses 0.
     */
    int[] DECODE_KEYS = {63365650, 14519656, 77484811, 63210680};

    // Decodes a string by XOR-ing each character with a key chosen by its position
    private static String decode(String encoded) {
        // Every restart discards the builder, so the returned string always comes from a single
        // uninterrupted pass.
        restart: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[i] ^ 0x38f5c));
                            int check = DECODE_KEYS[1];
                            if (check >= 0) {
                                int result;
                                // Exits only when the remainder equals the constant assigned to
                                // check, which is tested from the second pass on.
                                do {
                                    result = check % (0x1a80538 ^ check);
                                    check = 14519656;
                                } while (result != 14519656);
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[i] ^ 0x5838f229));
                            int check = DECODE_KEYS[2];
                            // When the masked value is zero, decoding starts over from the first
                            // character.
                            if (check >= 0 && (check & (0x421e781 ^ check)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            builder.append((char) (chars[i] ^ 0xdad9e87b));
                            int check = DECODE_KEYS[3];
                            if (check >= 0 && check % (0xf723c9 ^ check) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // Index 3 and every fourth position after it take the bitwise
                            // complement, so no key constant is involved.
                            builder.append((char) ~chars[i]);
                            int check = DECODE_KEYS[0];
                            if (check >= 0 && (check & (0x4043a7a ^ check)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }

    public void loadLibrary(String libName);
}
