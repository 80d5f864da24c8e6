/*
 * Notifies analytics listeners that DRM keys were removed: the constructor captures only an event
 * time, and invoke passes it with the listener it receives to AnalyticsCollector's static
 * keys-removed handler. A private decoder maps characters by their index modulo 4 while reading a
 * shared static guard array, and either of its middle positions can throw away the partial output
 * and restart.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda22 implements ListenerSet.Event {
    /**
     * One static value, read by invoke after the handler returns.
     */
    private static int[] invokeGuards = {49875371};
    /**
     * The character at index i reads entry (i % 4 + 1) % 4.
     */
    private static int[] decodeGuards = {37694001, 99019618, 2030937, 86135329};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;

    /**
     * The event time is the only captured state; invoke forwards it ahead of the listener.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda22(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Cases 1 and 2 can return here; each restart discards the builder's contents and begins
        // at index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The (char) cast keeps the low 16 bits of the XOR, so higher key bits
                            // have no effect.
                            sb.append((char) (chars[i] ^ 0x5242f));
                            int guard = decodeGuards[1];
                            if (guard >= 0 && guard % (0x207173 ^ guard) == 2117969) {}
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x59ef3ee2));
                            int guard = decodeGuards[2];
                            // A zero remainder drops the partial result and restarts decoding.
                            if (guard >= 0 && guard % (0x49d7582 ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0xe3605250));
                            int guard = decodeGuards[3];
                            if (guard >= 0 && guard % (0x61f3eb ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // Complement rather than XOR: 'A' (0x0041) becomes 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0) {
                                int remainder;
                                do {
                                    // First pass uses the array value; after that guard is the
                                    // constant, so later passes compute the remainder from it.
                                    remainder = guard % (0x4bcaff6 ^ guard);
                                    guard = 37694001;
                                } while (remainder != 37694001);
                            }
                            break;
                        }
                }
            }
            // The result has the input's length, since each pass appends one char and a restart
            // starts empty.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Casting the argument throws ClassCastException if it is not an AnalyticsListener.
        AnalyticsCollector._lambda$onDrmKeysRemoved$63(this.f$0, (AnalyticsListener) obj);
        int guard = invokeGuards[0];
    }
}
