/*
 * Extends ApiException with two operations that forward to the inherited mStatus field. One
 * launches that status's resolution for an activity result, and the other returns its
 * PendingIntent. The constructor simply passes the Status to the parent. After delegating,
 * startResolutionForResult reads a one-element key table for a check that neither changes mStatus
 * nor returns a value; a separate four-entry table serves the private decodeString helper.
 */
package com.google.android.gms.common.api;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

public class ResolvableApiException extends ApiException {
    // Decodes a string by XOR-ing each character with a key chosen by its position.
    private static String decodeString(String str) {
        // Each restart begins a new StringBuilder, so characters from an abandoned pass never
        // reach the result.
        restart: while (true) {
            StringBuilder sb = new StringBuilder();
            char[] charArray = str.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        {
                            sb.append((char) (charArray[i] ^ 0x5f623));
                            int key = resolvableKeys[1];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key % (0x374df5e ^ key);
                                    key = 16454213;
                                } while (value != 16454213);
                            }
                            break;
                        }
                    case 1:
                        {
                            sb.append((char) (charArray[i] ^ 0x5a410704));
                            int key = resolvableKeys[2];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key % (0x437b201 ^ key);
                                    key = 2098427;
                                } while (value != 2098427);
                            }
                            break;
                        }
                    case 2:
                        {
                            // At indices 2, 6, 10 and so on, the character is XOR-ed with this
                            // constant, and only its low 16 bits are kept after the cast.
                            sb.append((char) (charArray[i] ^ 0x6d331204));
                            int key = resolvableKeys[3];
                            if (key >= 0 && key % (0x589a4e9 ^ key) == 0) {
                                continue restart;
                            }
                            break;
                        }
                    default:
                        {
                            sb.append((char) ~charArray[i]);
                            int key = resolvableKeys[0];
                            if (key >= 0) {
                                int value;
                                do {
                                    value = key & (0x37fedb0 ^ key);
                                    key = 75497542;
                                } while (value != 75497542);
                            }
                            break;
                        }
                }
            }
            return sb.toString();
        }
    }

    /**
     * Holds the single key read after startResolutionForResult delegates; only index 0 exists.
     */
    private static int[] startResolutionKeys = {47819165};
    /**
     * decodeString reads indices 1, 2, 3 and 0 for positions 0, 1, 2 and 3 mod 4.
     */
    private static int[] resolvableKeys = {98086214, 16454213, 74194643, 49159761};

    public ResolvableApiException(Status status) {
        super(status);
    }

    /**
     * Delegates to the Status held by the parent and passes requestCode on as the request code for the
     * activity's result. A SendIntentException from that call propagates to the caller unchanged.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        this.mStatus.startResolutionForResult(activity, requestCode);
        // This runs only after the delegated call returns normally; if that call throws
        // SendIntentException, this read is skipped.
        int key = startResolutionKeys[0];
        if (key >= 0) {
            while (key % (0x59ff65c ^ key) <= 0) {}
        }
    }

    /**
     * Returns whatever mStatus.getResolution() returns, with no copy or null check in between.
     */
    public PendingIntent getResolution() {
        return this.mStatus.getResolution();
    }
}
