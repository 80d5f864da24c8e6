/*
 * Captures the event time and a metadata list for one static-metadata-changed notification. Each
 * time ListenerSet calls invoke, it forwards both, with the listener cast to AnalyticsListener, to
 * a static AnalyticsCollector method. The list reference is stored as passed, so every listener
 * receives the same List object.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

import java.util.List;

public final class AnalyticsCollector$$ExternalSyntheticLambda50 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {33077087};
    private static int[] scrambleKeysPrimary = {27491317, 44854572, 8734474, 25178983};
    public final List f$1;

    /**
     * The List is raw-typed and held by reference, so changes the caller makes to it after
     * construction are seen by listeners notified later.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda50(AnalyticsListener.EventTime eventTime, List metadataList) {
        this.f$0 = eventTime;
        this.f$1 = metadataList;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onStaticMetadataChanged$38(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = scrambleKeysSecondary[0];
        if (i >= 0) {
            // i does not change inside this empty loop, so the condition keeps the value it had on
            // the first test.
            while ((i & (90446387 ^ i)) <= 0) {
            }
        }
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // Every continue restart starts over here with an empty builder, discarding earlier
            // output.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (c ^ 178890));
                        int state = scrambleKeysPrimary[1];
                        if (state >= 0) {
                            while (state % (48414821 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1455345981));
                        int state = scrambleKeysPrimary[2];
                        // At indexes 1, 5, 9 and so on, this check can send the build back to
                        // index 0.
                        if (state >= 0 && (state & (44348088 ^ state)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        // Negative key: the int XOR result is narrowed to char, keeping its low 16
                        // bits.
                        sb.append((char) (c ^ -1355111359));
                        int state = scrambleKeysPrimary[3];
                        if (state >= 0 && state % (60684508 ^ state) == 25178983) {
                        }
                        break;
                    }
                    default: {
                        sb.append((char) (~c));
                        int state = scrambleKeysPrimary[0];
                        if (state >= 0) {
                            while (state % (11007734 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
