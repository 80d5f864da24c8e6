/*
 * Packages a call to ExoPlayerImpl's
 * _lambda$updateAvailableCommands$23$com_google_android_exoplayer2_ExoPlayerImpl as a
 * ListenerSet.Event. The player is captured in the constructor, and each invoke supplies the
 * listener, cast to Player.EventListener, as the single argument. The captured player stays fixed
 * after construction.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda20 implements ListenerSet.Event {
    /**
     * Receiver for the instance call made in invoke; final, so it is the same player for every
     * listener notified.
     */
    public final /* synthetic */ ExoPlayerImpl f$0;

    // Guard values read by the checks in invoke and decodeXorString.
    private static int[] invokeChecks = {81094926};
    private static int[] decodeChecks = {54852452, 78768762, 67154023, 69236218};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        StringBuilder originalStr = new StringBuilder();
        char[] encStrToCharArray = encStr.toCharArray();
        for (int i = 0; i < encStrToCharArray.length; i++) {
            switch (i % 4) {
                case 0: {
                    originalStr.append((char) (encStrToCharArray[i] ^ 0x216d3));
                    int check = decodeChecks[1];
                    if (check >= 0) {
                        while (check % (0x27138cf ^ check) <= 0) {}
                    }
                    break;
                }
                case 1: {
                    originalStr.append((char) (encStrToCharArray[i] ^ 0x56858d49));
                    int check = decodeChecks[2];
                    break;
                }
                case 2: {
                    originalStr.append((char) (encStrToCharArray[i] ^ 0xdf50d2e0));
                    int check = decodeChecks[3];
                    if (check >= 0) {
                        int result;
                        do {
                            result = check % (0x4fc65df ^ check);
                            check = 11548006;
                        } while (result != 11548006);
                    }
                    break;
                }
                default: {
                    originalStr.append((char) ~encStrToCharArray[i]);
                    int check = decodeChecks[0];
                    if (check >= 0) {
                        int result;
                        do {
                            result = check % (0x3f2abe9 ^ check);
                            check = 7059760;
                        } while (result != 7059760);
                    }
                    break;
                }
            }
        }
        return originalStr.toString();
    }

    /**
     * Keeps the player reference for later use by invoke; a null value is accepted here and fails
     * only on invoke.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda20(ExoPlayerImpl exoPlayerImpl) {
        this.f$0 = exoPlayerImpl;
    }

    /**
     * Takes the listener as Object because ListenerSet.Event does not fix the listener type.
     */
    @Override
    public final void invoke(Object obj) {
        // The cast to Player.EventListener happens before the call, so a wrong listener type
        // throws ClassCastException without reaching the player.
        this.f$0._lambda$updateAvailableCommands$23$com_google_android_exoplayer2_ExoPlayerImpl((Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0 && check % (0x463c363 ^ check) == 9267840) {}
    }
}
