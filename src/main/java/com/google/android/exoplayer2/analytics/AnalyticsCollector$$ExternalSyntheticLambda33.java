/*
 * Delivers a DRM-keys-restored notification, which carries only an event time, to analytics
 * listeners. The constructor stores that time. invoke passes it, with the listener it receives, to
 * AnalyticsCollector._lambda$onDrmKeysRestored$62, then evaluates a check on invokeKeys whose
 * branches both return. A private static helper decodes a string by XOR-ing chars at positions 0
 * to 2 modulo four with constants and complementing position 3. A matching check on stringKeys[2]
 * can restart it from index 0.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda33 implements ListenerSet.Event {

    private static int[] stringKeys = {22599747, 94066076, 31148163, 44341547};
    private static int[] invokeKeys = {34862528};

    /**
     * The only captured value; there is no event payload beyond the time.
     */
    public final AnalyticsListener.EventTime f$0;

    public AnalyticsCollector$$ExternalSyntheticLambda33(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    // XOR-decodes with a key that cycles every four chars; a matching check restarts decoding
    private static String decodeString(String encoded) {
        restart:
        while (true) {
            StringBuilder decoded;
            char[] charts;
            // The builder is re-created at the top of each outer pass, so a restart begins with
            // empty output.
            decoded = new StringBuilder();
            charts = encoded.toCharArray();

            for (int i = 0; i < charts.length; i++) {
                switch (i % 4) {
                    case 0:
                        // The cast keeps the low 16 bits of the XOR result; index 0, 4, 8 and so
                        // on use this constant.
                        decoded.append((char) (charts[i] ^ 377003));

                        if (stringKeys[1] >= 0) {
                            if (stringKeys[1] % (stringKeys[1] ^ 79625368) == 17084812) {
                            }
                        }
                        break;
                    case 1:
                        decoded.append((char) (charts[i] ^ 1512566528));

                        if (stringKeys[2] >= 0) {
                            if ((stringKeys[2] & (stringKeys[2] ^ 29909316)) == 0) {
                                continue restart;
                            }
                        }
                        break;
                    case 2:
                        decoded.append((char) (charts[i] ^ 147714795));

                        if (stringKeys[3] >= 0) {
                            if (stringKeys[3] % (stringKeys[3] ^ 91064660) == 44341547) {
                            }
                        }
                        break;
                    default:
                        // The complement handles indices 3, 7, 11 and so on; for example, 0x0000
                        // becomes 0xFFFF.
                        decoded.append((char) ~charts[i]);

                        if (stringKeys[0] >= 0) {
                            if (stringKeys[0] % (stringKeys[0] ^ 80271248) == 22599747) {
                            }
                        }
                        break;
                }
            }

            // The result is returned only after a full pass over the input, so its length equals
            // the input length.
            return decoded.toString();
        }
    }

    /**
     * The cast requires an AnalyticsListener. Whatever the comparison yields, the method returns
     * right after the collector call.
     */
    @Override
    public final void invoke(Object obj) {
        AnalyticsCollector._lambda$onDrmKeysRestored$62(this.f$0, (AnalyticsListener) obj);

        if (invokeKeys[0] >= 0) {
            if (invokeKeys[0] % (invokeKeys[0] ^ 27508932) == 34862528) {
                return;
            } else {
                return;
            }
        }
    }
}
