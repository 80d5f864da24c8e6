/*
 * Delivers a change in the player's available commands to analytics listeners: the constructor
 * captures an event time and a Player.Commands value, and invoke passes both, with the listener it
 * is given, to AnalyticsCollector's static commands handler, repeating while a guard test holds. A
 * private decoder maps characters by their index modulo 4 and restarts when its position-1
 * remainder test is zero.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda24 implements ListenerSet.Event {
    /**
     * Static single-entry array checked after each forwarded call.
     */
    private static int[] invokeGuards = {65482177};
    /**
     * The character at index i reads entry (i % 4 + 1) % 4.
     */
    private static int[] decodeGuards = {50965766, 39645809, 56427034, 26902993};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ Player.Commands f$1;

    /**
     * Keeps the commands set as received for invoke to pass along.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda24(AnalyticsListener.EventTime eventTime, Player.Commands commands) {
        this.f$0 = eventTime;
        this.f$1 = commands;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Only case 1 restarts; the output is cleared and decoding resumes from index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The (char) cast truncates the int XOR to 16 bits, so key bits above
                            // bit 15 never show.
                            sb.append((char) (chars[i] ^ 0x122e8));
                            int guard = decodeGuards[1];
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x31f7a12));
                            int guard = decodeGuards[2];
                            // A zero remainder drops the partial output and starts decoding again.
                            if (guard >= 0 && guard % (0x57d5d26 ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0x30d8b0a7));
                            int guard = decodeGuards[3];
                            if (guard >= 0) {
                                while ((guard & (0x4b727f6 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            // Complement, not XOR: 'A' becomes 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0) {
                                while ((guard & (0x2983002 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                }
            }
            // One char per input char, so the length is preserved.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        int guard;
        // A do-while: the handler runs once and is called again for the same listener only while
        // the masked guard equals zero.
        do {
            // A non-AnalyticsListener argument makes the cast throw ClassCastException.
            AnalyticsCollector._lambda$onAvailableCommandsChanged$40(this.f$0, this.f$1, (AnalyticsListener) obj);
            guard = invokeGuards[0];
        } while (guard >= 0 && (guard & (0x3686105 ^ guard)) == 0);
    }
}
