/*
 * Carries a video-disabled notification to analytics listeners. The constructor stores an event
 * time and the decoder counters. invoke forwards both, plus the listener it is given, to
 * AnalyticsCollector._lambda$onVideoDisabled$23. The fields are final, so repeated invocations
 * with different listeners all see the same values. A private static helper builds a string of the
 * same length as its input by XOR-ing each char with one of three constants picked by index modulo
 * four, or complementing it at the fourth position. It reads one stringKeys entry after each char.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda28 implements ListenerSet.Event {

    private static int[] invokeKeys = {57975879};
    private static int[] stringKeys = {61340743, 1670906, 60354114, 94393860};

    public final AnalyticsListener.EventTime f$0;
    /**
     * Decoder counters captured at construction. They are passed as the second argument of the
     * collector call.
     */
    public final DecoderCounters f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda28(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.f$0 = eventTime;
        this.f$1 = decoderCounters;
    }

    // XOR-decodes with a key that cycles every four chars; a matching check restarts decoding
    private static String decodeString(String encoded) {
        restart:
        while (true) {
            StringBuilder decoded;
            char[] charts;
            decoded = new StringBuilder();
            charts = encoded.toCharArray();

            for (int i = 0; i < charts.length; i++) {
                // The index selects the branch in a repeating cycle. For example, i = 6 gives 6 %
                // 4 = 2 and uses the third constant, and i = 7 falls to the default branch.
                switch (i % 4) {
                    case 0:
                        decoded.append((char) (charts[i] ^ 233758));

                        if (stringKeys[1] >= 0) {
                            while (stringKeys[1] % (stringKeys[1] ^ 92967903) <= 0) {
                            }
                        }
                        break;
                    case 1: {
                        decoded.append((char) (charts[i] ^ 1480131016));

                        // Each branch reads the stringKeys entry one step after its own index,
                        // wrapping around: case 0 reads [1], case 1 reads [2], case 2 reads [3],
                        // and default reads [0].
                        int key = stringKeys[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                // Only the first pass uses stringKeys[2]. After that, key is fixed
                                // at 59780608, so every later pass computes the same value from
                                // that constant.
                                masked = key & (key ^ 67682399);
                                key = 59780608;
                            } while (masked != 59780608);
                        }
                        break;
                    }
                    case 2:
                        decoded.append((char) (charts[i] ^ -622508607));

                        if (stringKeys[3] >= 0) {
                            if (stringKeys[3] % (stringKeys[3] ^ 63297676) == 0) {
                                continue restart;
                            }
                        }
                        break;
                    default:
                        // The complement flips all 16 bits of the char, so applying it twice gives
                        // the original char back.
                        decoded.append((char) ~charts[i]);

                        if (stringKeys[0] >= 0) {
                            while (stringKeys[0] % (stringKeys[0] ^ 82696067) <= 0) {
                            }
                        }
                        break;
                }
            }

            // Every branch appends exactly one char, so the result has the same length as the
            // input; an empty input gives an empty string.
            return decoded.toString();
        }
    }

    /**
     * The listener must be an AnalyticsListener, or the cast throws before anything is forwarded.
     * The invokeKeys check that follows does not touch the event fields.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onVideoDisabled$23(this.f$0, this.f$1, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
            while ((invokeKeys[0] & (invokeKeys[0] ^ 55132828)) <= 0) {
            }
        }
    }
}
