/*
 * Forwards a playback-state change to analytics listeners: the constructor captures an event time
 * and an int state, and invoke hands both, plus the listener it receives, to AnalyticsCollector's
 * static playback-state handler. Unlike the other decoders in these classes, this one has no
 * restart label, so it makes a single pass and transforms each character exactly once by its index
 * modulo 4.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda2 implements ListenerSet.Event {
    /**
     * Read after every forwarded call; its one value decides whether invoke calls the handler
     * again.
     */
    private static int[] invokeGuards = {68491432};
    /**
     * Entry (i % 4 + 1) % 4 is read for the character at index i.
     */
    private static int[] decodeGuards = {10244623, 42717547, 22491856, 35851806};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ int f$1;

    /**
     * The int is stored as received, with no range check here.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda2(AnalyticsListener.EventTime eventTime, int state) {
        this.f$0 = eventTime;
        this.f$1 = state;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        StringBuilder sb = new StringBuilder();
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Index modulo 4 selects the key; indices 2 and 6 both take case 2.
            switch (i % 4) {
                case 0:
                    {
                        // Only the low 16 bits of the XOR result survive the (char) cast.
                        sb.append((char) (chars[i] ^ 0x4f9bf));
                        int guard = decodeGuards[1];
                        if (guard >= 0) {
                            while ((guard & (0x54d3739 ^ guard)) <= 0) {}
                        }
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (chars[i] ^ 0x59e105fb));
                        int guard = decodeGuards[2];
                        if (guard >= 0) {
                            int masked;
                            do {
                                // The first pass masks the array value; from then on guard holds
                                // the constant, so the loop ends once the mask equals it.
                                masked = guard & (0x456278d ^ guard);
                                guard = 16846928;
                            } while (masked != 16846928);
                        }
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (chars[i] ^ 0xaffa313d));
                        int guard = decodeGuards[3];
                        if (guard >= 0) {
                            while (guard % (0x316dec7 ^ guard) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        // Complement instead of XOR: 'A' (0x0041) becomes 0xFFBE.
                        sb.append((char) ~chars[i]);
                        int guard = decodeGuards[0];
                        break;
                    }
            }
        }
        // Output length equals input length; an empty string comes back empty.
        return sb.toString();
    }

    @Override
    public final void invoke(Object obj) {
        int guard;
        // A do-while, so the handler runs at least once and runs again on the same listener only
        // while the guard test after it holds.
        do {
            // The listener is cast here, so a non-AnalyticsListener argument throws
            // ClassCastException before the handler runs.
            AnalyticsCollector._lambda$onPlaybackStateChanged$42(this.f$0, this.f$1, (AnalyticsListener) obj);
            guard = invokeGuards[0];
        } while (guard >= 0 && guard % (0x690de6 ^ guard) == 0);
    }
}
