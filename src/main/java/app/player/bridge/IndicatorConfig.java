/*
 * Holds indicator settings for a seek bar from the com.warkiz widget library as public, mutable
 * fields, and carries a private routine that maps a string to another string char by char. The
 * constructor takes an IndicatorSeekBar but reads nothing from it, so every field starts at its
 * Java default: 0, 0.0f, false, 0 and null.
 */
package app.player.bridge;

import com.warkiz.widget.IndicatorSeekBar;

public class IndicatorConfig {
    public long timeout;
    public float ratio;
    public boolean visible;
    public int level;
    public String label;

    /**
     * Callers must set each field themselves after construction, since the seek bar argument is
     * ignored.
     */
    public IndicatorConfig(IndicatorSeekBar seekBar) {

    }
    private static int[] keyTable = new int[]{55523111, 78234059, 20812213, 4096343};

    // Each char is XORed with a key or inverted, chosen by its position modulo 4;
    // some positions may restart the whole pass.
    private static String decode(String enc) {
        // The label lets a branch jump back here and start the whole pass again from index 0.
        restart:
        while(true) {
            // A new builder is made on each pass, so a restart drops any chars already appended.
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < enc.toCharArray().length; i++) {
                char c = enc.toCharArray()[i];
                switch (i%4) {
                    case 0: {
                        // The char is widened to int for the XOR and cast back to char, so only
                        // the low 16 bits of the result are kept.
                        sb.append((char) (c^ 273855));
                        int tricky = keyTable[1];
                        if (tricky >= 0) {
                            while ((tricky & (56767577 ^ tricky)) <= 0) {}
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (c ^ 1483826058));
                        int tricky = keyTable[2];
                        break;
                    }
                    case 2: {
                        sb.append((char) (c ^ 2239632053L));
                        int tricky = keyTable[3];
                        if (tricky >= 0 && (tricky & (10948637 ^ tricky)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        sb.append((char) (~c));
                        int tricky = keyTable[0];
                        if (tricky >= 0 && (tricky & (58422621 ^ tricky)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }

            }
            return sb.toString();
        }

    }
}
