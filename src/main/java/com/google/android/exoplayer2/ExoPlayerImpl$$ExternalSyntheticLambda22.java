/*
 * Delivers a captured MediaMetadata to listeners as a ListenerSet.Event. Each invoke passes that
 * metadata and the listener, cast to Player.EventListener, to the static
 * ExoPlayerImpl._lambda$updatePlaybackInfo$15. No player reference is kept, only the metadata
 * object given at construction.
 */
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final /* synthetic */ class ExoPlayerImpl$$ExternalSyntheticLambda22 implements ListenerSet.Event {
    /**
     * Metadata captured at construction; final, so each listener notified by this instance gets
     * the same object.
     */
    public final /* synthetic */ MediaMetadata f$0;

    // Guard values read by the checks in decodeXorString and invoke.
    private static int[] decodeChecks = {77325216, 44311875, 18292025, 30432617};
    private static int[] invokeChecks = {70515779};

    // XORs each character with one of three keys by position; every fourth character is bit-inverted.
    private static String decodeXorString(String encStr) {
        restart:
        while (true) {
            StringBuilder originalStr = new StringBuilder();
            char[] encStrToCharArray = encStr.toCharArray();
            for (int i = 0; i < encStrToCharArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x35ab8));
                        int check = decodeChecks[1];
                        if (check >= 0 && check % (0x2911df2 ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x581f907d));
                        int check = decodeChecks[2];
                        if (check >= 0 && check % (0xea5476 ^ check) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        originalStr.append((char) (encStrToCharArray[i] ^ 0x1f7fc28b));
                        int check = decodeChecks[3];
                        if (check >= 0 && check % (0x37a687c ^ check) == 30432617) {}
                        break;
                    }
                    default: {
                        originalStr.append((char) ~encStrToCharArray[i]);
                        int check = decodeChecks[0];
                        if (check >= 0 && (check & (0x27fccc0 ^ check)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return originalStr.toString();
        }
    }

    /**
     * Stores the metadata that invoke forwards; null is not rejected at this point.
     */
    public /* synthetic */ ExoPlayerImpl$$ExternalSyntheticLambda22(MediaMetadata mediaMetadata) {
        this.f$0 = mediaMetadata;
    }

    /**
     * Called once per listener by the generic ListenerSet.Event contract, which supplies the
     * listener as Object.
     */
    @Override
    public final void invoke(Object obj) {
        // The metadata is passed first and the listener second; a non-Player.EventListener
        // argument fails at the cast with ClassCastException.
        ExoPlayerImpl._lambda$updatePlaybackInfo$15(this.f$0, (Player.EventListener) obj);
        int check = invokeChecks[0];
        if (check >= 0 && check % (0x3aa31ad ^ check) == 70515779) {}
    }
}
