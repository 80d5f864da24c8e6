/*
 * Turns a click into a call to ActionHost.showGroups. Unlike ControlClickListener, it drops the
 * clicked view and passes nothing on. It also has a restartable, position-keyed XOR text routine.
 */
package app.player.ui;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {

    private static int[] flagTable = {64489551};

    private static int[] labelTable = {65350265, 18738069, 24295127, 31406912};

    private final ActionHost panel;

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        // Each restart builds a new string from the first character, so no partial output leaks
        // out of an abandoned pass.
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        result.append((char) (chars[i] ^ 0x40ece));
                        int guard = labelTable[1];
                        if (guard >= 0) {
                            while ((guard & (0x418151b ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        // The char cast cuts 0x58643849 to 0x3849, so only that part of the key
                        // changes the character.
                        result.append((char) (chars[i] ^ 0x58643849));
                        int guard = labelTable[2];
                        // This check reads labelTable[2]; when it holds, decoding starts over from
                        // the beginning.
                        if (guard >= 0 && (guard & (0x32768c3 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (chars[i] ^ 0x5283b07d));
                        int guard = labelTable[3];
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    public PlayClickListener(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(View v) {
        // The clicked view is ignored, so the host decides what to show without knowing which view
        // was tapped.
        this.panel.showGroups();
        int flag = flagTable[0];
        if (flag >= 0) {
            while ((flag & (0x244a9ec ^ flag)) <= 0) {
            }
        }
    }
}
