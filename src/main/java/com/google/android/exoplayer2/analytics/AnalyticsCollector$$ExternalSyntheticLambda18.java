/*
 * Carries a media-item transition to analytics listeners: the constructor captures an event time,
 * the new MediaItem and an int reason, and invoke passes all three, with the listener it is
 * handed, to AnalyticsCollector's static transition handler. A private decoder maps each character
 * by its index modulo 4 and reads a shared static guard array as it goes, and invoke reads a
 * second one-element array after forwarding.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda18 implements ListenerSet.Event {
    /**
     * Static and not final, so every instance reads the same single entry each time a callback is
     * forwarded.
     */
    private static int[] invokeGuards = {90427573};
    /**
     * One entry per position class in decode: the character at index i reads entry (i % 4 + 1) %
     * 4, so position 3 reads entry 0.
     */
    private static int[] decodeGuards = {68435887, 53611152, 28321092, 28840429};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ MediaItem f$1;
    public final /* synthetic */ int f$2;

    /**
     * Stores the arguments unchanged; invoke later passes them to the handler in this same order.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda18(AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
        this.f$0 = eventTime;
        this.f$1 = mediaItem;
        this.f$2 = reason;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Labelled so the fourth-position branch can drop the partial output and start again from
        // index 0 with an empty builder.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                // Index modulo 4 picks the transform, so a 6-character input uses cases 0, 1, 2,
                // 3, 0, 1.
                switch (i % 4) {
                    case 0:
                        {
                            // The cast keeps only the low 16 bits of the int XOR result, so key
                            // bits above bit 15 never change the output.
                            sb.append((char) (chars[i] ^ 0x49253));
                            int guard = decodeGuards[1];
                            if (guard >= 0 && guard % (0x52f4063 ^ guard) == 53611152) {}
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x589044a7));
                            int guard = decodeGuards[2];
                            if (guard >= 0) {
                                while ((guard & (0x16fd3b5 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0xef682fbb));
                            int guard = decodeGuards[3];
                            if (guard >= 0 && guard % (0x5427664 ^ guard) == 28840429) {}
                            break;
                        }
                    default:
                        {
                            // This position takes the bitwise complement instead of an XOR, so 'A'
                            // (0x0041) becomes 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0 && (guard & (0x4d2318e ^ guard)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            // Exactly one char is appended per input char and a restart clears the builder, so the
            // result has the input's length and an empty input gives an empty string.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException if the object is not an AnalyticsListener; the
        // handler receives the captured fields first and the listener last.
        AnalyticsCollector._lambda$onMediaItemTransition$36(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        int guard = invokeGuards[0];
        if (guard >= 0 && guard % (0x4e85697 ^ guard) == 12664399) {}
    }
}
