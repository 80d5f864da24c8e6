/*
 * Packages an event time and a MediaLoadData into a ListenerSet.Event. invoke casts the listener
 * and passes all three to AnalyticsCollector._lambda$onUpstreamDiscarded$33, then reads
 * guardKeys[0] to decide whether to return. A private helper maps each character by its index
 * modulo four using fixed keys.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda37 implements ListenerSet.Event {
    private static int[] xorKeys = {54621230, 37644436, 23659273, 73977333};
    private static int[] guardKeys = {36197764};
    public final AnalyticsListener.EventTime f$0;
    public final MediaLoadData f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda37(AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = mediaLoadData;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The listener call sits inside the loop, so it runs again whenever the check below lets
        // control fall through. Whether invoke returns depends only on the static guardKeys value.
        while (true) {
            AnalyticsCollector._lambda$onUpstreamDiscarded$33(this.f$0, this.f$1, (AnalyticsListener) obj);
            int i = guardKeys[0];
            // Returns when the value is negative or the remainder is non-zero.
            if (i < 0 || i % (0x198C7E ^ i) != 0) {
                return;
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextB(String paramString) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] arrayOfChar = paramString.toCharArray();
        for (int i = 0; i < arrayOfChar.length; i++) {
            int j = i % 4;
            if (j == 0) {
                // The char cast keeps only the low 16 bits, so the effective key here is 0x6A0C.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x36A0C));
                int k = xorKeys[1];
                if (k >= 0) {
                    while (k % (0x2E07F43 ^ k) <= 0) {
                    }
                }
                continue;
            }
            if (j == 1) {
                // Only 0xEA45 of this key survives the char cast.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x582AEA45));
                int k = xorKeys[2];
                continue;
            }
            if (j == 2) {
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x50A98A7A));
                int k = xorKeys[3];
                if (k >= 0) {
                    int m;
                    do {
                        // The do-while assigns k a fixed constant at the end of each pass, so from
                        // the second pass on the remainder comes from that constant rather than
                        // from xorKeys[3].
                        m = k % (0x18F1EE2 ^ k);
                        k = 73977333;
                    } while (m != 73977333);
                }
                continue;
            }
            // Indexes 3, 7, 11 and so on are bit-inverted instead of XORed with a key.
            stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
            int k = xorKeys[0];
            if (k >= 0) {
                int m;
                do {
                    m = k & (0xA34DE7 ^ k);
                    k = 54538248;
                } while (m != 54538248);
            }
        }
        // When the method returns, the output holds one char per input char, because each
        // iteration appends exactly one and nothing restarts.
        return stringBuilder.toString();
    }
}
