/*
 * Carries the shuffle-mode flag as a ListenerSet.Event. Each invoke casts its argument to
 * Player.EventListener and calls the static ExoPlayerImpl._lambda$setShuffleModeEnabled$4 with the
 * captured boolean and that listener. The flag is copied into a final field, so every listener
 * reached by one event object receives the same true or false value. Static tables are filled once
 * at class load, and callKeys is read after the call.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda12 implements ListenerSet.Event {

    private static int[] decodeKeys;

    /**
     * Static one-entry table shared by all instances and consulted in invoke after the forwarding
     * call.
     */
    private static int[] callKeys;
    /**
     * Shuffle flag copied at construction; a primitive, so it cannot be null and cannot change
     * afterwards.
     */
    public final boolean f$0;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x3369d));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0 && i2 % (0x3531bb1 ^ i2) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x581b6e85));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0) {
                            int check;
                            do {
                                check = i3 % (0x1771fae ^ i3);
                                i3 = 19599518;
                            } while (check != 19599518);
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x1a8b0f4d));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0) {
                            int check;
                            do {
                                check = i4 & (0x1dc7dc5 ^ i4);
                                i4 = 69435954;
                            } while (check != 69435954);
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0 && i5 % (0x2c268be ^ i5) == 25516233) {
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Class initialisation fills decodeKeys with four values and callKeys with one before any
        // instance is used.
        int[] iArr = new int[4];
        iArr[0] = 25516233;
        iArr[1] = 6882038;
        iArr[2] = 98146359;
        iArr[3] = 99846834;
        decodeKeys = iArr;
        callKeys = new int[]{98561889};
    }

    /**
     * Stores the flag by value; no other state is captured, so instances differ only in this
     * boolean.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda12(boolean shuffleModeEnabled) {
        this.f$0 = shuffleModeEnabled;
    }

    @Override
    public final void invoke(Object obj) {
        int i;
        do {
            // Forwards the flag first and the listener second. The cast from obj throws
            // ClassCastException for a non-listener, and a null obj reaches the static method as
            // null.
            ExoPlayerImpl._lambda$setShuffleModeEnabled$4(this.f$0, (Player.EventListener) obj);
            i = callKeys[0];
        } while (i >= 0 && (i & (0x21997f2 ^ i)) == 0);
    }
}
