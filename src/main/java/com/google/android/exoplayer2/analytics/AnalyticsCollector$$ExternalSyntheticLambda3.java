/*
 * Delivers a playback-suppression-reason change to an analytics listener. The constructor captures
 * the event time and the reason as an int. invoke passes both, plus the listener, to
 * AnalyticsCollector._lambda$onPlaybackSuppressionReasonChanged$44. A private static helper
 * decodes a string in a single pass, with no restart. Each char is XOR-ed with a constant picked
 * by its index modulo four, or complemented at the fourth position. Checks on stringKeys run
 * between chars.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda3 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime f$0;
    /**
     * The suppression reason is stored as a plain int and passed through unchanged.
     */
    public final int f$1;

    private static int[] invokeKeys = {3301288};
    private static int[] stringKeys = {48723941, 75409095, 5358036, 29842939};

    public AnalyticsCollector$$ExternalSyntheticLambda3(AnalyticsListener.EventTime eventTime, int playbackSuppressionReason) {
        this.f$0 = eventTime;
        this.f$1 = playbackSuppressionReason;
    }

    // XOR-decodes with a key that cycles every four chars
    private static String decodeString(String encoded) {
        StringBuilder decoded;
        char[] charts;
        // There is no outer loop here, so the output is built in one pass from index 0 to the end
        // of the input.
        decoded = new StringBuilder();
        charts = encoded.toCharArray();

        for (int i = 0; i < charts.length; i++) {
            switch (i % 4) {
                case 0:
                    // The int XOR result is narrowed to 16 bits by the cast; for example, index 4
                    // gives 4 % 4 = 0 and comes back to this branch.
                    decoded.append((char) (charts[i] ^ 232050));

                    if (stringKeys[1] >= 0) {
                        while ((stringKeys[1] % (stringKeys[1] ^ 52169786)) <= 0) {
                        }
                    }
                    break;
                case 1:
                    decoded.append((char) (charts[i] ^ 1480094490));

                    if (stringKeys[2] >= 0) {
                        break;
                    }
                    break;
                case 2:
                    decoded.append((char) (charts[i] ^ -645503173));

                    if (stringKeys[3] >= 0) {
                        while (stringKeys[3] % (stringKeys[3] ^ 92610647) <= 0) {
                        }
                    }
                    break;
                default:
                    // Complementing instead of XOR-ing turns 0x0041 into 0xFFBE.
                    decoded.append((char) ~charts[i]);

                    if (stringKeys[0] >= 0) {
                        if (stringKeys[0] % (stringKeys[0] ^ 45690465) == 5440841) {
                        }
                    }
                    break;
            }
        }

        // The result has exactly one char per input char; an empty input gives an empty string.
        return decoded.toString();
    }

    /**
     * The cast requires an AnalyticsListener and throws ClassCastException otherwise, before the
     * collector is reached.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onPlaybackSuppressionReasonChanged$44(this.f$0, this.f$1, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
        }
    }
}
