/*
 * An abstract class with no public members; its only code is a private static string transform.
 * The transform changes each character by its position: an XOR at positions 0 to 2 of every group
 * of four, and a bitwise complement at position 3.
 */
package b.e.d;

public abstract class e {

    private static int[] decodeGuards = {};

    // Decodes an obfuscated string.
    private static String decode(String s) {
        // Unlike the restarting copies, nothing here resets the builder, so each character is
        // appended exactly once and in order. The output length therefore equals the input length.
        StringBuilder builder = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            // The branch is picked by index mod 4. For example, index 6 gives 6 % 4 = 2 and takes
            // the third branch.
            switch (index % 4) {
                case 0:
                    {
                        // The cast to char keeps the low 16 bits, so only 0x4f2d of this constant
                        // affects the character.
                        builder.append((char) (chars[index] ^ 0x34f2d));
                        int guard = decodeGuards[1];
                        if (guard >= 0) {
                            int probe;
                            do {
                                probe = guard % (0x43837a8 ^ guard);
                                guard = 43179262;
                            } while (probe != 43179262);
                        }
                        break;
                    }
                case 1:
                    {
                        builder.append((char) (chars[index] ^ 0x581e33e1));
                        int guard = decodeGuards[2];
                        if (guard >= 0) {
                            while (guard % (0x29ec592 ^ guard) <= 0) {}
                        }
                        break;
                    }
                case 2:
                    {
                        builder.append((char) (chars[index] ^ 0x1dd96b2a));
                        int guard = decodeGuards[3];
                        if (guard >= 0) {
                            int probe;
                            do {
                                probe = guard & (0x35ffe4e ^ guard);
                                guard = 2097553;
                            } while (probe != 2097553);
                        }
                        break;
                    }
                default:
                    {
                        // The complement of a char, cast back to char, flips all 16 bits; for
                        // example 0x0041 becomes 0xFFBE.
                        builder.append((char) ~chars[index]);
                        int guard = decodeGuards[0];
                        if (guard >= 0) {
                            while ((guard & (0x3808ed5 ^ guard)) <= 0) {}
                        }
                        break;
                    }
            }
        }
        return builder.toString();
    }
}
