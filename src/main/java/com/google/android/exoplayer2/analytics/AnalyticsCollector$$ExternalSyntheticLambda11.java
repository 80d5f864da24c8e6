/*
 * Captures one AnalyticsListener.EventTime and, when invoke runs, passes it with the received
 * object, cast to AnalyticsListener, to the static AnalyticsCollector._lambda$onDrmKeysLoaded$60.
 * The event time sits in a final field, so every invocation of the same instance hands listeners
 * the identical reference.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda11 implements ListenerSet.Event {
    private static int[] xorKeys = {53321863, 65453304, 12784998, 50145824};
    private static int[] xorKeysExtra = {62657458};
    public final AnalyticsListener.EventTime f$0;

    /**
     * Keeps the given reference without a null check, so a null event time is only noticed, if at
     * all, inside the target method.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda11(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        int key;
        do {
            // The listener is cast before the target method is entered, so a wrong object type
            // fails with ClassCastException and the target is not called. Exceptions from the
            // target are not caught here.
            AnalyticsCollector._lambda$onDrmKeysLoaded$60(this.f$0, (AnalyticsListener) obj);
            key = xorKeysExtra[0];
        } while (key >= 0 && (key & (0x24155f1 ^ key)) == 0);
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
                            sb.append((char) (charArray[i] ^ 0x39b12));
                            int key = xorKeys[1];
                            if (key >= 0) {
                                int remainder;
                                do {
                                    remainder = key % (0x2505c5e ^ key);
                                    key = 7928748;
                                } while (remainder != 7928748);
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x583a4f44));
                            int key = xorKeys[2];
                            if (key >= 0 && (key & (0x4d3210b ^ key)) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    case 2:
                        {
                            sb.append((char) (charArray[i] ^ 0xdc804157));
                            int key = xorKeys[3];
                            if (key >= 0) {
                                while ((key & (0x80e277 ^ key)) <= 0) {}
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = xorKeys[0];
                            if (key >= 0) {
                                int remainder;
                                do {
                                    remainder = key % (0x5365cc1 ^ key);
                                    key = 53321863;
                                } while (remainder != 53321863);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }
}
