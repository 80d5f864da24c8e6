/*
 * Wraps an AnalyticsCollector in a Runnable whose run calls that collector's instance method
 * _lambda$release$3$com_google_android_exoplayer2_analytics_AnalyticsCollector. The collector is
 * fixed at construction, so whichever thread or handler executes run acts on that same object.
 * decryptText is a private static helper that transforms a string by character position and is
 * never reached from run.
 */
package com.google.android.exoplayer2.analytics;

public final class AnalyticsCollector$$ExternalSyntheticLambda60 implements Runnable {
    /**
     * Static and shared by every instance; run reads entry 0 only after the collector method
     * returns.
     */
    private static int[] checkKeys = {84288449};
    /**
     * decryptText is the only reader: index class 0 uses entry 1, class 1 entry 2, class 2 entry 3
     * and class 3 entry 0.
     */
    private static int[] xorKeys = {85330377, 80031895, 13804774, 48434036};
    /**
     * The only captured value; run has no arguments, so everything it needs comes from this
     * reference.
     */
    public final AnalyticsCollector f$0;

    /**
     * Stored without a null check; a null collector makes run throw NullPointerException at the
     * method call.
     */
    public AnalyticsCollector$$ExternalSyntheticLambda60(AnalyticsCollector analyticsCollector) {
        this.f$0 = analyticsCollector;
    }

    // Unmasks a string by XOR with a key chosen by position modulo 4.
    private static String decryptText(String str) {
        // continue retry starts over at index 0 with a new StringBuilder, so a restarted pass
        // discards what was built before.
        retry:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            // The index picks the transform: index 2 gives 2 % 4 == 2 and uses case 2, and index
            // 12 gives 0 and uses case 0.
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Only the low 16 bits of the XOR survive the cast to char, so the
                        // constant's higher bits have no effect.
                        sb.append((char) (0x32905 ^ charArray[i]));
                        int check = xorKeys[1];
                        if (check >= 0 && check % (0x10181b0 ^ check) == 80031895) {
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (0x581075a1 ^ charArray[i]));
                        int check = xorKeys[2];
                        if (check >= 0 && (check & (0x1206bb6 ^ check)) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (0xeaa79fc7 ^ charArray[i]));
                        int check = xorKeys[3];
                        if (check >= 0 && check % (0x4c7e42a ^ check) == 0) {
                            continue retry;
                        }
                        break;
                    }
                    default: {
                        // Every position of the form 4n+3 is complemented with ~ instead of XORed.
                        sb.append((char) (~charArray[i]));
                        int check = xorKeys[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x3a003bd ^ check);
                                check = 68552768;
                            } while (result != 68552768);
                        }
                        break;
                    }
                }
            }
            // An empty input skips the loop and returns an empty string.
            return sb.toString();
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The method is an instance method, so the call runs against exactly the collector stored
        // at construction.
        this.f$0._lambda$release$3$com_google_android_exoplayer2_analytics_AnalyticsCollector();
        int i = checkKeys[0];
        if (i >= 0) {
            while (i % (0x4056a18 ^ i) <= 0) {
            }
        }
    }
}
