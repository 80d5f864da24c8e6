/*
 * Passes a playback-parameters change to analytics listeners: the constructor captures an event
 * time and a PlaybackParameters value, and invoke hands both, plus the listener it receives, to
 * AnalyticsCollector's static parameters handler, repeating while a guard test holds. A private
 * decoder maps characters by their index modulo 4, reading a static four-entry guard array as it
 * goes.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda23 implements ListenerSet.Event {
    /**
     * Its single value is read after each handler call and decides whether invoke loops.
     */
    private static int[] invokeGuards = {6101340};
    /**
     * For index i the decoder reads entry (i % 4 + 1) % 4; index 4 reads entry 1.
     */
    private static int[] decodeGuards = {58787694, 90355288, 76498301, 42074034};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ PlaybackParameters f$1;

    /**
     * The parameters object is stored as given and forwarded second, after the event time.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda23(AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
        this.f$0 = eventTime;
        this.f$1 = playbackParameters;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Only case 0 jumps back here; the builder is recreated and decoding starts again from
        // index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // Only the low 16 bits of the int XOR survive the (char) cast.
                            sb.append((char) (chars[i] ^ 0x50fc4));
                            int guard = decodeGuards[1];
                            // A zero remainder discards what was built and restarts.
                            if (guard >= 0 && guard % (0x48c5efc ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x59ecf12b));
                            int guard = decodeGuards[2];
                            if (guard >= 0) {
                                while (guard % (0x5d44694 ^ guard) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0xe164902d));
                            int guard = decodeGuards[3];
                            if (guard >= 0) {
                                while ((guard & (0x5d8246e ^ guard)) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            // Complement instead of XOR: 0x0041 turns into 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0) {
                                while (guard % (0x55b3bfc ^ guard) <= 0) {}
                            }
                            break;
                        }
                }
            }
            // Output length always equals input length; an empty input yields an empty string.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        int guard;
        // The handler always runs once, then again on the same listener only while the bitwise
        // guard test is zero.
        do {
            // The cast throws ClassCastException before the handler runs if the argument is not an
            // AnalyticsListener.
            AnalyticsCollector._lambda$onPlaybackParametersChanged$50(this.f$0, this.f$1, (AnalyticsListener) obj);
            guard = invokeGuards[0];
        } while (guard >= 0 && (guard & (0xee116d ^ guard)) == 0);
    }
}
