/*
 * Holds two int arrays and two private static string transforms, one of them in a nested
 * interface; each transform maps a string to a new one of equal length, one char at a time.
 */
package c.c.a.a.keys;

public interface ObfuscatedStrings {
    int[] encodedKeys = {13202616, 55082463, 96624036, 29969705};
    /**
     * Each char is changed by its index mod 4: indices 0 to 2 are XORed with a fixed int and index
     * 3 is bit-inverted, and the cast to char keeps only the low 16 bits of the result.
     */
    private static String decodeChars(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char) (chars[i] ^ 0x5B8E8)); break;
                case 1: sb.append((char) (chars[i] ^ 0x5A270664)); break;
                case 2: sb.append((char) (chars[i] ^ 0x879759B)); break;
                default: sb.append((char) (~chars[i])); break;
            }
        }
        return sb.toString();
    }

    interface ObfuscatedStringsNested {
        int[] nestedEncodedKeys = {47831121, 11368186, 34554536, 98108487};
        /**
         * Uses the same scheme as decodeChars, with different XOR constants.
         */
        private static String decodeNested(String encoded) {
            StringBuilder sb = new StringBuilder();
            char[] chars = encoded.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: sb.append((char) (chars[i] ^ 0x53940)); break;
                    case 1: sb.append((char) (chars[i] ^ 0x59FB6E45)); break;
                    case 2: sb.append((char) (chars[i] ^ 0x14D27B4C)); break;
                    default: sb.append((char) (~chars[i])); break;
                }
            }
            return sb.toString();
        }
    }
}
