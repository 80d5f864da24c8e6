/*
 * Wraps an event time and a MediaLoadData as a ListenerSet.Event so they can be delivered to each
 * AnalyticsListener later. The constructor stores both in final fields. invoke hands them, with
 * the listener, to AnalyticsCollector._lambda$onDownstreamFormatChanged$34. A private helper
 * rebuilds a string by transforming each character according to its index modulo four.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda36 implements ListenerSet.Event {
    /**
     * Only the string helper reads xorKeys, using one entry per index slot; only invoke's trailing
     * check reads guardKeys[0].
     */
    private static int[] xorKeys = {74667044, 34212550, 97818328, 2939423};
    private static int[] guardKeys = {17543864};
    public final AnalyticsListener.EventTime f$0;
    public final MediaLoadData f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda36(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = mediaLoadData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast needs obj to be an AnalyticsListener; otherwise a ClassCastException is thrown
        // before the guard is read.
        AnalyticsCollector._lambda$onDownstreamFormatChanged$34(this.f$0, this.f$1, (AnalyticsListener) obj);
        // The check after the call depends only on this static value and never on the event or
        // listener.
        int i = guardKeys[0];
        if (i >= 0) {
            while (i % (0x2A711A5 ^ i) <= 0) {
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextA(String paramString) {
        // A check can jump back here to start over with a new, empty builder, which drops the
        // characters already appended.
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfChar.length; i++) {
                // Each index picks one of four transforms: index 5 gives 5 % 4 = 1, so that
                // character uses the second key.
                int j = i % 4;
                if (j == 0) {
                    // The int result is cast to char, which keeps the low 16 bits, so only 0xDC69
                    // of this key affects the output.
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x1DC69));
                    int k = xorKeys[1];
                    if (k >= 0 && (k & (0x1FB5FFB ^ k)) == 0) {
                        continue restart;
                    }
                    continue;
                }
                if (j == 1) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x56753084));
                    int k = xorKeys[2];
                    if (k >= 0) {
                        while (k % (0x468C5A6 ^ k) <= 0) {
                        }
                    }
                    continue;
                }
                if (j == 2) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0xAA06AFEA));
                    int k = xorKeys[3];
                    if (k >= 0 && k % (0x5BDE5D4 ^ k) == 2939423) {
                    }
                    continue;
                }
                // XOR with 0xFFFFFFFF flips every bit; after the char cast, 'A' (0x0041) becomes
                // 0xFFBE.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
                int k = xorKeys[0];
                if (k >= 0 && (k & (0x47DFF99 ^ k)) == 0) {
                    continue restart;
                }
            }
            // An empty input skips the loop and returns an empty string; a null input fails at
            // toCharArray with a NullPointerException.
            return stringBuilder.toString();
        }
    }
}
