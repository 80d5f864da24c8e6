/*
 * Carries a load-started event to analytics listeners. The constructor records an event time, a
 * LoadEventInfo and a MediaLoadData. invoke forwards them in that order, with the listener, to
 * AnalyticsCollector._lambda$onLoadStarted$29 and then returns. A private static helper decodes a
 * string. It XOR-s chars at positions 0, 1 and 2 modulo four with fixed constants and complements
 * position 3. A matching check on stringKeys[3] restarts decoding from index 0 with an empty
 * builder.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda34 implements ListenerSet.Event {

    private static int[] invokeKeys = {7567891};
    private static int[] stringKeys = {51872521, 97547328, 23680973, 90772219};

    public final AnalyticsListener.EventTime f$0;
    public final LoadEventInfo f$1;
    /**
     * The media load data is stored as passed and forwarded in third place.
     */
    public final MediaLoadData f$2;

    public AnalyticsCollector$$ExternalSyntheticLambda34(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
        this.f$0 = eventTime;
        this.f$1 = loadEventInfo;
        this.f$2 = mediaLoadData;
    }

    // XOR-decodes with a key that cycles every four chars; a matching check restarts decoding
    private static String decodeString(String encoded) {
        restart:
        while (true) {
            StringBuilder decoded;
            char[] charts;
            decoded = new StringBuilder();
            // Both the builder and the char array are rebuilt on each outer pass, so a restart
            // repeats the whole decode on the original input.
            charts = encoded.toCharArray();

            for (int i = 0; i < charts.length; i++) {
                switch (i % 4) {
                    case 0:
                        // The int XOR is narrowed to char, keeping the low 16 bits; index 4 comes
                        // back here because 4 % 4 = 0.
                        decoded.append((char) (charts[i] ^ 363088));

                        if (stringKeys[1] >= 0) {
                            if (stringKeys[1] % (stringKeys[1] ^ 64047711) == 97547328) {
                            }
                        }
                        break;
                    case 1:
                        decoded.append((char) (charts[i] ^ 1511524096));

                        if (stringKeys[2] >= 0) {
                            while ((stringKeys[2] & (stringKeys[2] ^ 83220341)) <= 0) {
                            }
                        }
                        break;
                    case 2:
                        decoded.append((char) (charts[i] ^ -743547142));

                        if (stringKeys[3] >= 0) {
                            if ((stringKeys[3] & (stringKeys[3] ^ 54473414)) == 0) {
                                continue restart;
                            }
                        }
                        break;
                    default: {
                        // The fourth position is complemented instead of XOR-ed; 0x0041 becomes
                        // 0xFFBE.
                        decoded.append((char) (~charts[i]));

                        int key = stringKeys[0];
                        if (key >= 0) {
                            int masked;
                            do {
                                // The first pass uses stringKeys[0]. key is then fixed at
                                // 34734592, so later passes start from that constant.
                                masked = key & (key ^ 97374607);
                                key = 34734592;
                            } while (masked != 34734592);
                        }
                        break;
                    }
                }
            }

            // An empty input returns an empty string at once; otherwise, the result has one char
            // per input char.
            return decoded.toString();
        }
    }

    /**
     * The cast throws ClassCastException if the argument is not an AnalyticsListener. After the
     * collector call, the method returns whatever invokeKeys holds.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onLoadStarted$29(this.f$0, this.f$1, this.f$2, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
            return;
        }
    }
}
