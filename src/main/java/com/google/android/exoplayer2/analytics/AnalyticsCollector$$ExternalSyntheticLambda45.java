/*
 * Holds the event time, output object and render time of one rendered-first-frame notification and
 * replays it on a listener. ListenerSet calls invoke with each listener, and invoke hands the
 * three captured values plus that listener, cast to AnalyticsListener, to a static
 * AnalyticsCollector method. The fields are final, so every listener receives the same values.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda45 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {29875171};
    private static int[] scrambleKeysPrimary = {9256684, 60810520, 14518115, 52139038};
    public final Object f$1;
    public final long f$2;

    /**
     * Argument order sets field order, and invoke forwards f$0, f$1 and f$2 in that order, so
     * reordering these assignments would shift values into the wrong parameters.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda45(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        this.f$0 = eventTime;
        this.f$1 = output;
        this.f$2 = renderTimeMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // The cast throws ClassCastException for a listener that is not an AnalyticsListener, and
        // then the forwarding call does not run.
        AnalyticsCollector._lambda$onRenderedFirstFrame$25(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        int i = scrambleKeysSecondary[0];
        if (i >= 0) {
            while ((i & (55174561 ^ i)) <= 0) {
            }
        }
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        // The transform is chosen by i % 4 and repeats every four characters; index 6 gives 6 % 4
        // = 2 and uses case 2. Empty input returns an empty string.
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            switch (i % 4) {
                case 0: {
                    sb.append((char) (c ^ 264446));
                    int state = scrambleKeysPrimary[1];
                    if (state >= 0) {
                        int next;
                        // After the first pass state is overwritten with a fixed value, so every
                        // later pass computes the same next.
                        do {
                            next = state % (21964469 ^ state);
                            state = 13574507;
                        } while (next != 13574507);
                    }
                    break;
                }
                case 1: {
                    sb.append((char) (c ^ 1482928454));
                    int state = scrambleKeysPrimary[2];
                    if (state >= 0) {
                        while ((state & (155470 ^ state)) <= 0) {
                        }
                    }
                    break;
                }
                case 2: {
                    sb.append((char) (c ^ 1380820945));
                    int state = scrambleKeysPrimary[3];
                    if (state >= 0) {
                        int next;
                        do {
                            next = state & (12625388 ^ state);
                            state = 52105234;
                        } while (next != 52105234);
                    }
                    break;
                }
                default: {
                    sb.append((char) (~c));
                    int state = scrambleKeysPrimary[0];
                    if (state >= 0) {
                        int next;
                        do {
                            next = state & (81710965 ^ state);
                            state = 77960;
                        } while (next != 77960);
                    }
                    break;
                }
            }
        }
        return sb.toString();
    }
}
