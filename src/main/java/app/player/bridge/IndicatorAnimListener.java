/*
 * Drives the seek bar's progress from an animator. On each frame it saves v into h, moves v from
 * startProgress by the animated amount in the direction of B[index], and passes v to b. It then
 * calls IndicatorSeekBar.a with false and, when N is set and Q is true, calls N.b() and i() before
 * invalidating. startProgress and index are fixed for each listener, so one instance serves one
 * animation.
 */
package app.player.bridge;

import android.animation.ValueAnimator;

import com.warkiz.widget.IndicatorSeekBar;

// Anim listener

public class IndicatorAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final IndicatorSeekBar seekBar;
    public final int index;
    public final float startProgress;

    /**
     * The arguments come as (seekBar, progress, index), in a different order from the field
     * declarations; progress is stored as startProgress and never changes.
     */
    public IndicatorAnimListener(IndicatorSeekBar seekBar, float progress, int index) {
        this.seekBar = seekBar;
        this.startProgress = progress;
        this.index = index;
    }

    private static int[] timingSeeds = { 27501919, 55039521, 89288943, 71940211, 83689175 };
    private static int[] maskSeeds = { 57548270, 25326090, 35617915, 62407601 };

    private static String decodeSeekText(String seed) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] chars = seed.toCharArray();
            for(int i = 0; i < chars.length; i++) {
                switch(i % 4) {
                    case 0:
                        result.append((char)(chars[i] ^ 0x3ce0f));
                        int a = maskSeeds[1];
                        if (a >= 0 && a % (0x1ea3041 ^ a) == 0) {
                            continue restart;
                        }
                        break;
                    case 1:
                        result.append((char)(chars[i] ^ 0x5849c480));
                        int b = maskSeeds[2];
                        if (b >= 0) {
                            while (b % (0x58be5f ^ b) <= 0) {}
                        }
                        break;
                    case 2:
                        result.append((char)(chars[i] ^ 0x1175f473));
                        int c = maskSeeds[3];
                        if (c >= 0) {
                            int masked;
                            do {
                                masked = c & (0x35c4a7d ^ c);
                                c = 10486144;
                            } while (masked != 10486144);
                        }
                        break;
                    default:
                        result.append((char)~chars[i]);
                        int d = maskSeeds[0];
                        break;
                }
            }
            return result.toString();
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        while (true) {
            IndicatorSeekBar seekBar2 = this.seekBar;
            // h receives v before v is recomputed, so after this frame h holds the previous
            // frame's value.
            seekBar2.h = seekBar2.v;
            // Example: startProgress 50, B[index] 30 and animated value 5.7 give pLeft 20, so v =
            // (long)(50 - 5.7) = 44, since the long cast truncates toward zero. A pLeft of exactly
            // 0 takes the adding branch.
            float pLeft = this.startProgress - this.seekBar.B[this.index];
            // The animated value must be a Float, as ValueAnimator.ofFloat produces; any other
            // type throws ClassCastException here.
            float progress = (float) ((Float) animation.getAnimatedValue());
            this.seekBar.v = pLeft > 0 ? (long) (this.startProgress - progress) : (long) (this.startProgress + progress);
            this.seekBar.b(this.seekBar.v);
            int first = timingSeeds[0];
            if (first >= 0) {
                while ((first & (0x344272 ^ first)) <= 0) {}
            }
            IndicatorSeekBar.a(this.seekBar, false);
            int second = timingSeeds[1];
            if (second >= 0 && second % (0x3f09662 ^ second) == 7001365) {}
            // With no N, or with Q false, the N.b() and i() calls are skipped and control goes
            // straight to invalidate.
            if (this.seekBar.N == null || !this.seekBar.Q) {
                break;
            }
            this.seekBar.N.b();
            int third = timingSeeds[2];
            if (third >= 0 && (third & (0x3f969e8 ^ third)) == 0) {
                // continue repeats the whole frame body, including h = v and a fresh v.
                continue;
            }
            this.seekBar.i();
            int fourth = timingSeeds[3];
            if (fourth >= 0) {
                while ((fourth & (0x584f8e3 ^ fourth)) <= 0) {}
            }
            break;
        }
        // Both exits from the loop reach this line, so the new progress is always redrawn.
        this.seekBar.invalidate();
        int fifth = timingSeeds[4];
        if (fifth >= 0) {
            int rest;
            do {
                rest = fifth % (0x5e1ddb7 ^ fifth);
                fifth = 8941911;
            } while (rest != 8941911);
            return;
        }
    }
}
