/*
 * Stores an event time and two ints at construction. For each listener a ListenerSet passes to
 * invoke, it calls the static AnalyticsCollector._lambda$onSurfaceSizeChanged$28 with those values
 * and the listener cast to AnalyticsListener. The values are final, so every listener notified
 * through one instance sees the same width and height pair. decryptText is a private static helper
 * that transforms a string by character position and does not read the event fields.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda6 implements ListenerSet.Event {
    /**
     * Static and not final, so it is shared by all instances; invoke reads entry 0 only after the
     * helper call.
     */
    private static int[] checkKeys = {67253179};
    /**
     * decryptText alone reads these, using entries 1, 2 and 3 for index classes 0, 1 and 2 and
     * entry 0 for class 3.
     */
    private static int[] xorKeys = {67229762, 17314874, 61926823, 41410341};
    public final AnalyticsListener.EventTime f$0;
    /**
     * The two ints keep the order they had in the constructor: f$1 is the width argument and f$2
     * the height argument.
     */
    public final int f$1;
    public final int f$2;

    /**
     * Neither int is checked, so zero or negative sizes reach the helper unchanged.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda6(AnalyticsListener.EventTime eventTime, int width, int height) {
        this.f$0 = eventTime;
        this.f$1 = width;
        this.f$2 = height;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // continue retry creates a new StringBuilder and reprocesses from the first character,
        // dropping any partial output.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // Index 9 gives 9 % 4 == 1 and takes case 1; index 11 gives 3 and falls to default.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The char cast keeps only the low 16 bits of the XOR, so the constant's
                        // upper bits do not change the result.
                        sb.append((char) (0x4508f ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0 && check % (0x28d4d4e ^ check) == 17314874) {
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x587f030c ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && check % (0x6d6e56 ^ check) == 61926823) {
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xb8a264b3 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0 && check % (0x4ae9e91 ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    default: {
                        // Characters at positions 3, 7, 11 and so on are inverted with ~ rather
                        // than XORed with a constant.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        break;
                    }
                }
            }
            // Empty input never enters the loop and produces an empty string.
            return sb.toString();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Width comes before height in the call; swapping f$1 and f$2 would exchange the reported
        // dimensions.
        AnalyticsCollector._lambda$onSurfaceSizeChanged$28(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        int i = checkKeys[0];
        if (i >= 0) {
            int result;
            do {
                result = i % (0x3d01203 ^ i);
                i = 67253179;
            } while (result != 67253179);
        }
    }
}
