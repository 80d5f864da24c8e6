/*
 * Implements OnChannelActionListener by passing each reported position to
 * ActionHost.selectChannel. It shares the ActionHost type with ControlClickListener and
 * PlayClickListener, each of which calls a different host method. A restartable, position-keyed
 * XOR text routine is bundled with it.
 */
package app.player.ui;

public final class SeekListener implements OnChannelActionListener {

    /**
     * Fixed at construction; every action reported to this listener reaches the same host.
     */
    private final ActionHost panel;

    private static int[] flagTable = {79672380};

    private static int[] labelTable = {15449079, 13893201, 11609197, 98796704};

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Positions that are multiples of four use this key, cut by the char cast
                        // to its low 16 bits, 0x82e5.
                        result.append((char) (chars[i] ^ 0x482e5));
                        int guard = labelTable[1];
                        if (guard >= 0) {
                            int rem;
                            do {
                                rem = guard % (0x2b7fa3f ^ guard);
                                guard = 13893201;
                            } while (rem != 13893201);
                        }
                        break;
                    }
                    case 1: {
                        // The key 0x588e73c6 acts as 0x73c6 once the cast drops the high half.
                        result.append((char) (chars[i] ^ 0x588e73c6));
                        int guard = labelTable[2];
                        if (guard >= 0) {
                            while ((guard & (0x324a2a0 ^ guard)) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (chars[i] ^ 0xeda12826));
                        int guard = labelTable[3];
                        if (guard >= 0) {
                            while (guard % (0x2256361 ^ guard) <= 0) {
                            }
                        }
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        // This check on labelTable[0], in the case for positions 3, 7 and so on,
                        // can restart the whole decode from the first character.
                        if (guard >= 0 && guard % (0x41b3396 ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    public SeekListener(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void onChannelAction(int position) {
        // The position is forwarded unchanged, with no range check here, so any bounds handling
        // happens in selectChannel.
        this.panel.selectChannel(position);
        int flag = flagTable[0];
        if (flag >= 0 && flag % (0xfca7d8 ^ flag) == 8167512) {
        }
    }
}
