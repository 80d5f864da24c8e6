/*
 * Reports a player error to analytics listeners: the constructor captures an event time and a
 * PlaybackException, and invoke passes both, with the listener it receives, to
 * AnalyticsCollector's static player-error handler. A private decoder transforms characters by
 * their index modulo 4, consulting a static guard array, and starts over from an empty builder
 * when its fourth-position test is zero.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda21 implements ListenerSet.Event {
    /**
     * Holds one static value that invoke reads after forwarding the error.
     */
    private static int[] invokeGuards = {85821928};
    /**
     * Indexed per character as (i % 4 + 1) % 4, so index 3 reads entry 0.
     */
    private static int[] decodeGuards = {68669205, 42123989, 16165460, 55105089};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ PlaybackException f$1;

    /**
     * The exception is kept as given and passed on later as the handler's second argument.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda21(AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {
        this.f$0 = eventTime;
        this.f$1 = playbackException;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Only the default case restarts; a restart resets the builder and reprocesses from index
        // 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The XOR is done in int and the (char) cast keeps its low 16 bits.
                            sb.append((char) (chars[i] ^ 0x435a5));
                            int guard = decodeGuards[1];
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x58724c88));
                            int guard = decodeGuards[2];
                            if (guard >= 0) {
                                int masked;
                                do {
                                    // Runs once with the array value; afterwards guard holds the
                                    // constant, so each later pass tests that constant.
                                    masked = guard & (0x3bf5110 ^ guard);
                                    guard = 4237892;
                                } while (masked != 4237892);
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0x85d24504));
                            int guard = decodeGuards[3];
                            break;
                        }
                    default:
                        {
                            // Bitwise complement of the character: 0x0041 becomes 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0 && (guard & (0x36e4b7a ^ guard)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            // The result has one char per input char; an empty input returns an empty string.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException for an argument that is not an AnalyticsListener.
        AnalyticsCollector._lambda$onPlayerError$48(this.f$0, this.f$1, (AnalyticsListener) obj);
        int guard = invokeGuards[0];
    }
}
