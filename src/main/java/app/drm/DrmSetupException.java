/*
 * Defines a checked exception built from an event id, with an optional wrapped cause. It also has
 * a private string decoder that maps each char by its index modulo 4, as the other decoders in
 * this package do.
 */
package app.drm;

public final class DrmSetupException extends Exception {
    private static int[] encodedSizes = new int[]{47264065, 32560087, 97401538, 68528740};

    /**
     * The id is taken but not stored, and no message or cause is set, so getMessage and getCause
     * both return null.
     */
    public DrmSetupException(int eventId) {
    }

    /**
     * Sets ex as the cause; through Exception(Throwable) the message becomes ex.toString(), or
     * null when ex is null.
     */
    public DrmSetupException(int eventId, Exception ex) {
        super(ex);
    }

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeSetupText(String encodedText) {
        StringBuilder result = new StringBuilder();
        char[] inputChars = encodedText.toCharArray();
        for (int index = 0; index < inputChars.length; index++) {
            switch (index % 4) {
                case 0: {
                    result.append((char) (inputChars[index] ^ 0x42734));
                    int guard = encodedSizes[1];
                    if (guard >= 0) {
                        while (guard % (0x576ca28 ^ guard) <= 0) {
                        }
                    }
                    break;
                }
                case 1: {
                    // Only the low 16 bits of the XOR survive the char cast, so the high bits of
                    // each key have no effect on the output.
                    result.append((char) (inputChars[index] ^ 0x5870d53c));
                    int guard = encodedSizes[2];
                    if (guard >= 0) {
                        int masked;
                        do {
                            masked = guard & (0x349d7ff ^ guard);
                            guard = 75900928;
                        } while (masked != 75900928);
                    }
                    break;
                }
                case 2: {
                    result.append((char) (inputChars[index] ^ 0x841f3a62));
                    int guard = encodedSizes[3];
                    if (guard >= 0 && guard % (0x265384b ^ guard) == 68528740) {
                    }
                    break;
                }
                default: {
                    result.append((char) ~inputChars[index]);
                    int guard = encodedSizes[0];
                    if (guard >= 0) {
                        while ((guard & (0xd87f6f ^ guard)) <= 0) {
                        }
                    }
                    break;
                }
            }
        }
        return result.toString();
    }
}
