/*
 * Captures the event time and the isLoading flag for one is-loading-changed notification. On each
 * invoke from ListenerSet it passes both, with the listener cast to AnalyticsListener, to a static
 * AnalyticsCollector method. The forwarding call is inside a do-while loop, so it runs at least
 * once per invoke and again for every pass on which the loop condition holds.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda51 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {93250646};
    private static int[] scrambleKeysPrimary = {77346184, 7560684, 56433490, 98306749};
    public final boolean f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda51(AnalyticsListener.EventTime eventTime, boolean isLoading) {
        this.f$0 = eventTime;
        this.f$1 = isLoading;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i;
        do {
            // Moving this call out of the loop would change how many times a listener is notified
            // whenever the loop repeats.
            AnalyticsCollector._lambda$onIsLoadingChanged$39(this.f$0, this.f$1, (AnalyticsListener) obj);
            i = scrambleKeysSecondary[0];
        } while (i >= 0 && i % (67591484 ^ i) == 0);
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // Restart target: a new builder is created here, so characters appended before a
            // continue restart are lost.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (c ^ 297987));
                        int state = scrambleKeysPrimary[1];
                        if (state >= 0) {
                            int next;
                            // After the first pass state is fixed, so all later passes compute the
                            // same next.
                            do {
                                next = state % (24221801 ^ state);
                                state = 7560684;
                            } while (next != 7560684);
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1485793320));
                        int state = scrambleKeysPrimary[2];
                        if (state >= 0) {
                            while (state % (79515891 ^ state) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (c ^ -302578976));
                        int state = scrambleKeysPrimary[3];
                        // A result of 0 restarts the build from index 0; state comes from a
                        // private static array that this class only reads, so the check gives the
                        // same answer each time.
                        if (state >= 0 && state % (40912801 ^ state) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        sb.append((char) (~c));
                        int state = scrambleKeysPrimary[0];
                        if (state >= 0) {
                            int next;
                            do {
                                next = state & (58577684 ^ state);
                                state = 75506824;
                            } while (next != 75506824);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
