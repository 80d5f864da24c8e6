/*
 * Packages a video-enabled notification for analytics listeners. The constructor records an event
 * time and decoder counters. invoke hands them, with the listener it receives, to
 * AnalyticsCollector._lambda$onVideoEnabled$18 and then evaluates a check on invokeKeys. A private
 * static helper rebuilds a string char by char. Positions 0, 1 and 2 modulo four are XOR-ed with
 * fixed constants, and position 3 is complemented. After each char, the stringKeys entry for the
 * next position is checked, and a matching check in the default branch starts the whole decode
 * over.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda29 implements ListenerSet.Event {

    private static int[] invokeKeys = {44771511};
    private static int[] stringKeys = {87500067, 83993603, 32169343, 3368244};

    public final AnalyticsListener.EventTime f$0;
    /**
     * Counters captured once in the constructor; this object never changes them.
     */
    public final DecoderCounters f$1;

    public AnalyticsCollector$$ExternalSyntheticLambda29(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {
        this.f$0 = eventTime;
        this.f$1 = decoderCounters;
    }

    // XOR-decodes with a key that cycles every four chars; a matching check restarts decoding
    private static String decodeString(String encoded) {
        restart:
        while (true) {
            StringBuilder decoded;
            char[] charts;
            // Creating the builder inside the outer loop means a continue restart begins from an
            // empty builder, not a partly filled one.
            decoded = new StringBuilder();
            charts = encoded.toCharArray();

            for (int i = 0; i < charts.length; i++) {
                switch (i % 4) {
                    case 0:
                        // The cast to char keeps the low 16 bits of the XOR result, so the higher
                        // bits of this constant do not affect the output.
                        decoded.append((char) (charts[i] ^ 267895));

                        if (stringKeys[1] >= 0) {
                            while (stringKeys[1] % (stringKeys[1] ^ 78246198) <= 0) {
                            }
                        }
                        break;
                    case 1: {
                        decoded.append((char) (charts[i] ^ 1483021825));

                        int key = stringKeys[2];
                        if (key >= 0) {
                            int masked;
                            do {
                                // On the first pass, the value comes from stringKeys[2]. On later
                                // passes, key has been overwritten with 21551438, so the same
                                // constant is used each time.
                                masked = key & (key ^ 10626737);
                                key = 21551438;
                            } while (masked != 21551438);
                        }
                        break;
                    }
                    case 2: {
                        decoded.append((char) (charts[i] ^ 2010457482));

                        int key = stringKeys[3];
                        if (key >= 0) {
                            int remainder;
                            do {
                                // Here the modulo is used instead of the AND. On the first pass,
                                // key is at least 0, so the Java remainder is not negative. Later
                                // passes start from 3368244.
                                remainder = key % (key ^ 98082634);
                                key = 3368244;
                            } while (remainder != 3368244);
                        }
                        break;
                    }
                    default:
                        // The fourth position of each group of four uses bitwise NOT; for example,
                        // 0x0000 becomes 0xFFFF.
                        decoded.append((char) ~charts[i]);

                        if (stringKeys[0] >= 0) {
                            if (stringKeys[0] % (stringKeys[0] ^ 93287549) == 0) {
                                continue restart;
                            }
                        }
                        break;
                }
            }

            return decoded.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Forwarding happens first, so the listener has already received the event before the
        // invokeKeys loop runs. A non-AnalyticsListener argument throws ClassCastException here.
        AnalyticsCollector._lambda$onVideoEnabled$18(this.f$0, this.f$1, (AnalyticsListener) obj);

        int key = invokeKeys[0];
        if (key >= 0) {
            int masked;
            do {
                masked = key & (key ^ 9883393);
                key = 36249782;
            } while (masked != 36249782);
        }
    }
}
