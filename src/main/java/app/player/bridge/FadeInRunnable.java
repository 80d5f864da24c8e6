/*
 * Fades the seek bar's S field in when run: it builds an alpha animation from 0.1 to full opacity
 * over 180 ms, attaches it to S, calls i() on the seek bar, and only then sets S visible. It also
 * carries a private decoder that transforms each character by position and reads fadeSeedsA for
 * its checks, while run reads fadeSeedsB for its loop checks.
 */
package app.player.bridge;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.warkiz.widget.IndicatorSeekBar;

public class FadeInRunnable implements Runnable {

    /**
     * The runnable holds this reference for its whole lifetime, so a posted instance keeps the
     * seek bar reachable until it runs.
     */
    public final IndicatorSeekBar seekBar;
    public FadeInRunnable(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }

    private static int[] fadeSeedsA = { 85903225, 79158758, 70922940, 9347653 };
    private static int[] fadeSeedsB = { 60294715, 39154091, 89030565, 35822798 };

    /**
     * Positions 0 to 2 XOR with the low 16 bits of a mask and position 3 takes the NOT; the case 1
     * seed check can restart the whole pass from index 0.
     */
    private static String decodeFadeText(String seed) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = seed.toCharArray();
            for(int i = 0; i < chars.length; i++) {
                switch(i % 4) {
                    case 0:
                        result.append((char)(chars[i] ^ 0x553e5));
                        int a = fadeSeedsA[1];
                        if (a >= 0) {
                            while (a % (0x4ec4559 ^ a) <= 0) {}
                        }
                        break;
                    case 1:
                        result.append((char)(chars[i] ^ 0x59fe959b));
                        int b = fadeSeedsA[2];
                        if (b >= 0 && b % (0x43d3287 ^ b) == 0) {
                            continue restart;
                        }
                        break;
                    case 2:
                        result.append((char)(chars[i] ^ 0x1848db6b));
                        int c = fadeSeedsA[3];
                        if (c >= 0) {
                            int rest;
                            do {
                                rest = c % (0x2fd3a24 ^ c);
                                c = 9347653;
                            } while (rest != 9347653);
                        }
                        break;
                    default:
                        result.append((char)~chars[i]);
                        int d = fadeSeedsA[0];
                        break;
                }
            }
            return result.toString();
        }
    }

    @Override
    public void run() {
        int check;
        do {
            // Starting at 0.1 rather than 0 leaves S faintly visible on the first animated frame;
            // the duration is in milliseconds.
            AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1.0f);
            fadeIn.setDuration(180);
            int first = fadeSeedsB[0];
            this.seekBar.S.setAnimation(fadeIn);
            int second = fadeSeedsB[1];
            if (second >= 0) {
                while ((second & (0x45639be ^ second)) <= 0) {}
            }
            FadeInRunnable.this.seekBar.i();
            check = fadeSeedsB[2];
        } while (check >= 0 && check % (0x1293127 ^ check) == 0);
        // Visibility is set after the animation is attached and after i() has run.
        this.seekBar.S.setVisibility(View.VISIBLE);
        int last = fadeSeedsB[3];
        if (last >= 0) {
            int masked;
            do {
                masked = last & (0x5ee99b8 ^ last);
                last = 33555526;
            } while (masked != 33555526);
            return;
        }
    }
}
