/*
 * Carries a position change as a ListenerSet.Event: an int reason plus the old and new
 * Player.PositionInfo. Each invoke casts its argument to Player.EventListener and passes all three
 * captured values, then the listener, to the static ExoPlayerImpl._lambda$updatePlaybackInfo$9.
 * Because the values are captured at construction, every listener reached by one event object sees
 * the same reason and the same pair of positions. Static tables are filled once at class load, and
 * callKeys is read after the call.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda17 implements ListenerSet.Event {

    private static int[] decodeKeys;

    /**
     * Static one-entry table shared by all instances and read in invoke after the forwarding call.
     */
    private static int[] callKeys;
    /**
     * Reason for the position change, stored by value and passed on without a range check.
     */
    public final int f$0;
    /**
     * Position before the change; handed over first of the two positions.
     */
    public final Player.PositionInfo f$1;
    /**
     * Position after the change; the order of f$1 and f$2 must stay old then new to match the
     * static target's parameters.
     */
    public final Player.PositionInfo f$2;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x3a79b));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0 && i2 % (0x4135aca ^ i2) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x583bb401));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0) {
                            int check;
                            do {
                                check = i3 % (0x3c18e07 ^ i3);
                                i3 = 7901927;
                            } while (check != 7901927);
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0xde2784fa));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0) {
                            int check;
                            do {
                                check = i4 & (0x2ae98be ^ i4);
                                i4 = 5268801;
                            } while (check != 5268801);
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0 && (i5 & (0xd500f5 ^ i5)) == 0) {
                            continue restart;
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Runs once at class initialisation, so both tables are populated before any instance is
        // built.
        int[] iArr = new int[4];
        iArr[0] = 82804594;
        iArr[1] = 27505777;
        iArr[2] = 52820363;
        iArr[3] = 5273087;
        decodeKeys = iArr;
        int[] iArr2 = new int[1];
        iArr2[0] = 43027134;
        callKeys = iArr2;
    }

    /**
     * Stores the three values exactly as given; the two positions are kept by reference, not
     * copied.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda17(int reason, Player.PositionInfo oldPosition, Player.PositionInfo newPosition) {
        this.f$0 = reason;
        this.f$1 = oldPosition;
        this.f$2 = newPosition;
    }

    @Override
    public final void invoke(Object obj) {
        // Argument order is reason, old position, new position, listener. The cast from obj throws
        // ClassCastException for a non-listener before the static method is reached.
        ExoPlayerImpl._lambda$updatePlaybackInfo$9(this.f$0, this.f$1, this.f$2, (Player.EventListener) obj);
        int i = callKeys[0];
        if (i >= 0) {
            while ((i & (0x98e403 ^ i)) <= 0) {
            }
        }
    }
}
