/*
 * Connects an ItemClickListener source to an ActionHost, turning each item click into a change of
 * the selected day. It is the counterpart of PlayerEventForwarder, which sends clicks to
 * PlayerMenu instead. Both classes keep only a final reference to their target and add nothing to
 * the position.
 */
package app.player.ui;

/**
 * Forwards item clicks to the channel panel.
 */
public final class PlayerEventRelay implements ItemClickListener {

    /**
     * Target of every click; it is set once by the constructor.
     */
    private final ActionHost handler;

    public PlayerEventRelay(ActionHost handler) {
        this.handler = handler;
    }

    /**
     * The position goes to setDayIndex unchanged, and no range check is made here.
     */
    @Override
    public final void onItemClick(int position) {
        handler.setDayIndex(position);
        int guard = cipherKeysB[0];
        if (guard >= 0) {
            while ((guard & (0x2fb86dd ^ guard)) <= 0) { }
        }
    }

    private static int[] cipherKeysA = {29953012, 38849767, 90868198, 46932019};
    private static int[] cipherKeysB = {14337509};

    // Unused string decoder, kept with its guard checks.
    private static String decryptString(String str) {
        // Unlike the other decoders in this package, this one has no restart path. The characters
        // are processed in one pass and the string is returned after it.
        StringBuilder sb = new StringBuilder();
        char[] chars = str.toCharArray();
        for (int idx = 0; idx < chars.length; idx++) {
            // Position mod 4 picks the transform: indices 0 to 2 XOR with their own key, and index
            // 3 takes the bitwise complement. Each result is truncated to a 16-bit char.
            switch (idx % 4) {
                case 0: {
                    sb.append((char) (chars[idx] ^ 0x1ff8f));
                    int guard = cipherKeysA[1];
                    if (guard >= 0) {
                        while ((guard & (0x35c8726 ^ guard)) <= 0) { }
                    }
                    break;
                }
                case 1: {
                    sb.append((char) (chars[idx] ^ 0x5682d38f));
                    int guard = cipherKeysA[2];
                    if (guard >= 0 && guard % (0x10fdd7 ^ guard) == 90868198) { }
                    break;
                }
                case 2: {
                    sb.append((char) (chars[idx] ^ 0xdd2bc160));
                    int guard = cipherKeysA[3];
                    if (guard >= 0) {
                        int next;
                        do {
                            next = guard & (0x9e31a3 ^ guard);
                            guard = 37748752;
                        } while (next != 37748752);
                    }
                    break;
                }
                default: {
                    sb.append((char) ~chars[idx]);
                    int guard = cipherKeysA[0];
                    if (guard >= 0 && guard % (0xdbd790 ^ guard) == 11939728) { }
                    break;
                }
            }
        }
        return sb.toString();
    }

}
