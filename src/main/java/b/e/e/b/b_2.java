/*
 * An interface with no abstract methods. It holds only a constant int array and a private static
 * transform that changes each character by its position mod 4, using XOR at positions 0 to 2 and a
 * complement at position 3.
 */
package b.e.e.b;

public interface b_2 {

    /**
     * Implicitly public static final, so the array reference is shared by every implementer and
     * cannot be reassigned.
     */
    int[] decodeGuards = {};

    // Decodes an obfuscated string; the guard checks may restart the decoding.
    private static String decode(String s) {
        // A fresh builder is made on each pass, so a restart from position 2 or 3 rebuilds the
        // result from the first character.
        retry: while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // For example, index 7 gives 7 % 4 = 3 and takes the default branch, which
                // complements the character.
                switch (index % 4) {
                    case 0:
                        {
                            builder.append((char) (chars[index] ^ 0x469c2));
                            int guard = decodeGuards[1];
                            if (guard >= 0) {
                                while ((guard & (0x3748e21 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            builder.append((char) (chars[index] ^ 0x58821e46));
                            int guard = decodeGuards[2];
                            if (guard >= 0) {
                                int probe;
                                do {
                                    probe = guard & (0x2225e46 ^ guard);
                                    guard = 97026361;
                                } while (probe != 97026361);
                            }
                            break;
                        }
                    case 2:
                        {
                            // The constant is negative as an int, but after the cast to char only
                            // its low 16 bits, 0x63df, change the character.
                            builder.append((char) (chars[index] ^ 0xbc1763df));
                            int guard = decodeGuards[3];
                            if (guard >= 0 && guard % (0x1b2ca58 ^ guard) == 0) {
                                continue retry;
                            }
                            break;
                        }
                    default:
                        {
                            builder.append((char) ~chars[index]);
                            int guard = decodeGuards[0];
                            // Like the position-2 check, a zero result here restarts decoding from
                            // index 0.
                            if (guard >= 0 && guard % (0x4e1a897 ^ guard) == 0) {
                                continue retry;
                            }
                            break;
                        }
                }
            }
            return builder.toString();
        }
    }
}
