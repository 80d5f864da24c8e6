/*
 * Captures an AnalyticsListener.EventTime and an int at construction and, on each invoke, passes
 * both with the received object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onMaxSeekToPreviousPositionChanged$53. Both fields are final and
 * invoke changes no state, so repeated calls for different listeners all see the same two values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda1 implements ListenerSet.Event {
    private static int[] xorKeys = {46872404, 97084281, 15591107, 68739861};
    private static int[] xorKeysExtra = {55723680};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Holds the value passed as maxSeekToPreviousPositionMs. As a primitive it is copied at
     * construction, so later changes to the caller's variable do not reach listeners.
     */
    public final int f$1;

    /**
     * Stores its arguments in the order they are passed, with no validation. Zero, negative or
     * null values are forwarded as they are on every invoke.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda1(AnalyticsListener.EventTime eventTime, int maxSeekToPreviousPositionMs) {
        this.f$0 = eventTime;
        this.f$1 = maxSeekToPreviousPositionMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments go in the order event time, int, listener. A non-AnalyticsListener argument
        // fails the cast with ClassCastException, and nothing here catches errors thrown by the
        // target.
        AnalyticsCollector._lambda$onMaxSeekToPreviousPositionChanged$53(this.f$0, this.f$1, (AnalyticsListener) obj);
        int key = xorKeysExtra[0];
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
                            sb.append((char) (charArray[i] ^ 0x583cf));
                            int key = xorKeys[1];
                            if (key >= 0 && key % (0x30b5e70 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x5a172c87));
                            int key = xorKeys[2];
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xd233b940));
                            int key = xorKeys[3];
                            if (key >= 0) {
                                int masked;
                                do {
                                    masked = key & (0x275052c ^ key);
                                    key = 67691025;
                                } while (masked != 67691025);
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0) {
                                while ((key & (0x2045190 ^ key)) <= 0) {}
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
