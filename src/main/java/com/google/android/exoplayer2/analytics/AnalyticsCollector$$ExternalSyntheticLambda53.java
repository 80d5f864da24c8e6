/*
 * Captures the event time and shuffleModeEnabled flag for one shuffle-mode-changed notification.
 * When ListenerSet invokes it, it forwards them, with the listener cast to AnalyticsListener, to a
 * static AnalyticsCollector method. The listener call comes first, so everything after it in
 * invoke runs only once the listener has returned. The private string routine uses only its
 * argument and a static key table.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda53 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {23409578};
    private static int[] scrambleKeysPrimary = {44394065, 77652320, 85000453, 69641421};
    public final boolean f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda53(AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
        this.f$0 = eventTime;
        this.f$1 = shuffleModeEnabled;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onShuffleModeEnabledChanged$47(this.f$0, this.f$1, (AnalyticsListener) obj);
        // The value read here does not feed the listener call above, which has already run.
        int i = scrambleKeysSecondary[0];
        if (i >= 0) {
            int i2;
            // After the first pass i is set to a fixed value, so every later pass computes the
            // same i2; the loop ends once i2 equals that value.
            do {
                i2 = i & (27634276 ^ i);
                i = 4198794;
            } while (i2 != 4198794);
            return;
        }
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // Each continue restart lands here and begins again with an empty builder.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (c ^ 268930));
                        int state = scrambleKeysPrimary[1];
                        if (state >= 0) {
                            while (state % (3159561 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1483052386));
                        int state = scrambleKeysPrimary[2];
                        if (state >= 0) {
                            while ((state & (56076728 ^ state)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (c ^ 2013253218));
                        int state = scrambleKeysPrimary[3];
                        // At indexes 2, 6, 10 and so on, a zero remainder restarts the whole build
                        // from index 0.
                        if (state >= 0 && state % (73303978 ^ state) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        sb.append((char) (~c));
                        int state = scrambleKeysPrimary[0];
                        if (state >= 0) {
                            while ((state & (75499980 ^ state)) <= 0) {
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
