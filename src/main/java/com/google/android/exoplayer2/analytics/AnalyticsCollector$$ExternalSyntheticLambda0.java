/*
 * Carries one AnalyticsListener.EventTime from construction to invoke, where it passes that event
 * time and the received object to the static AnalyticsCollector._lambda$notifySeekStarted$4. The
 * event time is held in a final field and invoke writes no state, so one instance can be invoked
 * for any number of listeners, and each receives the same captured event time.
 */
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector$$ExternalSyntheticLambda0 implements ListenerSet.Event {
    private static int[] xorKeys = {94291954, 16577950, 99171158, 36009164};
    private static int[] xorKeysExtra = {31004215};
    public final AnalyticsListener.EventTime f$0;

    /**
     * Keeps the reference exactly as given, with no null check, so a null event time reaches the
     * target method unchanged when invoke runs.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda0(AnalyticsListener.EventTime eventTime) {
        this.f$0 = eventTime;
    }

    @Override
    public final void invoke(Object obj) {
        // The cast throws ClassCastException before the target runs if invoke gets an object that
        // is not an AnalyticsListener. Exceptions from the target are not caught here, so they
        // reach whoever called invoke.
        AnalyticsCollector._lambda$notifySeekStarted$4(this.f$0, (AnalyticsListener) obj);
        // Check on a constant value.
        int key = xorKeysExtra[0];
        if (key >= 0) {
            while (key % (0x4f1ece ^ key) <= 0) {}
        }
    }

    // Decodes each char with an XOR key or a bitwise complement chosen by its position.
    private static String decodeString(String str) {
        StringBuilder sb = new StringBuilder();
        char[] charArray = str.toCharArray();
        for (int i = 0; i < charArray.length; i++) {
            switch (i % 4) {
                case 0:
                    {
                        sb.append((char) (charArray[i] ^ 0x291ec));
                        int key = xorKeys[1];
                        if (key >= 0 && key % (0x4dcf626 ^ key) == 16577950) {}
                        break;
                    }
                case 1:
                    {
                        sb.append((char) (charArray[i] ^ 0x56b0a9e7));
                        int key = xorKeys[2];
                        break;
                    }
                case 2:
                    {
                        sb.append((char) (charArray[i] ^ 0x7be04482));
                        int key = xorKeys[3];
                        if (key >= 0) {
                            while ((key & (0x38944f1 ^ key)) <= 0) {}
                        }
                        break;
                    }
                default:
                    {
                        sb.append((char) ~charArray[i]);
                        int key = xorKeys[0];
                        break;
                    }
            }
        }
        return sb.toString();
    }
}
