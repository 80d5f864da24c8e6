/*
 * Captures an event time, decoder name, initialization timestamp and initialization duration for
 * one audio-decoder-initialized notification. ListenerSet calls invoke with each listener, and
 * invoke forwards all four captured values and the listener, cast to AnalyticsListener, to a
 * static AnalyticsCollector method. The private string routine reads a single four-entry key table
 * and its argument.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda48 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeys = {76498095, 77143037, 97341610, 27779953};
    public final String f$1;
    public final long f$2;
    public final long f$3;

    /**
     * initializedTimestampMs goes to f$2 and initializationDurationMs to f$3, and they are
     * forwarded in that order. Swapping them at the call site swaps them for every listener.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda48(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        this.f$0 = eventTime;
        this.f$1 = decoderName;
        this.f$2 = initializedTimestampMs;
        this.f$3 = initializationDurationMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // invoke has no other statement, so the listener is notified exactly once per call; a
        // non-AnalyticsListener argument makes the cast throw ClassCastException.
        AnalyticsCollector._lambda$onAudioDecoderInitialized$6(this.f$0, this.f$1, this.f$2, this.f$3, (AnalyticsListener) obj);
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // Rebuilt from scratch after each continue restart, so characters appended before the
            // jump are dropped.
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                char c = charArray[i];
                switch (i % 4) {
                    case 0: {
                        // Indexes 0, 4, 8 and so on: the XOR result is an int, and the cast to
                        // char keeps its low 16 bits.
                        sb.append((char) (c ^ 176161));
                        int state = scrambleKeys[1];
                        if (state >= 0) {
                            int next;
                            // After the first pass state becomes a fixed value, so all later
                            // passes compute the same next and the loop ends once next equals that
                            // value.
                            do {
                                next = state & (17112694 ^ state);
                                state = 77070729;
                            } while (next != 77070729);
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1455279580));
                        int state = scrambleKeys[2];
                        if (state >= 0 && state % (9403500 ^ state) == 9118692) {
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (c ^ -1380854628));
                        int state = scrambleKeys[3];
                        break;
                    }
                    default: {
                        sb.append((char) (~c));
                        int state = scrambleKeys[0];
                        // In this method only the default case, reached at indexes 3, 7, 11 and so
                        // on, can restart the build.
                        if (state >= 0 && state % (857233 ^ state) == 0) {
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
