/*
 * Declares the marker type that crypto handles such as MediaCryptoWrapper implement, and that
 * CryptoDataHelper, DrmRequestTypes and SessionListener take as their type bound. It has no
 * abstract methods, only a static table and a private helper that unmasks strings.
 */
package app.drm;

/** Marker interface for key decryption handles. */
public interface CryptoHandle {

    /**
     * Implicitly public static final; the branch checks below read entries 0 to 3 but never write
     * them.
     */
    static int cryptoSchemeTable[] = new int[] { 55015752, 50874069, 61401890, 21260973 };

    /** Decodes a string whose characters were masked by position. */
    private static String unscramble(String input) {
        StringBuilder output = new StringBuilder();
        char[] CS = input.toCharArray();
        // Same positional scheme as the other helpers: XOR for indices 0, 1 and 2, and a
        // complement for every fourth character, with each result cut to 16 bits.
        for (int i = 0; i < CS.length; i++) {
            switch (i % 4) {
                case 0: {
                    output.append((char) (CS[i] ^ 0x289A7));
                    // The table entry seeds only the first pass. Later passes use the constant
                    // assigned at the end of the body, and the loop ends once the masked value
                    // equals it.
                    int seed = cryptoSchemeTable[1];
                    if (seed >= 0) {
                        int mixed;
                        do {
                            mixed = seed & (seed ^ 0x1664481);
                            seed = 34079316;
                        } while (mixed != 34079316);
                    }
                    break;
                }
                case 1:
                    output.append((char) (CS[i] ^ 0x56AFBD42));
                    if (cryptoSchemeTable[2] >= 0) {
                        while ((cryptoSchemeTable[2] & (cryptoSchemeTable[2] ^ 0x1AAC75A)) <= 0) {
                        }
                    }
                    break;
                case 2:
                    output.append((char) (CS[i] ^ 0x7A6364C9));
                    if (cryptoSchemeTable[3] >= 0 && cryptoSchemeTable[3] % (cryptoSchemeTable[3] ^ 0x207AE7A) == 21260973) {

                    }
                    break;
                default:
                    output.append((char) (~(CS[i])));
                    if (cryptoSchemeTable[0] >= 0) {
                        while ((cryptoSchemeTable[0] & (cryptoSchemeTable[0] ^ 0x16F5D36)) <= 0) {
                        }
                    }
                    break;
            }
        }
        return output.toString();
    }
}
