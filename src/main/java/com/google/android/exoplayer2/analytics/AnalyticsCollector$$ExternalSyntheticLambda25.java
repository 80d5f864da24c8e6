/*
 * Reports an audio-attributes change to analytics listeners: the constructor captures an event
 * time and an AudioAttributes value, and invoke passes both, with the listener it receives, to
 * AnalyticsCollector's static audio-attributes handler, then runs a guard loop and returns. A
 * private decoder maps characters by their index modulo 4 and restarts from an empty builder when
 * its position-2 remainder test is zero.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda25 implements ListenerSet.Event {
    /**
     * One static value, read only after the handler call.
     */
    private static int[] invokeGuards = {39717587};
    /**
     * Indexed per character as (i % 4 + 1) % 4, so index 2 reads entry 3.
     */
    private static int[] decodeGuards = {54291610, 788139, 89186190, 2140248};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ AudioAttributes f$1;

    /**
     * Stores the attributes as given; invoke forwards them second.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda25(AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
        this.f$0 = eventTime;
        this.f$1 = audioAttributes;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Only case 2 jumps back here; each restart rebuilds the string from index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The XOR is an int and the cast keeps its low 16 bits.
                            sb.append((char) (chars[i] ^ 0x49f4a));
                            int guard = decodeGuards[1];
                            if (guard >= 0) {
                                int masked;
                                do {
                                    // First pass masks the array value; afterwards guard holds the
                                    // constant, so later passes test that constant.
                                    masked = guard & (0x4ba3306 ^ guard);
                                    guard = 263337;
                                } while (masked != 263337);
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x59c326a4));
                            int guard = decodeGuards[2];
                            if (guard >= 0 && guard % (0x5e289ec ^ guard) == 7373536) {}
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0x4670984e));
                            int guard = decodeGuards[3];
                            // A zero remainder throws away the partial result and restarts
                            // decoding.
                            if (guard >= 0 && guard % (0x15a629a ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // Complement of the character: 0x0041 becomes 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0) {
                                while (guard % (0x2c5aeee ^ guard) <= 0) {}
                            }
                            break;
                        }
                }
            }
            // Result length equals input length; an empty input returns an empty string.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the argument is not an AnalyticsListener.
        AnalyticsCollector._lambda$onAudioAttributesChanged$16(this.f$0, this.f$1, (AnalyticsListener) obj);
        int guard = invokeGuards[0];
        // A non-negative guard runs the masked loop and returns early; a negative one falls off
        // the end, so nothing else happens after the handler either way.
        if (guard >= 0) {
            int masked;
            do {
                masked = guard & (0x19bf3 ^ guard);
                guard = 39714816;
            } while (masked != 39714816);
            return;
        }
    }
}
