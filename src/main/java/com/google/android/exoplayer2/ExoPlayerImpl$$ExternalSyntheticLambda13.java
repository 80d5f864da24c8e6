/*
 * Stateless ListenerSet.Event used with ExoPlayerImpl's release handling. Each invoke casts its
 * argument to Player.EventListener and passes it to the static ExoPlayerImpl._lambda$release$5. No
 * values are captured, so a single shared INSTANCE serves every dispatch.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda13 implements ListenerSet.Event {

    private static int[] decodeKeys;

    /**
     * Static one-entry table read in invoke after the forwarding call.
     */
    private static int[] callKeys;

    /**
     * Single shared instance. The event carries no state, so reusing one object for every dispatch
     * behaves the same as allocating a new one.
     */
    public static final ExoPlayerImpl$$ExternalSyntheticLambda13 INSTANCE = new ExoPlayerImpl$$ExternalSyntheticLambda13();

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x3dc75));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0 && (i2 & (0x4a7ea1d ^ i2)) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x58551661));
                        int i3 = decodeKeys[2];
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x1daaac79));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0 && (i4 & (0x42143e ^ i4)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0 && (i5 & (0x51aefec ^ i5)) == 0) {
                            continue restart;
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Runs at class load; it is placed before INSTANCE, so both tables are set before the
        // singleton is constructed.
        decodeKeys = new int[]{42094814, 30572650, 48459814, 82507311};
        callKeys = new int[]{95182640};
    }

    /**
     * Private, so INSTANCE is the only way to obtain this event from outside the class.
     */
    private ExoPlayerImpl$$ExternalSyntheticLambda13() {
    }

    @Override
    public final void invoke(Object obj) {
        int i;
        do {
            // The only input is the listener taken from obj; a non-listener argument throws
            // ClassCastException before the static method is reached.
            ExoPlayerImpl._lambda$release$5((Player.EventListener) obj);
            i = callKeys[0];
        } while (i >= 0 && (i & (0x43cd421 ^ i)) == 0);
    }
}
