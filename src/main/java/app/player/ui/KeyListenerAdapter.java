/*
 * Adapts ActionHost to View.OnKeyListener so it can be registered on a view with setOnKeyListener.
 * Each key event, both down and up actions, is passed through with its view and key code. The
 * host's boolean is returned as is: true tells Android the event was consumed and stops further
 * dispatch, while false lets the view and its parents handle it.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Forwards key events to the {@link ActionHost}.
 */
public final class KeyListenerAdapter implements View.OnKeyListener {
    /**
     * Receives every key event; it is stored once and never replaced.
     */
    private final ActionHost handler;

    public KeyListenerAdapter(ActionHost handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(View view, int code, KeyEvent event) {
        // Android calls this for both ACTION_DOWN and ACTION_UP. The host must therefore check
        // event.getAction() if it should act only once per press.
        return handler.onKey(view, code, event);
    }

    private static int[] cipherKeysA = {81052941, 93207882, 24889101, 48670498};

    // Unused string decoder, kept with its guard checks.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // The output is rebuilt from scratch on every pass. Position mod 4 selects one of
            // three XOR keys or, for the fourth, the bitwise complement, each cut to 16 bits by
            // the char cast.
            StringBuilder sb = new StringBuilder();
            char[] chars = str.toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                switch (idx % 4) {
                    case 0: {
                        sb.append((char) (chars[idx] ^ 0x2e313));
                        int guard = cipherKeysA[1];
                        if (guard >= 0 && guard % (0x10dfb58 ^ guard) == 17463096) { }
                        break;
                    }
                    case 1: {
                        sb.append((char) (chars[idx] ^ 0x56cd4583));
                        int guard = cipherKeysA[2];
                        if (guard >= 0 && (guard & (0x2f112d4 ^ guard)) == 0) {
                            // If this check holds, the string built so far is dropped and
                            // processing restarts at index 0.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (chars[idx] ^ 0xe2b17906));
                        int guard = cipherKeysA[3];
                        break;
                    }
                    default: {
                        sb.append((char) ~chars[idx]);
                        int guard = cipherKeysA[0];
                        if (guard >= 0) {
                            int next;
                            do {
                                next = guard % (0x5bb3397 ^ guard);
                                guard = 8708415;
                            } while (next != 8708415);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }
}
