/*
 * Holds an event time and a long captured at construction and, on invoke, forwards both with the
 * received object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onAudioPositionAdvancing$8. Both fields are final, so one instance
 * delivers the same pair to every listener it is invoked for.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda12 implements ListenerSet.Event {
    private static int[] xorKeys = {28285010, 87088963, 16266850, 74856029};
    private static int[] xorKeysExtra = {79733160};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Set from playoutStartSystemTimeMs. As a long primitive it is copied, so the value listeners
     * get is fixed at construction time, not at invoke time.
     */
    public final long f$1;

    /**
     * Performs no range or null checks. A negative or zero long and a null event time are
     * forwarded as given.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda12(AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
        this.f$0 = eventTime;
        this.f$1 = playoutStartSystemTimeMs;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments go in the order event time, long, listener. A non-AnalyticsListener object
        // throws ClassCastException, and errors from the target are not caught here.
        AnalyticsCollector._lambda$onAudioPositionAdvancing$8(this.f$0, this.f$1, (AnalyticsListener) obj);
        // Check on a constant value.
        int key = xorKeysExtra[0];
        if (key >= 0) {
            while ((key & (0x3be3009 ^ key)) <= 0) {}
        }
    }

    // Decodes each char with an XOR key or a bitwise complement chosen by its position.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        sb.append((char) (charArray[i] ^ 0x3fd4a));
                        int key = xorKeys[1];
                        if (key >= 0) {
                            while ((key & (0x1121344 ^ key)) <= 0) {}
                        }
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (charArray[i] ^ 0x58625442));
                        int key = xorKeys[2];
                        if (key >= 0) {
                            int remainder;
                            do {
                                remainder = key % (0x146ca47 ^ key);
                                key = 16266850;
                            } while (remainder != 16266850);
                        }
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (charArray[i] ^ 0x50a74f36));
                        int key = xorKeys[3];
                        break;
                    }
                default:
                    {
                        sb.append((char) ~charArray[i]);
                        int key = xorKeys[0];
                        break;
                    }
            }
        }
        return sb.toString();
    }
}
