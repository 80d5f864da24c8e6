/*
 * Carries a repeat mode as a ListenerSet.Event, so ListenerSet can announce it to each
 * Player.EventListener. invoke casts its argument to a listener and passes it, with the captured
 * int, to the static ExoPlayerImpl._lambda$setRepeatMode$3. The int is copied into a final field,
 * so later changes at the call site do not affect an event that has already been built.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda11 implements ListenerSet.Event {

    private static int[] decodeKeys;

    /**
     * Static one-entry table, shared across instances and read in invoke after the forwarding
     * call.
     */
    private static int[] callKeys;
    /**
     * Repeat mode as a plain int, stored by value. It is not range-checked here, so whatever the
     * caller passed is what every listener receives.
     */
    public final int f$0;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x3c66c));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0 && i2 % (0x47cc816 ^ i2) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x5848dee3));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0 && i3 % (0x294ece1 ^ i3) == 31308983) {
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x100381ac));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0) {
                            int check;
                            do {
                                check = i4 & (0x113454d ^ i4);
                                i4 = 67907714;
                            } while (check != 67907714);
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0) {
                            while ((i5 & (0x1a1983d ^ i5)) <= 0) {
                            }
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Array initialisers run once at class load; decodeKeys gets four entries and callKeys
        // one.
        decodeKeys = new int[]{51745908, 13202688, 31308983, 85931150};
        callKeys = new int[]{69769036};
    }

    /**
     * Copies the primitive, so the event keeps the value the caller had at construction time.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda11(int repeatMode) {
        this.f$0 = repeatMode;
    }

    @Override
    public final void invoke(Object obj) {
        // The listener comes from obj via a cast, which throws ClassCastException for any other
        // type. The repeat mode is passed first, matching the static method's parameter order.
        ExoPlayerImpl._lambda$setRepeatMode$3(this.f$0, (Player.EventListener) obj);
        int i = callKeys[0];
        if (i >= 0 && i % (0x5c3366a ^ i) == 5330176) {
        }
    }
}
