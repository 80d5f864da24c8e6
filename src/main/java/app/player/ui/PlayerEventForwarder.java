/*
 * Connects an ItemClickListener source to PlayerMenu by turning each item click into a category
 * selection. Only the position is passed on; the menu decides what that index means and whether it
 * is in range. The class holds just a final reference to the menu and keeps no selection state of
 * its own.
 */
package app.player.ui;

/**
 * Forwards item clicks to the host menu.
 */
public final class PlayerEventForwarder implements ItemClickListener {

    /**
     * Menu whose selectCategory receives the positions; it is held for the life of the listener.
     */
    private final PlayerMenu host;

    public PlayerEventForwarder(PlayerMenu host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(int position) {
        // The position is forwarded as is. For example, clicking the third row passes 2 if the
        // source counts from zero; this class adds no offset and no bound check.
        host.selectCategory(position);
        int guard = cipherKeysB[0];
        if (guard >= 0) {
            while ((guard & (0xb33ced ^ guard)) <= 0) { }
        }
    }

    private static int[] cipherKeysA = {63821658, 58250300, 28476259, 49156847};
    private static int[] cipherKeysB = {16260250};

    // Unused string decoder, kept with its guard checks.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // A new builder is created on each pass through the outer loop, so a restart discards
            // earlier output. Position mod 4 picks the transform: three positions use an XOR key,
            // and the fourth uses the bitwise complement, each cut to 16 bits.
            StringBuilder sb = new StringBuilder();
            char[] chars = str.toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                switch (idx % 4) {
                    case 0: {
                        sb.append((char) (chars[idx] ^ 0x46680));
                        int guard = cipherKeysA[1];
                        break;
                    }
                    case 1: {
                        sb.append((char) (chars[idx] ^ 0x5881ae7d));
                        int guard = cipherKeysA[2];
                        if (guard >= 0 && guard % (0x18b5527 ^ guard) == 0) {
                            // Restarts the whole string from its first character when this check
                            // holds.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (chars[idx] ^ 0xbac5b304));
                        int guard = cipherKeysA[3];
                        if (guard >= 0 && guard % (0x26bcea0 ^ guard) == 0) {
                            // This is a second restart point; it also begins again at index 0 with
                            // an empty builder.
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        sb.append((char) ~chars[idx]);
                        int guard = cipherKeysA[0];
                        if (guard >= 0) {
                            while ((guard & (0x547f468 ^ guard)) <= 0) { }
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }

}
