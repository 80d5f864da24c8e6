/*
 * Delivers a load-error event to analytics listeners. The constructor captures an event time, the
 * load information, the media load data, the IOException and a canceled flag. invoke passes these
 * five values, in that order and followed by the listener, to
 * AnalyticsCollector._lambda$onLoadError$32. Unlike the other files, invoke does nothing after
 * that call, and the class has no invokeKeys table. A private static helper decodes a string with
 * a per-position XOR or complement, and can restart from index 0 when a check on stringKeys[3]
 * matches.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

import java.io.IOException;

public final class AnalyticsCollector$$ExternalSyntheticLambda35 implements ListenerSet.Event {

    private static int[] stringKeys = {63187004, 30257422, 69653297, 51921401};

    public final AnalyticsListener.EventTime f$0;
    public final LoadEventInfo f$1;
    public final MediaLoadData f$2;
    /**
     * The load error as captured; forwarded as the fourth argument.
     */
    public final IOException f$3;
    /**
     * The canceled flag, forwarded fifth, just before the listener.
     */
    public final boolean f$4;

    public AnalyticsCollector$$ExternalSyntheticLambda35(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {
        this.f$0 = eventTime;
        this.f$1 = loadEventInfo;
        this.f$2 = mediaLoadData;
        this.f$3 = error;
        this.f$4 = wasCanceled;
    }

    // XOR-decodes with a key that cycles every four chars; a matching check restarts decoding
    private static String decodeString(String encoded) {
        restart:
        while (true) {
            StringBuilder decoded;
            char[] charts;
            decoded = new StringBuilder();
            // The builder and char array are created anew on each outer pass, so a restart
            // discards partial output.
            charts = encoded.toCharArray();

            for (int i = 0; i < charts.length; i++) {
                switch (i % 4) {
                    case 0:
                        // The cast keeps the low 16 bits of the XOR; for example, index 8 gives 8
                        // % 4 = 0 and uses this constant.
                        decoded.append((char) (charts[i] ^ 297698));

                        if (stringKeys[1] < 0) {
                        }
                        break;
                    case 1:
                        decoded.append((char) (charts[i] ^ 1485790469));

                        if (stringKeys[2] >= 0) {
                            while ((stringKeys[2] & (stringKeys[2] ^ 61148311)) <= 0) {
                            }
                        }
                        break;
                    case 2:
                        decoded.append((char) (charts[i] ^ -302667255));

                        if (stringKeys[3] >= 0) {
                            if ((stringKeys[3] & (stringKeys[3] ^ 99859423)) == 0) {
                                continue restart;
                            }
                        }
                        break;
                    default:
                        // The fourth char of each group is complemented; 0xFFFF becomes 0x0000.
                        decoded.append((char) ~charts[i]);

                        if (stringKeys[0] >= 0) {
                            while ((stringKeys[0] & (stringKeys[0] ^ 1750054)) <= 0) {
                            }
                        }
                        break;
                }
            }

            // The returned string has as many chars as the input; an empty input yields an empty
            // string, and a null input throws at toCharArray.
            return decoded.toString();
        }
    }

    /**
     * The cast requires an AnalyticsListener and throws ClassCastException otherwise. Nothing
     * follows the collector call.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onLoadError$32(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, (AnalyticsListener) obj);
    }
}
