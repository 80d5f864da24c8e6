/*
 * Wraps one audio-enabled notification so it can be handed to an analytics listener. The
 * constructor captures an event time and a decoder-counters object. invoke passes both, together
 * with the listener it receives, to AnalyticsCollector._lambda$onAudioEnabled$5. Both captured
 * fields are final, so every listener this object is invoked with gets the same pair. A private
 * static helper builds a new string by XOR-ing each char with a constant chosen by its index
 * modulo four, or complementing it, and checks entries of the stringKeys table as it goes.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda27 implements ListenerSet.Event {
    /**
     * Assigned once in the constructor and passed first to the collector, ahead of the counters
     * and the listener.
     */
    public final AnalyticsListener.EventTime f$0;
    public final DecoderCounters f$1;

    private static int[] invokeKeys = {85205782};
    private static int[] stringKeys = {38936854, 26525551, 28057053, 43800292};

    public AnalyticsCollector$$ExternalSyntheticLambda27(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.f$0 = eventTime;
        this.f$1 = decoderCounters;
    }

    // XOR-decodes with a key that cycles every four chars; a matching check restarts decoding
    private static String decodeString(String encoded) {
        restart:
        while (true) {
            StringBuilder decoded;
            char[] charts;
            // A new builder is made on each pass of the outer loop, so a restart throws away the
            // chars appended so far and decoding begins again at index 0.
            decoded = new StringBuilder();
            charts = encoded.toCharArray();

            for (int i = 0; i < charts.length; i++) {
                switch (i % 4) {
                    case 0:
                        // The XOR is done on an int and the cast keeps only its low 16 bits, so
                        // only the low half of the constant changes the char.
                        decoded.append((char) (charts[i] ^ 283948));

                        if (stringKeys[1] >= 0) {
                            while ((stringKeys[1] & (stringKeys[1] ^ 28798984)) <= 0) {
                            }
                        }
                        break;
                    case 1:
                        decoded.append((char) (charts[i] ^ 1484750512));

                        if (stringKeys[2] >= 0) {
                            if (stringKeys[2] % (stringKeys[2] ^ 48753309) == 0) {
                                continue restart;
                            }
                        }
                        break;
                    case 2:
                        decoded.append((char) (charts[i] ^ -1193864221));

                        if (stringKeys[3] >= 0) {
                            if (stringKeys[3] % (stringKeys[3] ^ 61781184) == 0) {
                                continue restart;
                            }
                        }
                        break;
                    default:
                        // Index positions with i % 4 == 3 use bitwise NOT instead of XOR; for
                        // example, input char 0x0041 becomes 0xFFBE.
                        decoded.append((char) ~charts[i]);

                        if (stringKeys[0] >= 0) {
                            if (stringKeys[0] % (stringKeys[0] ^ 39105555) == 0) {
                                continue restart;
                            }
                        }
                        break;
                }
            }

            // An empty input skips the loop and returns an empty string, while a null input has
            // already thrown NullPointerException at toCharArray.
            return decoded.toString();
        }
    }

    /**
     * The cast throws ClassCastException before the collector is called if the object is not an
     * AnalyticsListener. The invokeKeys check runs only after the collector call returns and reads
     * none of the captured fields.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onAudioEnabled$5(this.f$0, this.f$1, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
            while (invokeKeys[0] % (invokeKeys[0] ^ 79116955) <= 0) {
            }
        }
    }
}
