/*
 * Wraps an event time and an Exception as a ListenerSet.Event. invoke forwards them with the cast
 * listener to AnalyticsCollector._lambda$onDrmSessionManagerError$61. It repeats the call while
 * the guard remainder is zero. A private helper XORs or inverts each character by index modulo
 * four, and two of its slots can restart it from an empty builder.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda42 implements ListenerSet.Event {
    private static int[] guardKeys = {69597720};
    private static int[] xorKeys = {57091857, 11111163, 94207927, 29312813};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Passed unchanged to the listener call on each invoke.
     */
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda42(AnalyticsListener.EventTime eventTime, Exception error) {
        this.f$0 = eventTime;
        this.f$1 = error;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        while (true) {
            AnalyticsCollector._lambda$onDrmSessionManagerError$61(this.f$0, this.f$1, (AnalyticsListener) obj);
            int i = guardKeys[0];
            // Returns when the guard value is negative or the remainder is non-zero; otherwise the
            // call repeats.
            if (i < 0 || i % (0x3AAC252 ^ i) != 0) {
                return;
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextH(String paramString) {
        // Slots 0 and 2 restart here when their remainder is zero.
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfChar.length; i++) {
                int j = i % 4;
                if (j == 0) {
                    // Only 0xF30B of this key survives the char cast.
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x5F30B));
                    int k = xorKeys[1];
                    if (k >= 0 && k % (0x2DDDC ^ k) == 0) {
                        continue restart;
                    }
                    continue;
                }
                if (j == 1) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x5A370E64));
                    int k = xorKeys[2];
                    if (k >= 0) {
                        while (k % (0x1EC722F ^ k) <= 0) {
                        }
                    }
                    continue;
                }
                if (j == 2) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x3DA68E89));
                    int k = xorKeys[3];
                    // A zero remainder discards the output so far and rebuilds from the first
                    // character.
                    if (k >= 0 && k % (0x44A62DA ^ k) == 0) {
                        continue restart;
                    }
                    continue;
                }
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
                int k = xorKeys[0];
                // The body is empty, so the comparison has no effect on the result.
                if (k >= 0 && k % (0x3D3674C ^ k) == 9840029) {
                }
            }
            // The method returns only after a full pass with no restart.
            return stringBuilder.toString();
        }
    }
}
