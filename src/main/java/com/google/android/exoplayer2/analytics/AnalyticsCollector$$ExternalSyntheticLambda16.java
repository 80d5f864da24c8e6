/*
 * Carries an event time, a Format and a DecoderReuseEvaluation from construction to invoke, then
 * passes them with the received object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onAudioInputFormatChanged$7. The three references are final, so every
 * listener this instance is invoked for gets the same objects, and any mutation of them between
 * calls would be visible to later listeners.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda16 implements ListenerSet.Event {
    private static int[] xorKeys = {85621641, 1740085, 70800800, 21259454};
    private static int[] xorKeysExtra = {17433855};
    public final AnalyticsListener.EventTime f$0;
    /**
     * The Format reference exactly as given to the constructor, not copied.
     */
    public final Format f$1;
    /**
     * The DecoderReuseEvaluation reference as given. Null is neither rejected nor replaced, so a
     * null reaches the target method as null.
     */
    public final DecoderReuseEvaluation f$2;

    /**
     * Assigns the three references in parameter order. The three types differ, so arguments passed
     * in the wrong order are rejected at compile time.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda16(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.f$0 = eventTime;
        this.f$1 = format;
        this.f$2 = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments reach the target as event time, format, evaluation, listener. The cast throws
        // ClassCastException for a non-AnalyticsListener, and exceptions from the target propagate
        // to the caller of invoke.
        AnalyticsCollector._lambda$onAudioInputFormatChanged$7(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        // Check on a constant value.
        int key = xorKeysExtra[0];
        if (key >= 0) {
            while ((key & (0x16cb18e ^ key)) <= 0) {}
        }
    }

    // Decodes each char with an XOR key or a bitwise complement chosen by its position.
    private static String decodeString(String str) {
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            sb.append((char) (charArray[i] ^ 0x42d6f));
                            int key = xorKeys[1];
                            if (key >= 0 && (key & (0x4f22d56 ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x58716007));
                            int key = xorKeys[2];
                            if (key >= 0) {
                                int remainder;
                                do {
                                    remainder = key % (0xab38fe ^ key);
                                    key = 70800800;
                                } while (remainder != 70800800);
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0x857da218));
                            int key = xorKeys[3];
                            if (key >= 0 && key % (0xbeea05 ^ key) == 21259454) {}
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0) {
                                int remainder;
                                do {
                                    remainder = key % (0x3a72749 ^ key);
                                    key = 85621641;
                                } while (remainder != 85621641);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
