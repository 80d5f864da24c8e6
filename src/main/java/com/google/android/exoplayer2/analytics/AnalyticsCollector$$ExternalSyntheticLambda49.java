/*
 * Captures an event time, decoder name, initialization timestamp and initialization duration for
 * one video-decoder-initialized notification. Each time ListenerSet invokes it, it forwards them,
 * with the listener cast to AnalyticsListener, to a static AnalyticsCollector method. Fields are
 * final, so each listener receives identical values; the private string routine uses only its
 * argument and a static key table.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda49 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeys = {32648932, 84920745, 60931263, 51450640};
    public final String f$1;
    public final long f$2;
    public final long f$3;

    /**
     * Field order follows argument order: initializedTimestampMs becomes f$2 and
     * initializationDurationMs becomes f$3. Both are forwarded unchanged in that order.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda49(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.f$0 = eventTime;
        this.f$1 = decoderName;
        this.f$2 = initializedTimestampMs;
        this.f$3 = initializationDurationMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Runs once per invoke; if obj is not an AnalyticsListener the cast throws
        // ClassCastException and this listener gets no call.
        AnalyticsCollector._lambda$onVideoDecoderInitialized$19(this.f$0, this.f$1, this.f$2, this.f$3, (AnalyticsListener) obj);
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // A continue restart returns here, so a fresh builder replaces the partial result from
            // the earlier pass.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                // i % 4 picks the transform: for index 9, 9 % 4 = 1 selects case 1. An empty input
                // skips the loop and returns an empty string.
                switch (i % 4) {
                    case 0: {
                        sb.append((char) (c ^ 152275));
                        int state = scrambleKeys[1];
                        if (state >= 0) {
                            int next;
                            // state is replaced by a fixed value after the first pass, so every
                            // later pass computes one and the same next.
                            do {
                                next = state % (94747704 ^ state);
                                state = 6722226;
                            } while (next != 6722226);
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1453314370));
                        int state = scrambleKeys[2];
                        if (state >= 0) {
                            int next;
                            do {
                                next = state % (80306841 ^ state);
                                state = 60931263;
                            } while (next != 60931263);
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (c ^ 1162042423));
                        int state = scrambleKeys[3];
                        if (state >= 0 && state % (90824708 ^ state) == 51450640) {
                        }
                        break;
                    }
                    default: {
                        sb.append((char) (~c));
                        int state = scrambleKeys[0];
                        // In this method only the default case can trigger a restart, at indexes
                        // 3, 7, 11 and so on.
                        if (state >= 0 && state % (38511446 ^ state) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
