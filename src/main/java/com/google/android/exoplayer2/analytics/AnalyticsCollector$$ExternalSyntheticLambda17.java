/*
 * Captures an event time, a Format and a DecoderReuseEvaluation and, on invoke, forwards them with
 * the received object, cast to AnalyticsListener, to the static
 * AnalyticsCollector._lambda$onVideoInputFormatChanged$20. The constructor and fields match those
 * used for the audio format change. Only the target method differs, so using the wrong one of the
 * two event classes would route a format change to the other target without any compile error.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda17 implements ListenerSet.Event {
    private static int[] xorKeys = {11736255, 77358822, 91007488, 88649690};
    private static int[] xorKeysExtra = {45840199};
    public final AnalyticsListener.EventTime f$0;
    /**
     * The Format reference as received, shared with every listener rather than copied per
     * listener.
     */
    public final Format f$1;
    /**
     * The DecoderReuseEvaluation reference as received. A null is stored and forwarded without a
     * check.
     */
    public final DecoderReuseEvaluation f$2;

    /**
     * Stores the references in parameter order with no validation, so a null event time, format or
     * evaluation is only noticed, if at all, inside the target method.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda17(AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
        this.f$0 = eventTime;
        this.f$1 = format;
        this.f$2 = decoderReuseEvaluation;
    }

    @Override
    public final void invoke(Object obj) {
        // Arguments go in the order event time, format, evaluation, listener. A
        // non-AnalyticsListener throws ClassCastException before the target is entered, and errors
        // thrown by the target are not caught here.
        AnalyticsCollector._lambda$onVideoInputFormatChanged$20(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);
        // Check on a constant value.
        int key = xorKeysExtra[0];
        if (key >= 0) {
            while (key % (0x3855456 ^ key) <= 0) {}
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
                            sb.append((char) (charArray[i] ^ 0x325eb));
                            int key = xorKeys[1];
                            if (key >= 0 && key % (0x3551626 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x581008df));
                            int key = xorKeys[2];
                            if (key >= 0) {
                                while (key % (0x10d693b ^ key) <= 0) {}
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xea7e4906));
                            int key = xorKeys[3];
                            if (key >= 0) {
                                int remainder;
                                do {
                                    remainder = key % (0x586cfde ^ key);
                                    key = 7499714;
                                } while (remainder != 7499714);
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0 && (key & (0x59d0d31 ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
