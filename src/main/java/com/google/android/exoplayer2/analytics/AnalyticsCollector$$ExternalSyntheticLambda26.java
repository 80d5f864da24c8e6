/*
 * Tells analytics listeners that audio was disabled: the constructor captures an event time and a
 * DecoderCounters value, and invoke passes both, with the listener it receives, to
 * AnalyticsCollector's static audio-disabled handler, repeating while a guard test holds. A
 * private decoder maps characters by their index modulo 4 and restarts only from its
 * fourth-position branch.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda26 implements ListenerSet.Event {
    /**
     * Single static value read after each handler call to decide whether invoke repeats.
     */
    private static int[] invokeGuards = {57593905};
    /**
     * For the character at index i the decoder reads entry (i % 4 + 1) % 4.
     */
    private static int[] decodeGuards = {59585005, 32394030, 68959327, 49201814};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ DecoderCounters f$1;

    /**
     * The counters object is stored as passed, not copied here.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda26(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.f$0 = eventTime;
        this.f$1 = decoderCounters;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Only the default case returns here, clearing the builder and restarting at index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The (char) cast keeps only the XOR's low 16 bits.
                            sb.append((char) (chars[i] ^ 0x44e1e));
                            int guard = decodeGuards[1];
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x587eec43));
                            int guard = decodeGuards[2];
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0xb8a0005b));
                            int guard = decodeGuards[3];
                            if (guard >= 0 && guard % (0x215d190 ^ guard) == 16293002) {}
                            break;
                        }
                    default:
                        {
                            // Complement rather than XOR: 'A' (0x0041) becomes 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0 && guard % (0x5c7f3f0 ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            // Each pass appends one char per input char, so the output matches the input length.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        int guard;
        // The handler always runs once and repeats on the same listener only while the masked
        // guard is zero.
        do {
            // Casting throws ClassCastException if the argument is not an AnalyticsListener.
            AnalyticsCollector._lambda$onAudioDisabled$11(this.f$0, this.f$1, (AnalyticsListener) obj);
            guard = invokeGuards[0];
        } while (guard >= 0 && (guard & (0x4bfe76f ^ guard)) == 0);
    }
}
