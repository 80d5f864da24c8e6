/*
 * Stores an event time, a boolean and an int when constructed. For each listener a ListenerSet
 * passes to invoke, it calls the static AnalyticsCollector._lambda$onPlayerStateChanged$41 with
 * those three values and the listener cast to AnalyticsListener. Because the fields are final, one
 * dispatch delivers identical values to every listener. decryptText is a separate private static
 * helper that converts a string character by character using constants picked by index, and the
 * event fields play no part in it.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda57 implements ListenerSet.Event {
    /**
     * Shared by all instances because it is static; invoke reads entry 0 after the helper has
     * returned.
     */
    private static int[] checkKeys = {9925435};
    /**
     * decryptText is the only reader: index classes 0, 1 and 2 use entries 1, 2 and 3, and the
     * default class uses entry 0.
     */
    private static int[] xorKeys = {24820681, 13454079, 54895990, 79496207};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Together with f$2 this is fixed at construction, so later changes by the caller cannot alter
     * what listeners receive.
     */
    public final boolean f$1;
    public final int f$2;

    /**
     * The int is stored without validation; any value, including negative ones, is passed through
     * to the helper.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda57(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
        this.f$0 = eventTime;
        this.f$1 = playWhenReady;
        this.f$2 = playbackState;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // Leaving through continue retry discards the partial StringBuilder and reprocesses the
        // input from index 0.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // The switch on i % 4 cycles four transforms: index 8 gives 0 and uses case 0 again,
            // index 10 gives 2 and uses case 2.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Only the low 16 bits of the XOR result survive the cast to char, so high
                        // constant bits do not matter.
                        sb.append((char) (0x3900e ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0 && check % (0x4507bb2 ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x5838f6e0 ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && check % (0x59a2940 ^ check) == 54895990) {
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xdada6478 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0) {
                            while (check % (0x477fd9b ^ check) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        // Indices 3, 7, 11 and so on are complemented with ~ rather than XORed
                        // with a constant.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0 && check % (0x1bfae8f ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                }
            }
            // An empty input skips the loop entirely and returns an empty string.
            return sb.toString();
        }
    }

    /**
     * The cast is checked, so an entry that is not an AnalyticsListener throws
     * ClassCastException.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Argument order is event time, boolean, int, listener; swapping the two primitives here
        // would change what the helper receives.
        AnalyticsCollector._lambda$onPlayerStateChanged$41(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        int i = checkKeys[0];
        if (i >= 0) {
            int result;
            do {
                result = i % (0x467ae11 ^ i);
                i = 9925435;
            } while (result != 9925435);
        }
    }
}
