/*
 * On a click, tells PlaybackOverlay to dismiss its popup, passing the IjkVideoView fixed at
 * construction and the clicked view. It includes a restartable, position-keyed XOR text routine
 * like the other classes in this package.
 */
package app.player.ui;

import android.view.View;

import com.player.views.media.IjkVideoView;

public final class VideoClickListener implements View.OnClickListener {

    private static int[] flagTable = {86071041};

    private static int[] labelTable = {51107853, 10402525, 3761326, 77494451};

    /**
     * Both fields are final, so one listener is always tied to a single controller and a single
     * video view.
     */
    private final PlaybackOverlay controller;

    /**
     * A video view from the player library; this class does not call it and only hands it to
     * dismissPopup.
     */
    private final IjkVideoView videoView;

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The cast keeps the low 16 bits of 0x21ccd, so 0x1ccd is the key applied
                        // at positions 0, 4, 8 and so on.
                        result.append((char) (chars[i] ^ 0x21ccd));
                        int guard = labelTable[1];
                        if (guard >= 0) {
                            int rem;
                            do {
                                rem = guard % (0x5840206 ^ guard);
                                guard = 10402525;
                            } while (rem != 10402525);
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (chars[i] ^ 0x5686639f));
                        int guard = labelTable[2];
                        if (guard >= 0 && guard % (0x42def12 ^ guard) == 0) {
                            // This check on labelTable[2] can send decoding back to the first
                            // character with a new StringBuilder.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (chars[i] ^ 0xe0c128e2));
                        int guard = labelTable[3];
                        if (guard >= 0) {
                            while ((guard & (0x7efdc0 ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        if (guard >= 0 && guard % (0xdbf98b ^ guard) == 0) {
                            // The check in the last case reads labelTable[0] and, when it holds,
                            // also restarts the decode.
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    public VideoClickListener(PlaybackOverlay controller, IjkVideoView videoView) {
        this.controller = controller;
        this.videoView = videoView;
    }

    @Override
    public final void onClick(View v) {
        int flag;
        // A do-while runs dismissPopup at least once per click. It repeats only while the check on
        // flagTable[0], read again on each pass, holds.
        do {
            // The video view comes first and the clicked view second, matching the constructor's
            // stored order.
            this.controller.dismissPopup(this.videoView, v);
            flag = flagTable[0];
        } while (flag >= 0 && (flag & (0x5abeacb ^ flag)) == 0);
    }
}
