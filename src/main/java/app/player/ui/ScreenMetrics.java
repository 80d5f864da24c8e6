/*
 * Reads the default display's size and derives a text size and several row heights from it,
 * storing all of them in public static fields. Building an instance is what refreshes these shared
 * values. The three divisors are read at that moment, so they must be set before construction. Any
 * divisor set to zero makes the constructor throw ArithmeticException.
 */
package app.player.ui;

import android.app.Activity;
import android.graphics.Point;

public class ScreenMetrics {

    /**
     * Screen height divided by cellDivisor; it changes only when the constructor runs again.
     */
    public static int cellH;

    private static int[] labelTable = {36032565, 22170581, 83362042, 39757117};
    public static int rowH;
    /**
     * This single shared Point is filled in place, so every construction overwrites the previous
     * size for all readers.
     */
    public static Point screenSize = new Point();
    public static int stepH;
    public static int tenthH;
    public static int textSize;

    /**
     * Read only by the constructor. Changing it afterwards leaves rowH unchanged until a new
     * ScreenMetrics is created.
     */
    public static int rowDivisor = 9;

    public static int stepDivisor = 9;

    public static int cellDivisor = 9;

    // XOR-decodes text per character position, with opaque guard loops between steps.
    private static String decodeLabel(String enc) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = enc.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // The cast keeps the low 16 bits of 0x501cf, leaving 0x1cf as the key
                        // actually applied.
                        result.append((char) (chars[i] ^ 0x501cf));
                        int guard = labelTable[1];
                        if (guard >= 0) {
                            while (guard % (0x1c83511 ^ guard) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (chars[i] ^ 0x59e1f217));
                        int guard = labelTable[2];
                        if (guard >= 0 && (guard & (0x54b526c ^ guard)) == 0) {
                            // A restart drops the partial text and begins again at character zero.
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (chars[i] ^ 0xb04ecdc7));
                        int guard = labelTable[3];
                        if (guard >= 0) {
                            int rem;
                            do {
                                rem = guard % (0x1d4851c ^ guard);
                                guard = 39757117;
                            } while (rem != 39757117);
                        }
                        break;
                    }
                    default: {
                        result.append((char) (chars[i] ^ -1));
                        int guard = labelTable[0];
                        if (guard >= 0 && guard % (0x4d4c642 ^ guard) == 36032565) {
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }

    /**
     * The new instance holds no state. The useful result is the five static values, recomputed
     * from the current display and divisors on each call.
     */
    public ScreenMetrics(Activity activity) {
        // Display.getSize reports pixels in the current rotation, so rotating the device and
        // building again swaps which side feeds the width-based textSize.
        activity.getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Integer division truncates. A 1920x1080 display gives textSize 42, rowH 120 and tenthH 108.
        // stepH and cellH are also 120 with the default divisors of 9.
        textSize = screenSize.x / 45;
        // For a 1280x720 display: textSize is 1280/45 = 28, rowH is 720/9 = 80, and tenthH is 72.
        rowH = screenSize.y / rowDivisor;
        // This always divides by a fixed 10 and is not affected by any of the divisor fields.
        tenthH = screenSize.y / 10;
        stepH = screenSize.y / stepDivisor;
        cellH = screenSize.y / cellDivisor;
    }
}
