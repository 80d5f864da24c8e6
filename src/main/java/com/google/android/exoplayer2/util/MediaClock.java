/*
 * Declares a source of playback position that also holds PlaybackParameters through a paired
 * getter and setter. A private static decoder builds a string by mapping each character by its
 * index modulo 4. It uses mediaClockKeys only in guard conditions, which can restart the pass or
 * hold it in a loop.
 */
package com.google.android.exoplayer2.util;

import com.google.android.exoplayer2.PlaybackParameters;

public interface MediaClock {
    int[] mediaClockKeys = {83992614, 80883516, 39156708, 77338277};

    PlaybackParameters getPlaybackParameters();


    long getPositionUs();

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    // Decodes a string whose characters were XOR-ed with a key chosen by position.
    private static String decodeMediaClockString(String encodedString) {
        retry:
        while (true) {

            StringBuilder sb = new StringBuilder();
            char[] ar = encodedString.toCharArray();

            for (int i = 0; i < ar.length; i++) {
                switch (i % 4) {
                    case 0:
                        sb.append((char) (ar[i] ^ 0x3b2da));
                        // The body is empty, so this comparison has no effect on the output; the
                        // appended character is already final.
                        if (mediaClockKeys[1] >= 0 && (mediaClockKeys[1] % (mediaClockKeys[1] ^ 0x3afffb5)) == 80883516) {
                        }
                        break;
                    case 1:
                        sb.append((char) (ar[i] ^ 0x5846965e));
                        if (mediaClockKeys[2] >= 0 && (mediaClockKeys[2] % (mediaClockKeys[2] ^ 0x14aa8c)) == 0) {
                            continue retry;
                        }
                        break;
                    case 2:
                        sb.append((char) (ar[i] ^ 0xe0890fd));
                        while (mediaClockKeys[3] >= 0 && (mediaClockKeys[3] % (mediaClockKeys[3] ^ 0x30d0311)) <= 0) {
                        }
                        break;
                    default:
                        sb.append((char) (~ar[i]));
                        // A restart rebuilds from index 0. Each character's mapping depends only
                        // on its own value and index, so a completed pass returns the same string
                        // for the same input.
                        if (mediaClockKeys[0] >= 0 && (mediaClockKeys[0] % (mediaClockKeys[0] ^ 0x1620768)) == 0) {
                            continue retry;
                        }
                        break;
                }
            }
            return sb.toString();
        }
    }
}
