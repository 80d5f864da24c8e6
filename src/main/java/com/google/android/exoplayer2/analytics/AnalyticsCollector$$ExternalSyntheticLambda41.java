/*
 * Pairs an event time with an audio sink Exception as a ListenerSet.Event. invoke passes them,
 * with the listener cast from obj, to AnalyticsCollector._lambda$onAudioSinkError$13. It loops
 * back to call again while guardKeys[0] yields a zero remainder. A private helper converts a
 * string by cycling through three keyed XORs and a bitwise inversion, with no restart path.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda41 implements ListenerSet.Event {
    /**
     * Only invoke reads this array; the helper reads xorKeys instead.
     */
    private static int[] guardKeys = {86442858};
    private static int[] xorKeys = {37948742, 74114290, 83872488, 37118316};
    public final AnalyticsListener.EventTime f$0;
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda41(AnalyticsListener.EventTime eventTime, Exception audioSinkError) {
        this.f$0 = eventTime;
        this.f$1 = audioSinkError;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        while (true) {
            // A ClassCastException from the cast stops invoke before the guard is read.
            AnalyticsCollector._lambda$onAudioSinkError$13(this.f$0, this.f$1, (AnalyticsListener) obj);
            int i = guardKeys[0];
            if (i < 0 || i % (0x1F86ADC ^ i) != 0) {
                return;
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextG(String paramString) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] arrayOfChar = paramString.toCharArray();
        for (int i = 0; i < arrayOfChar.length; i++) {
            int j = i % 4;
            if (j == 0) {
                // The effective key after the char cast is 0x1A6F.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x41A6F));
                int k = xorKeys[1];
                if (k >= 0) {
                    // Neither k nor the masked value changes inside the loop, so a single
                    // evaluation decides the whole loop.
                    while ((k & (0x1421945 ^ k)) <= 0) {
                    }
                }
                continue;
            }
            if (j == 1) {
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x58659525));
                int k = xorKeys[2];
                if (k >= 0) {
                    while ((k & (0x24DFBE8 ^ k)) <= 0) {
                    }
                }
                continue;
            }
            if (j == 2) {
                // The cast keeps 0xCDA7 of this key.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x77FFCDA7));
                int k = xorKeys[3];
                if (k >= 0) {
                    int m;
                    do {
                        m = k % (0x46DC73D ^ k);
                        k = 37118316;
                    } while (m != 37118316);
                }
                continue;
            }
            stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
            int k = xorKeys[0];
            if (k >= 0) {
                int m;
                do {
                    // The do-while sets k to a constant after the first pass, so only that pass
                    // uses xorKeys[0].
                    m = k & (0x5F4D536 ^ k);
                    k = 33753152;
                } while (m != 33753152);
            }
        }
        // Returns one char per input char, and an empty input returns an empty string.
        return stringBuilder.toString();
    }
}
