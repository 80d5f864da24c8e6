/*
 * A plain holder for a title string and a growable list of string items, both public and mutable.
 * It also has a restartable XOR routine that picks one of four keys from each character's
 * position.
 */
package app.player.ui;

import java.util.ArrayList;

public class TrackList {

    private static int[] keyTable = {43301359, 80264608, 30145465, 92099263};
    /**
     * Starts as an empty, non-null list, so callers can add at once. ArrayList is not
     * synchronized, so sharing it across threads needs outside locking.
     */
    public ArrayList<String> items = new ArrayList<>();
    /**
     * Null until a caller assigns it, since the constructor leaves it unset.
     */
    public String title;

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The key is picked by i % 4; casting to char leaves 0xc4ab of 0x3c4ab as
                        // the working key.
                        result.append((char) (chars[i] ^ 0x3c4ab));
                        int guard = keyTable[1];
                        if (guard >= 0 && (guard & (0x5c57c1d ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (chars[i] ^ 0x58487de5));
                        int guard = keyTable[2];
                        if (guard >= 0) {
                            int rem;
                            do {
                                rem = guard % (0x1ce7ec2 ^ guard);
                                guard = 111832;
                            } while (rem != 111832);
                        }
                        break;
                    }
                    case 2: {
                        // Only 0x8829 of this key reaches the character after the cast.
                        result.append((char) (chars[i] ^ 0xfdb8829));
                        int guard = keyTable[3];
                        if (guard >= 0) {
                            while ((guard & (0x506fb8c ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = keyTable[0];
                        // When this check on keyTable[0] holds, the partial result is discarded
                        // and a new pass begins.
                        if (guard >= 0 && guard % (0xd5d18f ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    /**
     * Leaves title null and items empty; the fields are filled in afterwards.
     */
    public TrackList() {
    }
}
