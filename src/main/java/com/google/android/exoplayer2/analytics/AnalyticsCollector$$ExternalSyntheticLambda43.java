/*
 * Holds an event time and a video codec Exception as a ListenerSet.Event. invoke forwards them,
 * with the listener cast from obj, to AnalyticsCollector._lambda$onVideoCodecError$27 once. It
 * then runs a do-while on guardKeys[0] before returning. A private helper maps each char by index
 * modulo four using three XOR keys and one inversion.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda43 implements ListenerSet.Event {
    private static int[] xorKeys = {7795901, 95021532, 72892168, 75592653};
    private static int[] guardKeys = {21985114};
    public final AnalyticsListener.EventTime f$0;
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda43(AnalyticsListener.EventTime eventTime, Exception videoCodecError) {
        this.f$0 = eventTime;
        this.f$1 = videoCodecError;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The listener call sits outside any loop, so it runs exactly once per invoke.
        AnalyticsCollector._lambda$onVideoCodecError$27(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = guardKeys[0];
        if (i >= 0) {
            int m;
            do {
                // After the first pass i is fixed at a constant, so later passes compute the same
                // masked value.
                m = i & (0x1D68BEB ^ i);
                i = 619536;
            } while (m != 619536);
            // This return is reached only when the guard value is non-negative; otherwise invoke
            // ends after the if.
            return;
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextI(String paramString) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] arrayOfChar = paramString.toCharArray();
        for (int i = 0; i < arrayOfChar.length; i++) {
            int j = i % 4;
            if (j == 0) {
                // The char cast leaves 0x5014 as the effective key.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x45014));
                int k = xorKeys[1];
                if (k >= 0) {
                    while ((k & (0x5B1F8D0 ^ k)) <= 0) {
                    }
                }
                continue;
            }
            if (j == 1) {
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x587EFF0A));
                int k = xorKeys[2];
                // The if body is empty, so neither outcome changes the output.
                if (k >= 0 && k % (0x575DC86 ^ k) == 13538398) {
                }
                continue;
            }
            if (j == 2) {
                // The cast keeps 0xEFFB of this key.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xB8A1EFFB));
                int k = xorKeys[3];
                if (k >= 0 && k % (0x287668F ^ k) == 75592653) {
                }
                continue;
            }
            // For index 7, 7 % 4 = 3, so that char is inverted.
            stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
            int k = xorKeys[0];
            if (k >= 0) {
                int m;
                do {
                    m = k & (0x4D5DC30 ^ k);
                    k = 2236557;
                } while (m != 2236557);
            }
        }
        return stringBuilder.toString();
    }
}
