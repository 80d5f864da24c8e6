/*
 * Rebuilds text from an encoded string one char at a time, using a rule picked by the char's index
 * modulo 4. The public four-int table is read only by the decoder's checks. Those checks steer
 * control flow and never change the chars it outputs.
 */
package app.drm;

import android.annotation.TargetApi;

@TargetApi(18)
public interface DrmConstants {
    /**
     * Each decoder branch reads one entry into a local that feeds only its own check, so the table
     * never affects the decoded characters.
     */
    public static final int[] encodedValues = new int[]{7430512, 19618447, 46955369, 3552495};

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeValues(String encodedText) {
        StringBuilder result = new StringBuilder();
        char[] inputChars = encodedText.toCharArray();
        for (int index = 0; index < inputChars.length; index++) {
            // Indexes 0, 4, 8… use the first key, 1, 5, 9… the second and 2, 6, 10… the third; the
            // rest are bit-inverted instead of XOR-ed.
            switch (index % 4) {
                case 0: {
                    // The XOR gives an int and the char cast keeps only its low 16 bits, so
                    // 0x55ea7 acts as the mask 0x5ea7.
                    result.append((char) (inputChars[index] ^ 0x55ea7));
                    int guard = encodedValues[1];
                    break;
                }
                case 1: {
                    result.append((char) (inputChars[index] ^ 0x5a0927aa));
                    int guard = encodedValues[2];
                    if (guard >= 0 && guard % (0x528da67 ^ guard) == 46955369) {
                    }
                    break;
                }
                case 2: {
                    result.append((char) (inputChars[index] ^ 0x9ee6a6a4));
                    int guard = encodedValues[3];
                    if (guard >= 0 && guard % (0x417835d ^ guard) == 3552495) {
                    }
                    break;
                }
                default: {
                    result.append((char) ~inputChars[index]);
                    int guard = encodedValues[0];
                    if (guard >= 0) {
                        int remainder;
                        do {
                            remainder = guard % (0x13d3765 ^ guard);
                            guard = 7430512;
                        } while (remainder != 7430512);
                    }
                    break;
                }
            }
        }
        return result.toString();
    }
}
