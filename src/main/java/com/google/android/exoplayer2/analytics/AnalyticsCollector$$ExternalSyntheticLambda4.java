/*
 * Stores an event time and an int repeat mode for delivery through ListenerSet. invoke hands both,
 * plus the listener cast from obj, to AnalyticsCollector._lambda$onRepeatModeChanged$46, and may
 * repeat that call depending on guardKeys[0]. A private helper applies one of four character
 * transforms chosen by index modulo four. It restarts from an empty builder when its second-slot
 * check holds.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda4 implements ListenerSet.Event {
    private static int[] xorKeys = {9611932, 90820591, 31558833, 46243696};
    private static int[] guardKeys = {37260184};
    public final AnalyticsListener.EventTime f$0;
    /**
     * Stored as given, with no range check on the int.
     */
    public final int f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda4(AnalyticsListener.EventTime eventTime, int repeatMode) {
        this.f$0 = eventTime;
        this.f$1 = repeatMode;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Each pass calls the listener once, and the loop ends only through the return below,
        // which the static guard value drives.
        while (true) {
            AnalyticsCollector._lambda$onRepeatModeChanged$46(this.f$0, this.f$1, (AnalyticsListener) obj);
            int i = guardKeys[0];
            if (i < 0 || i % (0x3862325 ^ i) != 0) {
                return;
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextE(String paramString) {
        // A restart re-reads the whole input from index 0 with a fresh builder.
        restart:
        while (true) {
            StringBuilder stringBuilder = new StringBuilder();
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfChar.length; i++) {
                int j = i % 4;
                if (j == 0) {
                    // Only 0x8B92 of this key reaches the output after the char cast.
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x48B92));
                    int k = xorKeys[1];
                    if (k >= 0) {
                        int m;
                        do {
                            m = k & (0x358C71F ^ k);
                            k = 69273824;
                        } while (m != 69273824);
                    }
                    continue;
                }
                if (j == 1) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0x588F6445));
                    int k = xorKeys[2];
                    // Restarts when k is non-negative and has no bits in common with k XOR
                    // 0xC94D7F.
                    if (k >= 0 && (k & (0xC94D7F ^ k)) == 0) {
                        continue restart;
                    }
                    continue;
                }
                if (j == 2) {
                    stringBuilder.append((char)(arrayOfChar[i] ^ 0xEDF68E86));
                    int k = xorKeys[3];
                    if (k >= 0) {
                        while (k % (0x234403C ^ k) <= 0) {
                        }
                    }
                    continue;
                }
                // Index 3 takes this branch, since 3 % 4 = 3, so its char is bit-inverted.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
                int k = xorKeys[0];
                if (k >= 0) {
                    int m;
                    do {
                        // k is reset to the same value xorKeys[0] holds, so every pass computes
                        // the same remainder.
                        m = k % (0x581061E ^ k);
                        k = 9611932;
                    } while (m != 9611932);
                }
            }
            return stringBuilder.toString();
        }
    }
}
