/*
 * Delivers a media-metadata change to analytics listeners: the constructor captures an event time
 * and a MediaMetadata, and invoke passes both, with the listener it is given, to
 * AnalyticsCollector's static metadata handler. A private decoder transforms each character
 * according to its index modulo 4 while consulting a static guard array, and invoke reads a
 * separate one-element array once the handler returns.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class AnalyticsCollector$$ExternalSyntheticLambda19 implements ListenerSet.Event {
    private static int[] invokeGuards = {54844454};
    /**
     * Shared by all instances; the character at index i reads entry (i % 4 + 1) % 4, so index 5
     * reads entry 2.
     */
    private static int[] decodeGuards = {79332551, 20206797, 44083942, 75595914};
    public final /* synthetic */ AnalyticsListener.EventTime f$0;
    public final /* synthetic */ MediaMetadata f$1;

    /**
     * Keeps the arguments as given; invoke hands them on first and second, before the listener.
     */
    public /* synthetic */ AnalyticsCollector$$ExternalSyntheticLambda19(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
        this.f$0 = eventTime;
        this.f$1 = mediaMetadata;
    }

    // XOR-decodes a string with a key that cycles every four characters
    private static String decode(String s) {
        // Cases 1 and 2 can jump back here, discarding everything built so far and rebuilding from
        // index 0.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            // The (char) cast keeps only the low 16 bits of the XOR, so only those
                            // key bits affect the character.
                            sb.append((char) (chars[i] ^ 0x4dc2c));
                            int guard = decodeGuards[1];
                            if (guard >= 0) {
                                int masked;
                                do {
                                    // The do-while runs at least once; after the first pass guard
                                    // is replaced by the constant, so any later pass tests that
                                    // constant instead of the array value.
                                    masked = guard & (0x262707e ^ guard);
                                    guard = 18089089;
                                } while (masked != 18089089);
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (chars[i] ^ 0x59d3e923));
                            int guard = decodeGuards[2];
                            // When this bitwise AND is zero, the partial result is dropped and
                            // decoding restarts.
                            if (guard >= 0 && (guard & (0x165f488 ^ guard)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (chars[i] ^ 0xa0e0e5f4));
                            int guard = decodeGuards[3];
                            if (guard >= 0 && guard % (0x9b2aed ^ guard) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            // Bitwise complement rather than XOR: promotion to int then the cast
                            // gives, for example, 0x0041 to 0xFFBE.
                            sb.append((char) ~chars[i]);
                            int guard = decodeGuards[0];
                            break;
                        }
                }
            }
            // One char is appended per input char and a restart empties the builder, so the output
            // length equals the input length.
            return sb.toString();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException for any object that is not an AnalyticsListener.
        AnalyticsCollector._lambda$onMediaMetadataChanged$54(this.f$0, this.f$1, (AnalyticsListener) obj);
        int guard = invokeGuards[0];
        if (guard >= 0 && guard % (0x3ca894e ^ guard) == 8204574) {}
    }
}
