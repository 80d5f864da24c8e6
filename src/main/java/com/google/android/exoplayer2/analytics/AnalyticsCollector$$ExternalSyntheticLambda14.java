/*
 * Packages an event time and a long at construction and, on invoke, passes both with the received
 * object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onSeekForwardIncrementChanged$52. Both fields are final, so every
 * listener this instance is invoked for receives the same two values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda14 implements ListenerSet.Event {
    private static int[] xorKeys = {65151738, 14560826, 93465817, 31511591};
    private static int[] xorKeysExtra = {84533078};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Value of seekForwardIncrementMs at construction. Being a long primitive, it is copied and
     * cannot drift from what the constructor received.
     */
    public final long f$1;

    /**
     * No validation takes place. Zero, negative or null arguments are stored and later forwarded
     * exactly as given.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda14(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
        this.f$0 = eventTime;
        this.f$1 = seekForwardIncrementMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments reach the target as event time, increment, listener. A wrong listener type
        // throws ClassCastException before the target runs, and exceptions thrown inside the
        // target propagate out of invoke.
        AnalyticsCollector._lambda$onSeekForwardIncrementChanged$52(this.f$0, this.f$1, (AnalyticsListener) obj);
        // Check on a constant value.
        int key = xorKeysExtra[0];
        if (key >= 0) {
            int remainder;
            do {
                remainder = key % (0x59edc24 ^ key);
                key = 5358534;
            } while (remainder != 5358534);
            return;
        }
    }

    // Decodes each char with an XOR key or a bitwise complement chosen by its position.
    private static String decodeString(String str) {
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            sb.append((char) (charArray[i] ^ 0x27542));
                            int key = xorKeys[1];
                            if (key >= 0) {
                                int remainder;
                                do {
                                    remainder = key % (0x1d587d8 ^ key);
                                    key = 14560826;
                                } while (remainder != 14560826);
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x56ad6d1b));
                            int key = xorKeys[2];
                            if (key >= 0) {
                                while ((key & (0x496b913 ^ key)) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0x78678bde));
                            int key = xorKeys[3];
                            if (key >= 0) {
                                while (key % (0x48ace79 ^ key) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0 && key % (0x3e3e2f ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
