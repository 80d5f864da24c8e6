/*
 * Carries an event time and a VideoSize as a ListenerSet.Event. invoke forwards both, with the
 * listener, to AnalyticsCollector._lambda$onVideoSizeChanged$24 once, then tests a condition on
 * guardKeys[0] whose body is empty. A private helper builds a new string by XORing or inverting
 * each character depending on its position.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

public final class AnalyticsCollector$$ExternalSyntheticLambda39 implements ListenerSet.Event {
    private static int[] xorKeys = {99684053, 52883941, 50503620, 55782068};
    private static int[] guardKeys = {44009417};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Captured at construction and never reassigned.
     */
    public final VideoSize f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda39(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        this.f$0 = eventTime;
        this.f$1 = videoSize;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onVideoSizeChanged$24(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = guardKeys[0];
        // The if body is empty, so its outcome changes nothing and invoke returns after the single
        // listener call.
        if (i >= 0 && i % (0xFF9C6B ^ i) == 4156455) {
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextD(String paramString) {
        // Jumping to this label rebuilds the output from index 0 and discards the partly built
        // string.
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfChar.length; i++) {
                int j = i % 4;
                if (j == 0) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x434F4));
                    int k = xorKeys[1];
                    // No other slot in this method jumps back to the label; this check alone can
                    // restart it.
                    if (k >= 0 && (k & (0x5F186D6 ^ k)) == 0) {
                        continue restart;
                    }
                    continue;
                }
                if (j == 1) {
                    // After the char cast, the effective key is 0x47E7; for example, 0x0041 XOR
                    // 0x47E7 gives 0x47A6.
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x587247E7));
                    int k = xorKeys[2];
                    if (k >= 0) {
                        int m;
                        do {
                            m = k % (0x49EA010 ^ k);
                            k = 50503620;
                        } while (m != 50503620);
                    }
                    continue;
                }
                if (j == 2) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x85D1C947));
                    int k = xorKeys[3];
                    if (k >= 0) {
                        int m;
                        do {
                            m = k & (0x229CC1E ^ k);
                            k = 22160032;
                        } while (m != 22160032);
                    }
                    continue;
                }
                // The fourth slot has no guard check after the append, only a read of xorKeys[0].
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
                int k = xorKeys[0];
            }
            return stringBuilder.toString();
        }
    }
}
