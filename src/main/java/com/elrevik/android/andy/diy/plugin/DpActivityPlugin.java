/*
 * Defines the contract for plugins tied to an Activity type: a DpPlugin that also receives six
 * activity lifecycle events. DpPluginManager collects every registered plugin that implements this
 * interface and calls the matching method from its Application.ActivityLifecycleCallbacks, passing
 * in the activity the event is for.
 */
package com.elrevik.android.andy.diy.plugin;

import android.app.Activity;

public interface DpActivityPlugin<T extends Activity> extends DpPlugin<T> {
    // Decodes text masked per position with XOR and NOT.
    private static String decodeActivityText(String value) {
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            char[] chars = value.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                // The position modulo 4 picks the transform, which repeats every four characters.
                // Indexes 0, 4 and 8 are XORed with the first constant, 1, 5 and 9 with the
                // second, and 2, 6 and 10 with the third. Indexes 3, 7 and 11 are bit-inverted.
                // For example, a six-character input uses cases 0, 1, 2, 3, 0, 1.
                switch (index % 4) {
                    case 0:
                        char c0 = chars[index];
                        // The XOR is done on int, and the (char) cast keeps only the low 16 bits,
                        // so only those bits of each constant change the output.
                        sb.append((char) (c0 ^ 0x38198));
                        int k1 = activityKeys[1];
                        break;
                    case 1:
                        char c1 = chars[index];
                        sb.append((char) (c1 ^ 0x582da4da));
                        int k2 = activityKeys[2];
                        if (k2 >= 0) {
                            int r2;
                            do {
                                r2 = k2 % (0x2b2815e ^ k2);
                                k2 = 80834821;
                            } while (r2 != 80834821);
                        }
                        break;
                    case 2:
                        char c2 = chars[index];
                        sb.append((char) (c2 ^ 0x52cea644));
                        int k3 = activityKeys[3];
                        if (k3 >= 0 && (k3 & (0x54e6456 ^ k3)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        char c3 = chars[index];
                        sb.append((char) (~c3));
                        int k0 = activityKeys[0];
                        if (k0 >= 0) {
                            int r0;
                            do {
                                r0 = k0 & (0x11a4be0 ^ k0);
                                k0 = 33562626;
                            } while (r0 != 33562626);
                        }
                        break;
                }
            }
            return sb.toString();
        }
    }

    static int[] activityKeys = {};

    /**
     * The manager calls these for every activity in the app, not only activities of type T,
     * because it passes on each lifecycle callback's activity as a plain Activity.
     */
    void onCreate(Activity activity);

    void onResume(Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);
}
