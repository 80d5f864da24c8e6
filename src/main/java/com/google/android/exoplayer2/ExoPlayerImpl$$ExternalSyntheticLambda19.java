/*
 * Wraps a call to ExoPlayerImpl's
 * _lambda$setPlaylistMetadata$7$com_google_android_exoplayer2_ExoPlayerImpl method as a
 * ListenerSet.Event. The constructor captures the player, and invoke later supplies the listener,
 * cast to Player.EventListener, as the only argument. Construction must come before invoke, and
 * the captured player is fixed for the object's lifetime.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda19 implements ListenerSet.Event {
    /**
     * The player captured at construction and used as the receiver on every invoke; final, so it
     * cannot be swapped between notifications.
     */
    public final /* synthetic */ ExoPlayerImpl f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {57622972, 89502183, 18321498, 11155108};
    private static int[] invokeChecks = {36131080};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        restart:
        while (true) {
            StringBuilder originalStr = new StringBuilder();
            char[] encStrToCharArray = encStr.toCharArray();
            for (int i = 0; i < encStrToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x3dbb9));
                        int check = decodeChecks[1];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check % (0x3dde729 ^ check);
                                check = 89502183;
                            } while (result != 89502183);
                        }
                        break;
                    }
                    case 1: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x5854c02b));
                        int check = decodeChecks[2];
                        if (check >= 0 && check % (0x3e15412 ^ check) == 18321498) {}
                        break;
                    }
                    case 2: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x1d840815));
                        int check = decodeChecks[3];
                        if (check >= 0 && check % (0xcebd81 ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        originalStr.append((char) ~encStrToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0) {
                            int result;
                            do {
                                result = check & (0x2fdcc0a ^ check);
                                check = 16908724;
                            } while (result != 16908724);
                        }
                        break;
                    }
                }
            }
            return originalStr.toString();
        }
    }

    /**
     * Only stores the reference; a null player is not rejected here and would fail only when
     * invoke dereferences it.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda19(ExoPlayerImpl exoPlayerImpl) {
        this.f$0 = exoPlayerImpl;
    }

    /**
     * Receives each listener as a plain Object because ListenerSet.Event is generic over listener
     * type.
     */
    @Override
    public final void invoke(Object obj) {
        // An instance call on the captured player, with the listener cast to Player.EventListener;
        // a listener of another type fails with ClassCastException before the call.
        this.f$0._lambda$setPlaylistMetadata$7$com_google_android_exoplayer2_ExoPlayerImpl((Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0) {
            while ((check & (0x1769c93 ^ check)) <= 0) {}
        }
    }
}
