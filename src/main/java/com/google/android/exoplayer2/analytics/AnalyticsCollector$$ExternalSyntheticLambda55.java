/*
 * Holds a single event time. When a ListenerSet passes a listener to invoke, it forwards that time
 * and the listener, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onSeekProcessed$57. Nothing else is captured, so the object keeps no
 * per-listener state and one instance can be run against any number of listeners. decryptText is a
 * private static helper that rebuilds a string from position-based constants and is independent of
 * the event time.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda55 implements ListenerSet.Event {
    /**
     * Static and shared by every instance of this class; invoke reads entry 0 after the helper
     * call.
     */
    private static int[] checkKeys = {99135582};
    /**
     * Only decryptText reads these, picking entry 1, 2, 3 or 0 for index classes 0, 1, 2 and 3
     * respectively.
     */
    private static int[] xorKeys = {86570012, 71351385, 22031171, 79870562};
    /**
     * The only captured value, fixed at construction, so every listener in one dispatch sees the
     * same time.
     */
    public final AnalyticsListener.EventTime f$0;

    /**
     * Stored without a null check; whatever is passed here is what the helper later receives.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda55(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // A continue retry drops the current builder and restarts from index 0 with a new one, so
        // characters from an abandoned pass never reach the result.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Casting to char keeps the low 16 bits, so the high bits of this constant
                        // do not affect the appended character.
                        sb.append((char) (0x39a72 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0 && (check & (0x5b6d68 ^ check)) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x583a483e ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0) {
                            while (check % (0x21fde24 ^ check) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xdc7f6032 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0) {
                            while ((check & (0x4269a5d ^ check)) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        // Indices 3, 7, 11 and so on land here and are complemented with ~ rather
                        // than XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0 && check % (0x976c58 ^ check) == 86570012) {
                        }
                        break;
                    }
                }
            }
            // Reached after one full pass over the characters; an empty input skips the loop and
            // returns an empty string.
            return sb.toString();
        }
    }

    /**
     * The listener is cast, so an entry of any other type throws ClassCastException
     * before anything later in this method runs.
     */
    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i;
        do {
            // The helper receives exactly two arguments: the stored event time first, then the
            // listener.
            AnalyticsCollector._lambda$onSeekProcessed$57(this.f$0, (AnalyticsListener) obj);
            i = checkKeys[0];
        } while (i >= 0 && (i & (0x516851d ^ i)) == 0);
    }
}
