/*
 * Captures the event time and an int reason for one timeline-changed notification. When
 * ListenerSet invokes it with a listener, it passes both values and the listener, cast to
 * AnalyticsListener, to a static AnalyticsCollector method. The call is the body of a do-while
 * loop, so it runs at least once and repeats on every pass where the loop condition holds.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda5 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {87366330};
    private static int[] scrambleKeysPrimary = {43998117, 12175420, 24844289, 40830566};
    public final int f$1;

    /**
     * reason is stored as given, with no range check, and forwarded unchanged.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda5(AnalyticsListener.EventTime eventTime, int reason) {
        this.f$0 = eventTime;
        this.f$1 = reason;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i;
        do {
            // Each pass repeats this call; the condition reads a static value that nothing in this
            // class writes, so it is the same on every pass.
            AnalyticsCollector._lambda$onTimelineChanged$35(this.f$0, this.f$1, (AnalyticsListener) obj);
            i = scrambleKeysSecondary[0];
        } while (i >= 0 && i % (19120093 ^ i) == 0);
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        // Each character is transformed on its own, based only on its position: index 2 gives 2 %
        // 4 = 2 and case 2.
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            switch (i % 4) {
                case 0: {
                    sb.append((char) (c ^ 295108));
                    int state = scrambleKeysPrimary[1];
                    if (state >= 0) {
                        while ((state & (36412216 ^ state)) <= 0) {
                        }
                    }
                    break;
                }
                case 1: {
                    sb.append((char) (c ^ 1485725803));
                    int state = scrambleKeysPrimary[2];
                    if (state >= 0) {
                        while ((state & (90784002 ^ state)) <= 0) {
                        }
                    }
                    break;
                }
                case 2: {
                    // The negative XOR key still yields a char, since the cast keeps only the low
                    // 16 bits of the int result.
                    sb.append((char) (c ^ -308979295));
                    int state = scrambleKeysPrimary[3];
                    if (state >= 0) {
                        int next;
                        do {
                            next = state % (63414616 ^ state);
                            state = 13000488;
                        } while (next != 13000488);
                    }
                    break;
                }
                default: {
                    sb.append((char) (~c));
                    int state = scrambleKeysPrimary[0];
                    if (state >= 0) {
                        while ((state & (32916217 ^ state)) <= 0) {
                        }
                    }
                    break;
                }
            }
        }
        return sb.toString();
    }
}
