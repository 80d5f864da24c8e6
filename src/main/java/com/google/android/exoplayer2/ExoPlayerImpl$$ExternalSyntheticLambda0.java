/*
 * Adapts an ExoPlayerImpl into an ExoPlayerImplInternal.PlaybackInfoUpdateListener. Each
 * onPlaybackInfoUpdate call is handed, unchanged, to an instance method on the captured player.
 * The player reference is fixed at construction, so one adapter serves one player for its whole
 * life. Two static int arrays are filled once at class load, and only callKeys is read on the
 * update path, after the forwarding call has returned.
 */
package com.google.android.exoplayer2;

public final class ExoPlayerImpl$$ExternalSyntheticLambda0 implements ExoPlayerImplInternal.PlaybackInfoUpdateListener {

    private static int[] decodeKeys;

    /**
     * One-entry table read by onPlaybackInfoUpdate after the update has been forwarded; it is
     * static, so every adapter instance shares the same array.
     */
    private static int[] callKeys;
    /**
     * Player that receives every forwarded update; final, so the constructor sets it once and it
     * is never reassigned.
     */
    public final ExoPlayerImpl f$0;

    // XOR-decodes a string with a key chosen by position modulo 4; the key checks only act as guards.
    private static String decodeString(String encodedString) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] charArray = encodedString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0:
                        result.append((char) (charArray[i] ^ 0x2d5d1));
                        int i2 = decodeKeys[1];
                        if (i2 >= 0) {
                            int check;
                            do {
                                check = i2 & (0x30f342a ^ i2);
                                i2 = 7375812;
                            } while (check != 7375812);
                        }
                        break;
                    case 1:
                        result.append((char) (charArray[i] ^ 0x56cb8a93));
                        int i3 = decodeKeys[2];
                        if (i3 >= 0 && (i3 & (0x203a1f3 ^ i3)) == 0) {
                            continue restart;
                        }
                        break;
                    case 2:
                        result.append((char) (charArray[i] ^ 0xe0e3422d));
                        int i4 = decodeKeys[3];
                        if (i4 >= 0 && (i4 & (0x3fbbd92 ^ i4)) == 0) {
                            continue restart;
                        }
                        break;
                    default:
                        result.append((char) ((char) (charArray[i] ^ -1)));
                        int i5 = decodeKeys[0];
                        if (i5 >= 0) {
                            while ((i5 & (0x45bc1e0 ^ i5)) <= 0) {
                            }
                        }
                        break;
                }
            }
            return result.toString();
        }
    }

    static {
        // Runs once when the class is initialised, so both tables are filled before any instance
        // can be built or any instance method can read them.
        int[] iArr = new int[4];
        iArr[0] = 26577256;
        iArr[1] = 24685550;
        iArr[2] = 38297394;
        iArr[3] = 56102328;
        decodeKeys = iArr;
        int[] iArr2 = new int[1];
        iArr2[0] = 71814260;
        callKeys = iArr2;
    }

    /**
     * Stores the player without a null check, so a null player does not fail here; it fails with a
     * NullPointerException when the first update arrives.
     */
    public ExoPlayerImpl$$ExternalSyntheticLambda0(ExoPlayerImpl exoPlayerImpl) {
        this.f$0 = exoPlayerImpl;
    }

    @Override
    public final void onPlaybackInfoUpdate(ExoPlayerImplInternal.PlaybackInfoUpdate playbackInfoUpdate) {
        // Forwarding happens first and synchronously on the caller's thread. The same update
        // reference is passed through, and any exception from the player method propagates to the
        // caller before callKeys is read.
        this.f$0._lambda$new$2$com_google_android_exoplayer2_ExoPlayerImpl(playbackInfoUpdate);
        int i = callKeys[0];
        if (i >= 0) {
            int check;
            do {
                check = i & (0x57a9e04 ^ i);
                i = 344176;
            } while (check != 344176);
            return;
        }
    }
}
