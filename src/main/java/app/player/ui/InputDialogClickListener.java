/*
 * Bridges an Android dialog button to PlayerMenu. It captures the EditText shown in the dialog at
 * construction and, on a click, hands that field, the dialog and the button code to
 * confirmClearCache. The listener makes no decision of its own about which button was pressed;
 * reading the text and acting on the button is left to the menu.
 */
package app.player.ui;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Passes the dialog's text field and the click to the host menu.
 */
public final class InputDialogClickListener implements DialogInterface.OnClickListener {

    private final PlayerMenu host;
    /**
     * Only the reference is kept, not the text. Whatever the field holds when the click arrives is
     * therefore what the host can read.
     */
    private final EditText input;

    public InputDialogClickListener(PlayerMenu host, EditText input) {
        this.host = host;
        this.input = input;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the DialogInterface button constant, such as BUTTON_POSITIVE (-1) or
        // BUTTON_NEGATIVE (-2), or a list index for item dialogs. It is passed on unchanged along
        // with the dialog.
        host.confirmClearCache(input, dialog, which);
        int guard = cipherKeysB[0];
    }

    private static int[] cipherKeysA = {78726019, 39734349, 66784337, 53309129};
    private static int[] cipherKeysB = {70138539};

    // Unused string decoder, kept with its guard checks.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // A fresh builder is made on every pass, so a restart never keeps characters from an
            // earlier attempt. Characters are keyed by position mod 4: three positions use an XOR
            // key, and the fourth uses the bitwise complement truncated to 16 bits.
            StringBuilder sb = new StringBuilder();
            char[] chars = str.toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                switch (idx % 4) {
                    case 0: {
                        sb.append((char) (chars[idx] ^ 0x589a0));
                        int guard = cipherKeysA[1];
                        if (guard >= 0 && guard % (0x318a7ac ^ guard) == 18309228) { }
                        break;
                    }
                    case 1: {
                        sb.append((char) (chars[idx] ^ 0x5a17b38b));
                        int guard = cipherKeysA[2];
                        if (guard >= 0 && guard % (0x186cfdf ^ guard) == 0) {
                            // When this check holds, the result is thrown away and decoding starts
                            // again from the first character.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (chars[idx] ^ 0xd39160c2));
                        int guard = cipherKeysA[3];
                        if (guard >= 0 && guard % (0x27f2142 ^ guard) == 8966067) { }
                        break;
                    }
                    default: {
                        sb.append((char) ~chars[idx]);
                        int guard = cipherKeysA[0];
                        if (guard >= 0) {
                            int next;
                            do {
                                next = guard & (0x2c64008 ^ guard);
                                guard = 70321027;
                            } while (next != 70321027);
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }

}
