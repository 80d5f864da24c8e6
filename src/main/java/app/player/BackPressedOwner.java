/*
 * Declares a LifecycleOwner that also hands out an OnBackPressedDispatcher, so one object supplies
 * both a lifecycle and back-press dispatch. A private static helper beside it unmasks a string
 * with a four-way rotating character transform, reading the key table at the end of the interface.
 */
package app.player;

import androidx.activity.OnBackPressedDispatcher;

import androidx.lifecycle.LifecycleOwner;

public interface BackPressedOwner extends LifecycleOwner {
    // Decodes an XOR-masked string; the key checks may restart decoding from the start.
    private static String decodeString(String paramString) {
        restart:
        while (true) {
            StringBuilder localStringBuilder = new StringBuilder();
            char[] arrayOfChar = paramString.toCharArray();
            for (int i = 0; i < arrayOfChar.length; i++) {
                // For i % 4 equal to 0, 1 and 2 the character is XORed with a mask, and for 3 it
                // is complemented. A five-character input therefore uses mask 0, mask 1, mask 2, a
                // complement, then mask 0 again.
                switch (i % 4) {
                    case 0: {
                        localStringBuilder.append((char) (arrayOfChar[i] ^ 0x3e38a));
                        int j = xorKeys[1];
                        // A passing check discards the partial result and begins decoding again
                        // from the first character.
                        if (j >= 0 && j % (0x354d2d0 ^ j) == 0)
                            continue restart;
                        break;
                    }
                    case 1: {
                        localStringBuilder.append((char) (arrayOfChar[i] ^ 0x5855a8ea));
                        int j = xorKeys[2];
                        if (j >= 0) {
                            while (j % (0x36475e3 ^ j) <= 0) {
                            }
                        }
                        break;
                    }
                    case 2: {
                        localStringBuilder.append((char) (arrayOfChar[i] ^ 0x42d5e9bc));
                        int j = xorKeys[3];
                        if (j >= 0) {
                            while (j % (0x60b648 ^ j) <= 0) {
                            }
                        }
                        break;
                    }
                    case 3: {
                        localStringBuilder.append((char) ~arrayOfChar[i]);
                        int j = xorKeys[0];
                        if (j >= 0 && j % (0xe20144 ^ j) == 10616636) {
                        }
                        break;
                    }
                }
            }
            return localStringBuilder.toString();
        }
    }

    /**
     * Implementers return the dispatcher that back-press callbacks are added to; the inherited
     * getLifecycle lets those callbacks follow this owner.
     */
    OnBackPressedDispatcher getOnBackPressedDispatcher();

    /**
     * As an interface field this is implicitly public, static and final, but its elements can
     * still be changed. Positions 0 to 3 read entries 1, 2, 3 and 0.
     */
    static int[] xorKeys = {97993321, 62969616, 36302099, 85114470};

}
