/*
 * A Runnable whose run method asks PlaybackOverlay to hide its overlay. The same controller class
 * also receives key events through KeyForwarder and popup dismissals through VideoClickListener. A
 * position-keyed XOR text routine is included.
 */
package app.player.ui;

public final class PlaybackRunnable implements Runnable {

    private static int[] flagTable = {20463412};

    private static int[] labelTable = {53120482, 87050694, 55451358, 47031378};

    private final PlaybackOverlay controller;

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Character positions 0, 4, 8 and so on use this key; the cast keeps its
                        // low 16 bits, 0xebd.
                        result.append((char) (chars[i] ^ 0x3febd));
                        int guard = labelTable[1];
                        if (guard >= 0) {
                            while ((guard & (0x323fbbb ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (chars[i] ^ 0x586262ea));
                        int guard = labelTable[2];
                        break;
                    }
                    case 2: {
                        result.append((char) (chars[i] ^ 0x50b25302));
                        int guard = labelTable[3];
                        // When this check on labelTable[3] holds, the partial result is dropped
                        // and decoding restarts at the first character.
                        if (guard >= 0 && (guard & (0x40b182c ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        if (guard >= 0 && guard % (0x52eac48 ^ guard) == 53120482) {
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    public PlaybackRunnable(PlaybackOverlay controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Each call to run makes one hideOverlay call. It runs on whatever thread executes the
        // Runnable, and Android views generally must be touched only on the main thread.
        this.controller.hideOverlay();
        int flag = flagTable[0];
    }
}
