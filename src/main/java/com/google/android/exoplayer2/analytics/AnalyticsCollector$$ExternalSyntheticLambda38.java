/*
 * Holds an event time, a TrackGroupArray and a TrackSelectionArray for later delivery through
 * ListenerSet. invoke passes the three captured values and the cast listener to
 * AnalyticsCollector._lambda$onTracksChanged$37. It repeats that call while a bitwise check on
 * guardKeys[0] holds. A private helper transforms a string character by character, cycling through
 * four rules by index.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda38 implements ListenerSet.Event {
    private static int[] guardKeys = {67020373};
    private static int[] xorKeys = {57640775, 84137126, 44827118, 3554153};
    public final AnalyticsListener.EventTime f$0;
    public final TrackGroupArray f$1;
    /**
     * Final like the other captured fields, so each invoke sees the same arrays the constructor
     * received.
     */
    public final TrackSelectionArray f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda38(AnalyticsListener.EventTime eventTime, TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
        this.f$0 = eventTime;
        this.f$1 = trackGroupArray;
        this.f$2 = trackSelectionArray;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        while (true) {
            AnalyticsCollector._lambda$onTracksChanged$37(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
            int i = guardKeys[0];
            // Exits when the value is negative or shares a set bit with its XOR against the
            // constant; otherwise the loop calls the listener again.
            if (i < 0 || (i & (0x26B88EE ^ i)) != 0) {
                return;
            }
        }
    }

    // String decoder: rotating XOR/NOT per character, interleaved with opaque guard checks.
    private static String xorDecodeTextC(String paramString) {
        StringBuilder stringBuilder = new StringBuilder();
        char[] arrayOfChar = paramString.toCharArray();
        for (int i = 0; i < arrayOfChar.length; i++) {
            // j cycles through 0, 1, 2, 3: for index 6, 6 % 4 = 2, so the third key is used.
            int j = i % 4;
            if (j == 0) {
                // After the char cast, only 0x7836 of this key applies.
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x37836));
                int k = xorKeys[1];
                if (k >= 0) {
                    int m;
                    do {
                        // k is overwritten with a constant at the end of each pass, so only the
                        // first pass uses xorKeys[1].
                        m = k % (0x5F012B2 ^ k);
                        k = 4257346;
                    } while (m != 4257346);
                }
                continue;
            }
            if (j == 1) {
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x582CAD16));
                int k = xorKeys[2];
                // The body is empty, so whatever this condition yields, control reaches continue.
                if (k >= 0 && k % (0x455BF92 ^ k) == 44827118) {
                }
                continue;
            }
            if (j == 2) {
                stringBuilder.append((char)(arrayOfChar[i] ^ 0x52785DED));
                int k = xorKeys[3];
                if (k >= 0) {
                    while (k % (0x4C17121 ^ k) <= 0) {
                    }
                }
                continue;
            }
            // Inverting a char twice restores it, so this slot's transform is its own inverse. The
            // same holds for each XOR slot, since XOR with a fixed key undoes itself.
            stringBuilder.append((char)(arrayOfChar[i] ^ 0xFFFFFFFF));
            int k = xorKeys[0];
            if (k >= 0) {
                int m;
                do {
                    m = k & (0x243B5E5 ^ k);
                    k = 19661314;
                } while (m != 19661314);
            }
        }
        return stringBuilder.toString();
    }
}
