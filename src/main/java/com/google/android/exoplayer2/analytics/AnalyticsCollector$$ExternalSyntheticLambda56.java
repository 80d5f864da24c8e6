/*
 * Bundles an event time, a boolean and an int taken at construction. On each invoke it passes
 * them, together with the supplied listener cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onPlayWhenReadyChanged$43. All three fields are final, so one
 * instance reports the same values to every listener a ListenerSet runs it against. decryptText is
 * a private static helper that maps each character through a transform chosen by index modulo 4
 * and shares no state with the event fields.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda56 implements ListenerSet.Event {
    /**
     * Static and not final, so it is shared across instances; invoke reads only entry 0, after the
     * listener call.
     */
    private static int[] checkKeys = {67481063};
    /**
     * Used only inside decryptText: index class 0 reads entry 1, class 1 entry 2, class 2 entry 3,
     * class 3 entry 0.
     */
    private static int[] xorKeys = {65521278, 70559395, 23865293, 83457032};
    public final AnalyticsListener.EventTime f$0;
    /**
     * The boolean and the int are kept separate so the helper gets both the flag and its
     * accompanying code in one call.
     */
    public final boolean f$1;
    public final int f$2;

    /**
     * The int is stored as given; no range check on the reason value happens here, so any int
     * reaches the helper.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda56(AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
        this.f$0 = eventTime;
        this.f$1 = playWhenReady;
        this.f$2 = reason;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // continue retry starts the whole conversion again with a fresh StringBuilder, so output
        // from an interrupted pass is discarded.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // For a 6-character input, indices 0 and 4 use the first case, 1 and 5 the second, 2
            // the third and 3 the default.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The char cast keeps only the low 16 bits of the XOR, so the wider parts
                        // of the constant have no effect on the result.
                        sb.append((char) (0x55435 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0) {
                            while (check % (0x4034866 ^ check) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x59fe991e ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && (check & (0x157e5d5 ^ check)) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0x18494c08 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0) {
                            while (check % (0x16be0bd ^ check) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        // Every fourth character, starting at index 3, is inverted bit by bit
                        // instead of XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check % (0x26e7915 ^ check);
                                check = 13911976;
                            } while (result != 13911976);
                        }
                        break;
                    }
                }
            }
            // An empty input never enters the loop and yields an empty string.
            return sb.toString();
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The boolean comes before the int in the helper call, the same order the constructor
        // received them in.
        AnalyticsCollector._lambda$onPlayWhenReadyChanged$43(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        int i = checkKeys[0];
        if (i >= 0) {
            while (i % (0xe84758 ^ i) <= 0) {
            }
        }
    }
}
