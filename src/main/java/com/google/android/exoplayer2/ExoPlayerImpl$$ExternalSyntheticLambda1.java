/*
 * Wraps one PlaybackInfo as a ListenerSet.Event so that ListenerSet can deliver it to each
 * registered listener in turn. Each invoke call casts its Object argument to Player.EventListener
 * and passes the listener, with the captured PlaybackInfo, to the static
 * ExoPlayerImpl._lambda$updatePlaybackInfo$14. Because the reference is captured once, every
 * listener reached by one event object receives the same PlaybackInfo instance.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda1 implements ListenerSet.Event {

    private static int[] decodeKeys;

    /**
     * Static one-entry table shared by all instances and read in invoke after the forwarding call.
     */
    private static int[] callKeys;
    /**
     * PlaybackInfo captured at construction; the same reference goes to every listener this event
     * reaches.
     */
    public final PlaybackInfo f$0;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        StringBuilder result = new StringBuilder();
        char[] charArray = encodedString.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    result.append((char) (charArray[i] ^ 0x40d72));
                    int i2 = decodeKeys[1];
                    if (i2 >= 0) {
                        int check;
                        do {
                            check = i2 % (0xf11924 ^ i2);
                            i2 = 34029135;
                        } while (check != 34029135);
                    }
                    break;
                case 1:
                    result.append((char) (charArray[i] ^ 0x586429e2));
                    int i3 = decodeKeys[2];
                    break;
                case 2:
                    result.append((char) (charArray[i] ^ 0x52785eb0));
                    int i4 = decodeKeys[3];
                    if (i4 >= 0) {
                        while (i4 % (0xdf3402 ^ i4) <= 0) {
                        }
                    }
                    break;
                default:
                    result.append((char) ((char) (charArray[i] ^ -1)));
                    int i5 = decodeKeys[0];
                    if (i5 >= 0 && i5 % (0x2e957e2 ^ i5) == 25387591) {
                    }
                    break;
            }
        }
        return result.toString();
    }

    static {
        // Class-load initialisation fills both tables before any instance exists.
        int[] iArr = new int[4];
        iArr[0] = 25387591;
        iArr[1] = 34029135;
        iArr[2] = 22057013;
        iArr[3] = 27550057;
        decodeKeys = iArr;
        int[] iArr2 = new int[1];
        iArr2[0] = 19241850;
        callKeys = iArr2;
    }

    /**
     * Only stores the reference; nothing is validated or copied, so a null PlaybackInfo is passed
     * on to the static target as null.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda1(PlaybackInfo playbackInfo) {
        this.f$0 = playbackInfo;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not a Player.EventListener. A null
        // argument passes the cast and reaches the static method as a null listener.
        ExoPlayerImpl._lambda$updatePlaybackInfo$14(this.f$0, (Player.EventListener) obj);
        int i = callKeys[0];
        if (i >= 0 && i % (0xd4f190 ^ i) == 19241850) {
        }
    }
}
