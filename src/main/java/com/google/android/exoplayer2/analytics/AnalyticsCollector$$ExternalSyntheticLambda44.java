/*
 * Holds only an event time for a ListenerSet.Event. invoke passes it, with the listener cast from
 * obj, to AnalyticsCollector._lambda$onDrmSessionReleased$64 once, then checks guardKeys[0]. A
 * private helper maps each char by index modulo four with three XOR keys and one inversion.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda44 implements ListenerSet.Event {
    private static int[] xorKeys = {89583633, 77540016, 75310686, 92628990};
    private static int[] guardKeys = {28617024};
    /**
     * The only captured value; no other event data is stored.
     */
    public final AnalyticsListener.EventTime f$0;

    public AnalyticsCollector$$ExternalSyntheticLambda44(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onDrmSessionReleased$64(this.f$0, (AnalyticsListener) obj);
        int i = guardKeys[0];
        if (i >= 0) {
            // i never changes inside the loop, so the first test decides its course.
            while ((i & (0x5F4376 ^ i)) <= 0) {
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextJ(String paramString) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] arrayOfChar = paramString.toCharArray();
        for (int i = 0; i < arrayOfChar.length; i++) {
            int j = i % 4;
            if (j == 0) {
                // Only 0x58DA applies after the char cast.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x458DA));
                int k = xorKeys[1];
                if (k >= 0) {
                    while (k % (0xB92024 ^ k) <= 0) {
                    }
                }
                continue;
            }
            if (j == 1) {
                // Only 0xEFE1 of this key applies.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x587FEFE1));
                int k = xorKeys[2];
                if (k >= 0) {
                    while ((k & (0x1FDD15D ^ k)) <= 0) {
                    }
                }
                continue;
            }
            if (j == 2) {
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xB8F7575B));
                int k = xorKeys[3];
                if (k >= 0) {
                    while (k % (0x5210A7A ^ k) <= 0) {
                    }
                }
                continue;
            }
            // This slot has no guard loop; it reads xorKeys[0] but never tests it.
            stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
            int k = xorKeys[0];
        }
        // When the method returns, the output holds one char per input char.
        return stringBuilder.toString();
    }
}
