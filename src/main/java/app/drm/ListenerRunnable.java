/*
 * Wraps a ListenerHolder as a Runnable whose run only checks that the holder's eventListener is
 * set. A private decoder maps encoded text char by char by index modulo 4. When a branch check
 * asks for it, the decoder restarts from the first char.
 */
package app.drm;


public class ListenerRunnable implements Runnable {
    private static int[] encodedCodes = new int[]{87064499, 510435, 9003440, 72479864};
    /**
     * Kept by reference, so run sees the holder's eventListener as it is when run executes, not as
     * it was when this object was built.
     */
    public final ListenerHolder listener;

    public ListenerRunnable(ListenerHolder listener) {
        this.listener = listener;
    }

    // Decodes a string by XOR-ing each char with a key picked by its position.
    private static String decodeListenerText(String encodedText) {
        // Each restart rebuilds the result from index 0, so partial output from an earlier pass
        // never reaches the returned string.
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] inputChars = encodedText.toCharArray();
            for (int index = 0; index < inputChars.length; index++) {
                switch (index % 4) {
                    case 0: {
                        result.append((char) (inputChars[index] ^ 0x2c8a5));
                        int guard = encodedCodes[1];
                        if (guard >= 0 && guard % (0x3c3144c ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (inputChars[index] ^ 0x56ca1ecd));
                        int guard = encodedCodes[2];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x4aacbde ^ guard);
                                guard = 73760;
                            } while (masked != 73760);
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (inputChars[index] ^ 0xdf3b1fed));
                        int guard = encodedCodes[3];
                        if (guard >= 0 && (guard & (0x5cc916c ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        // Bit inversion is its own inverse: applying it to an already inverted
                        // char restores the original.
                        result.append((char) ~inputChars[index]);
                        int guard = encodedCodes[0];
                        if (guard >= 0) {
                            int masked;
                            do {
                                masked = guard & (0x1feb602 ^ guard);
                                guard = 67127729;
                            } while (masked != 67127729);
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    @Override
    public void run() {
        // A null eventListener ends in a NullPointerException, because throwing null throws one; a
        // null holder fails the same way at the field read. Otherwise run returns without doing
        // anything.
        if (this.listener.eventListener == null) {
            throw null;
        }
    }
}
