/*
 * Captures an event time and an audio codec Exception for delivery through ListenerSet. invoke
 * passes them and the cast listener to AnalyticsCollector._lambda$onAudioCodecError$14, repeating
 * the call while the remainder check on guardKeys[0] is zero. A private helper transforms a string
 * by position in groups of four characters. Two of its slots can restart it from the first
 * character.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda40 implements ListenerSet.Event {
    private static int[] xorKeys = {77888253, 74073875, 36921973, 90837394};
    private static int[] guardKeys = {66177768};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Held as an Exception reference; the constructor stores it without a null check.
     */
    public final Exception f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda40(AnalyticsListener.EventTime eventTime, Exception audioCodecError) {
        this.f$0 = eventTime;
        this.f$1 = audioCodecError;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        while (true) {
            AnalyticsCollector._lambda$onAudioCodecError$14(this.f$0, this.f$1, (AnalyticsListener) obj);
            int i = guardKeys[0];
            // A negative guard value makes invoke return right after the first call.
            if (i < 0 || i % (0xE7FFC2 ^ i) != 0) {
                return;
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextF(String paramString) {
        // The first and fourth slots both jump here, and each jump clears the output built so far.
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfChar.length; i++) {
                int j = i % 4;
                if (j == 0) {
                    // The char cast keeps the low 16 bits, so this XOR uses 0x633B.
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x3633B));
                    int k = xorKeys[1];
                    if (k >= 0 && k % (0x52D8AEF ^ k) == 0) {
                        continue restart;
                    }
                    continue;
                }
                if (j == 1) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x582A5B1E));
                    int k = xorKeys[2];
                    if (k >= 0) {
                        int m;
                        do {
                            // After the first pass k becomes a fixed constant, so later passes
                            // ignore xorKeys[2].
                            m = k & (0xEFBAC ^ k);
                            k = 36765777;
                        } while (m != 36765777);
                    }
                    continue;
                }
                if (j == 2) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x4F543635));
                    int k = xorKeys[3];
                    if (k >= 0) {
                        // k does not change inside this loop, so the condition gives the same
                        // answer on each test.
                        while ((k & (0x20F915A ^ k)) <= 0) {
                        }
                    }
                    continue;
                }
                // Bit inversion turns 0x0000 into 0xFFFF.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
                int k = xorKeys[0];
                if (k >= 0 && (k & (0x3A0D99B ^ k)) == 0) {
                    continue restart;
                }
            }
            return stringBuilder.toString();
        }
    }
}
