/*
 * Packages one player and one ExoPlayerImplInternal.PlaybackInfoUpdate as a Runnable, so that
 * handling the update can be deferred to whatever executes Runnables. run() calls an instance
 * method on the captured ExoPlayerImpl with the captured update. Both references are fixed at
 * construction, so running the same object twice hands over the same update twice. Static tables
 * are filled once at class load, and callKeys is read after the call.
 */
package com.google.android.exoplayer2;

public final class ExoPlayerImpl$$ExternalSyntheticLambda16 implements Runnable {

    private static int[] decodeKeys;

    /**
     * Static one-entry table shared by all instances and read in run after the forwarding call.
     */
    private static int[] callKeys;
    /**
     * Player whose instance method handles the update; final, set once in the constructor.
     */
    public final ExoPlayerImpl f$0;
    /**
     * Update captured when the Runnable was built, so it is the update current at that moment and
     * not one read later at run time.
     */
    public final ExoPlayerImplInternal.PlaybackInfoUpdate f$1;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x44129));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0) {
                            int check;
                            do {
                                check = i2 & (0x375558a ^ i2);
                                i2 = 8945781;
                            } while (check != 8945781);
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x5873a908));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0 && i3 % (0x3df2840 ^ i3) == 0) {
                            continue restart;
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0x8778997f));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0 && (i4 & (0x342765d ^ i4)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0) {
                            while ((i5 & (0x2691042 ^ i5)) <= 0) {
                            }
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Class initialisation fills decodeKeys with four values and callKeys with one before any
        // instance can run.
        int[] iArr = new int[4];
        iArr[0] = 68343745;
        iArr[1] = 10059901;
        iArr[2] = 36478589;
        iArr[3] = 672044;
        decodeKeys = iArr;
        callKeys = new int[]{44992520};
    }

    /**
     * Takes the player first and the update second; neither is checked, so a null player surfaces
     * only as a NullPointerException inside run.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda16(ExoPlayerImpl exoPlayerImpl, ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        this.f$0 = exoPlayerImpl;
        this.f$1 = playbackInfoUpdate;
    }

    @Override
    public final void run() {
        int i;
        do {
            // Runs on whichever thread executes this Runnable, not the thread that built it, and
            // any exception from the player method escapes run().
            this.f$0._lambda$new$1$com_google_android_exoplayer2_ExoPlayerImpl(this.f$1);
            i = callKeys[0];
        } while (i >= 0 && (i & (0x4fc7064 ^ i)) == 0);
    }
}
