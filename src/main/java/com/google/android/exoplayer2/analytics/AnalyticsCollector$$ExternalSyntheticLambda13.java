/*
 * Captures an event time and a long and, on invoke, passes both with the received object, cast to
 * AnalyticsListener, to the static AnalyticsCollector._lambda$onSeekBackIncrementChanged$51. The
 * values are fixed in final fields at construction, so later changes elsewhere do not alter what
 * listeners receive from this instance.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda13 implements ListenerSet.Event {
    private static int[] xorKeys = {10767228, 85496995, 82475436, 38286975};
    private static int[] xorKeysExtra = {33855828};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Copy of the long passed as seekBackIncrementMs. The primitive is stored by value, so the
     * caller's variable can change afterwards without affecting it.
     */
    public final long f$1;

    /**
     * Stores both arguments unchecked. A null event time or any long, including zero or negative,
     * is handed to the target unchanged.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda13(AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {
        this.f$0 = eventTime;
        this.f$1 = seekBackIncrementMs;
    }

    @Override
    public final void invoke(Object obj) {
        int key;
        do {
            // The argument order is event time, increment, listener. The cast throws
            // ClassCastException for a non-AnalyticsListener, and no exception from the target is
            // caught here.
            AnalyticsCollector._lambda$onSeekBackIncrementChanged$51(this.f$0, this.f$1, (AnalyticsListener) obj);
            key = xorKeysExtra[0];
        } while (key >= 0 && (key & (0xbb3bb4 ^ key)) == 0);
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
                            sb.append((char) (charArray[i] ^ 0x4f819));
                            int key = xorKeys[1];
                            if (key >= 0) {
                                while ((key & (0x18eac73 ^ key)) <= 0) {}
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x59e0a7e2));
                            int key = xorKeys[2];
                            if (key >= 0) {
                                while (key % (0x2c3ed99 ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xaeb43f89));
                            int key = xorKeys[3];
                            if (key >= 0 && key % (0x5b5ce90 ^ key) == 38286975) {}
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0 && key % (0x32f15f ^ key) == 0) {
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
