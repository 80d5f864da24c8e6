/*
 * Declares a checked exception type with no constructors of its own. It also holds a private
 * decoder that maps an encoded string to text char by char, choosing an XOR key or bit inversion
 * by the char's index modulo 4.
 */
package app.drm;

public final class DrmException extends Exception {
    private static int[] encodedTokens = new int[]{23375520, 74233016, 71809322, 75375595};

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeTokens(String encodedText) {
        // A jump back to this label drops the partly built result and decodes again from the first
        // char, so the returned text depends only on the input.
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] inputChars = encodedText.toCharArray();
            for (int index = 0; index < inputChars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        result.append((char) (inputChars[index] ^ 0x32d05));
                        int guard = encodedTokens[1];
                        if (guard >= 0) {
                            while (guard % (0x1012ddd ^ guard) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (inputChars[index] ^ 0x5810ea57));
                        int guard = encodedTokens[2];
                        break;
                    }
                    case 2: {
                        result.append((char) (inputChars[index] ^ 0xebf9cfde));
                        int guard = encodedTokens[3];
                        if (guard >= 0 && (guard & (0xb47a59 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        // Every fourth char has all its bits inverted instead of XOR-ed; inverting
                        // twice gives back the original, as XOR with the same key does.
                        result.append((char) ~inputChars[index]);
                        int guard = encodedTokens[0];
                        if (guard >= 0 && guard % (0x2a20e16 ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }
}
