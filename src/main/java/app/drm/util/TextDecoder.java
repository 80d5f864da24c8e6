/*
 * Holds a private routine that turns a string into another of the same length, one character at a
 * time. Within each group of four characters, the first three are XORed with fixed constants and
 * narrowed to 16 bits by the char cast, and the fourth is bitwise complemented. Because XOR with a
 * fixed value and complement each undo themselves, running the routine on its own output gives
 * back the input.
 */
package app.drm.util;

public final class TextDecoder {
    private static int[] keyWords = {15300541, 41545342, 41739678, 13778487};

    private static String decodeText(String s) {
        l1:
        while (true) {
            StringBuilder builder = new StringBuilder();
            char[] cs = s.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                switch (i % 4) {
                    case 0:
                        // Only the low 16 bits of the constant reach the character, since the cast
                        // to char drops the rest.
                        builder.append((char) (cs[i] ^ 0x3e5de));
                        int word = keyWords[1];
                        if (word >= 0) {
                            int check;
                            do {
                                check = word % (0x4ed4941 ^ word);
                                word = 41545342;
                            } while (check != 41545342);
                        }
                        break;
                    case 1:
                        builder.append((char) (cs[i] ^ 0x58560e41));
                        word = keyWords[2];
                        if (word >= 0) {
                            int check;
                            do {
                                check = word % (0x5579e54 ^ word);
                                word = 41739678;
                            } while (check != 41739678);
                        }
                        break;
                    case 2:
                        builder.append((char) (cs[i] ^ 0x42fe5b81));
                        word = keyWords[3];
                        if (word >= 0 && word % (0x2f37158 ^ word) == 0) {
                            // Restarting at l1 makes a fresh builder, so characters appended
                            // earlier are discarded and the whole string is processed again.
                            continue l1;
                        }
                        break;
                    default:
                        // The complement flips all 16 bits of the character, so applying it twice
                        // restores the character.
                        builder.append((char) ~cs[i]);
                        word = keyWords[0];
                        break;
                }
            }
            return builder.toString();
        }
    }
}
