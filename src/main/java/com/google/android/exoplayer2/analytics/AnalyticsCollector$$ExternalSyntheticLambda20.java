/*
 * Sends a playlist-metadata change to analytics listeners: the constructor captures an event time
 * and a MediaMetadata, and invoke passes both, with the listener it is given, to
 * AnalyticsCollector's static playlist-metadata handler before running a guard loop. A private
 * decoder maps characters by their index modulo 4, reading a static four-entry guard array, and it
 * restarts from an empty builder when its fourth-position test holds.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda20 implements ListenerSet.Event {
    /**
     * Static and shared by every instance; invoke reads it only after the handler has returned.
     */
    private static int[] invokeGuards = {47959859};
    /**
     * The character at index i reads entry (i % 4 + 1) % 4.
     */
    private static int[] decodeGuards = {34149777, 46360721, 57417081, 89587369};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ MediaMetadata f$1;

    /**
     * Captures both arguments for a later invoke call; nothing is validated here.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda20(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        this.f$0 = eventTime;
        this.f$1 = mediaMetadata;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Only the default case jumps back here; a restart empties the output and begins again at
        // index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The (char) cast drops bits above bit 15, so only the key's low 16
                            // bits matter.
                            sb.append((char) (chars[i] ^ 0x30a22));
                            int guard = decodeGuards[1];
                            if (guard >= 0 && guard % (0x24b07c6 ^ guard) == 1653726) {}
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x56db5d03));
                            int guard = decodeGuards[2];
                            if (guard >= 0 && guard % (0x34eb5e1 ^ guard) == 632481) {}
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0x1728685f));
                            int guard = decodeGuards[3];
                            if (guard >= 0) {
                                while ((guard & (0x5df9ad6 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            // Complement, not XOR: promoting to int and casting back turns 0x0041
                            // into 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            if (guard >= 0 && guard % (0x6b39a6 ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            // One char per input char, so the result always matches the input length.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Casting the argument throws ClassCastException if it is not an AnalyticsListener.
        AnalyticsCollector._lambda$onPlaylistMetadataChanged$55(this.f$0, this.f$1, (AnalyticsListener) obj);
        int guard = invokeGuards[0];
        // A non-negative guard enters the masked loop and then returns; a negative one falls
        // straight through, so either way nothing follows the handler call.
        if (guard >= 0) {
            int masked;
            do {
                // The first pass masks the array value; later passes test the constant assigned
                // below.
                masked = guard & (0x21fdd1 ^ guard);
                guard = 47841826;
            } while (masked != 47841826);
            return;
        }
    }
}
