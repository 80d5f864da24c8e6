/*
 * Stateless ListenerSet.Event that tells each Player.EventListener that a seek has been processed.
 * Unlike the other events here, it makes the listener call itself instead of going through a
 * static ExoPlayerImpl method. Because it captures nothing, a single INSTANCE is shared by every
 * dispatch.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda14 implements ListenerSet.Event {

    /**
     * Four-entry static table, filled by the static block below.
     */
    private static int[] decodeKeys;

    /**
     * Created during class initialisation before the static block runs; this is harmless because
     * the constructor touches no static state.
     */
    public static final ExoPlayerImpl$$ExternalSyntheticLambda14 INSTANCE = new ExoPlayerImpl$$ExternalSyntheticLambda14();

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x308ae));
                        int i2 = decodeKeys[1];
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x56daff85));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0 && i3 % (0x567d0c3 ^ i3) == 0) {
                            continue restart;
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x15e27d97));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0) {
                            while ((i4 & (0x1edd5dd ^ i4)) <= 0) {
                            }
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0 && (i5 & (0x238610f ^ i5)) == 0) {
                            continue restart;
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    /**
     * Private, so no instance other than INSTANCE can be created from outside the class.
     */
    private ExoPlayerImpl$$ExternalSyntheticLambda14() {
    }

    static {
        // Fills decodeKeys after INSTANCE already exists, since static initialisers run in textual
        // order.
        int[] iArr = new int[4];
        iArr[0] = 59518092;
        iArr[1] = 59688371;
        iArr[2] = 49295152;
        iArr[3] = 22621441;
        decodeKeys = iArr;
    }

    /**
     * Casts obj and calls onSeekProcessed on it directly. A non-listener throws
     * ClassCastException, and a null obj throws NullPointerException at the call.
     */
    @Override
    public final void invoke(Object obj) {
        ((Player.EventListener) obj).onSeekProcessed();
    }
}
