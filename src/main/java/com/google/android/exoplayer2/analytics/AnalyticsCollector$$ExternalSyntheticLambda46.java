/*
 * Captures the event time and decoder name of one audio-decoder-released notification. ListenerSet
 * calls invoke once per listener, and invoke passes both captured values and the listener, cast to
 * AnalyticsListener, to a static AnalyticsCollector method. The fields are final and set only in
 * the constructor.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda46 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    private static int[] scrambleKeysSecondary = {12360403};
    private static int[] scrambleKeysPrimary = {77239525, 29481109, 67244286, 83174419};
    public final String f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda46(AnalyticsListener.EventTime eventTime, String decoderName) {
        this.f$0 = eventTime;
        this.f$1 = decoderName;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // A listener that is not an AnalyticsListener makes the cast throw ClassCastException, so
        // the forwarding call does not run for it.
        AnalyticsCollector._lambda$onAudioDecoderReleased$10(this.f$0, this.f$1, (AnalyticsListener) obj);
        int i = scrambleKeysSecondary[0];
        if (i >= 0) {
            // i is not changed inside this empty loop, so the condition has the same value on
            // every test.
            while ((i & (2931040 ^ i)) <= 0) {
            }
        }
    }

    // Reverses a per-position XOR / bitwise-NOT scrambling of the characters.
    private static String decryptString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            char c = charArray[i];
            // Characters at indexes 0, 4, 8 and so on use case 0, index 3 falls to default, and
            // index 5 gives 5 % 4 = 1.
            switch (i % 4) {
                case 0: {
                    sb.append((char) (c ^ 265056));
                    int state = scrambleKeysPrimary[1];
                    if (state >= 0) {
                        while ((state & (23267429 ^ state)) <= 0) {
                        }
                    }
                    break;
                }
                case 1: {
                    // XOR by an int and a cast back to char keeps only the low 16 bits of the
                    // result.
                    sb.append((char) (c ^ 1482954432));
                    int state = scrambleKeysPrimary[2];
                    if (state >= 0) {
                        while (state % (20710332 ^ state) <= 0) {
                        }
                    }
                    break;
                }
                case 2: {
                    sb.append((char) (c ^ 1383472280));
                    int state = scrambleKeysPrimary[3];
                    if (state >= 0 && state % (57747695 ^ state) == 83174419) {
                    }
                    break;
                }
                default: {
                    sb.append((char) (~c));
                    int state = scrambleKeysPrimary[0];
                    break;
                }
            }
        }
        return sb.toString();
    }
}
