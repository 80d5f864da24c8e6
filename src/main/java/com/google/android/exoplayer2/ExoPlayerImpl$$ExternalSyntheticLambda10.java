/*
 * Packages a PlaybackInfo together with a TrackSelectionArray as a ListenerSet.Event, so that both
 * values reach each Player.EventListener through the static
 * ExoPlayerImpl._lambda$updatePlaybackInfo$13. The pair is fixed at construction, and invoke
 * supplies only the listener, cast from Object. Static tables are filled once at class load, and
 * callKeys is read after each forwarded call. One event object can be dispatched to many
 * listeners, and all of them see the same two references.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExoPlayerImpl$$ExternalSyntheticLambda10 implements ListenerSet.Event {

    /**
     * Static one-entry table shared by all instances and read in invoke right after the forwarding
     * call.
     */
    private static int[] callKeys;

    private static int[] decodeKeys;
    /**
     * First captured value; it is handed to the static target ahead of the track selections.
     */
    public final PlaybackInfo f$0;
    /**
     * Second captured value; final, so it cannot change between listeners during one dispatch.
     */
    public final TrackSelectionArray f$1;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x3f84d));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0) {
                            int check;
                            do {
                                check = i2 % (0xa7e245 ^ i2);
                                i2 = 5939781;
                            } while (check != 5939781);
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x5861d4e1));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0) {
                            while ((i3 & (0x5de97b7 ^ i3)) <= 0) {
                            }
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x507bb7f1));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0) {
                            int check;
                            do {
                                check = i4 & (0xab2d79 ^ i4);
                                i4 = 34865286;
                            } while (check != 34865286);
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0 && i5 % (0x3ccc27a ^ i5) == 0) {
                            continue restart;
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Runs once at class initialisation, so decodeKeys holds four entries and callKeys holds
        // one before invoke can run.
        int[] iArr = new int[4];
        iArr[0] = 43298597;
        iArr[1] = 47268861;
        iArr[2] = 98354361;
        iArr[3] = 35466638;
        decodeKeys = iArr;
        callKeys = new int[]{11885443};
    }

    /**
     * Stores both references as given, without checks. The order matters because the static target
     * takes the PlaybackInfo first and the TrackSelectionArray second.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda10(PlaybackInfo playbackInfo, TrackSelectionArray trackSelectionArray) {
        this.f$0 = playbackInfo;
        this.f$1 = trackSelectionArray;
    }

    @Override
    public final void invoke(Object obj) {
        int i;
        do {
            // Passes the two captured values plus the listener cast from obj. A non-listener
            // argument fails the cast with ClassCastException before the static method runs.
            ExoPlayerImpl._lambda$updatePlaybackInfo$13(this.f$0, this.f$1, (Player.EventListener) obj);
            i = callKeys[0];
        } while (i >= 0 && (i & (0x55602ab ^ i)) == 0);
    }
}
