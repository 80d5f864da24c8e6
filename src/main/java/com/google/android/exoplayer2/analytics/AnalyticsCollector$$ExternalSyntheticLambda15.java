/*
 * Captures an event time, a long and an int and, on invoke, forwards all three with the received
 * object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onVideoFrameProcessingOffset$26. All fields are final, so repeated
 * invocations for different listeners deliver the same values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda15 implements ListenerSet.Event {
    private static int[] xorKeys = {58653005, 51633135, 29532065, 70517811};
    private static int[] xorKeysExtra = {6441960};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Set from totalProcessingOffsetUs and passed to the target before the int. Swapping the long
     * and int arguments would not compile, because the constructor's parameter types are fixed.
     */
    public final long f$1;
    /**
     * Set from frameCount. No check on zero or negative counts happens here, so any division or
     * averaging the target may do has to handle them itself.
     */
    public final int f$2;

    /**
     * Stores primitives by value and the event time by reference, without a null check.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda15(AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
        this.f$0 = eventTime;
        this.f$1 = totalProcessingOffsetUs;
        this.f$2 = frameCount;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments go in the order event time, long, int, listener. A non-AnalyticsListener
        // throws ClassCastException, and errors from the target are not caught.
        AnalyticsCollector._lambda$onVideoFrameProcessingOffset$26(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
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
                            sb.append((char) (charArray[i] ^ 0x506c4));
                            int key = xorKeys[1];
                            if (key >= 0 && key % (0x5b7635 ^ key) == 51633135) {}
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x59e2715b));
                            int key = xorKeys[2];
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xd581a090));
                            int key = xorKeys[3];
                            if (key >= 0) {
                                int masked;
                                do {
                                    masked = key & (0x4375b5a ^ key);
                                    key = 1057;
                                } while (masked != 1057);
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0 && (key & (0x3e37220 ^ key)) == 0) {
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
