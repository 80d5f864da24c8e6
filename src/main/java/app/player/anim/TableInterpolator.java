/*
 * Maps an animation's input fraction to an output by linear interpolation over a table of evenly
 * spaced values, which subclasses supply through the constructor. The class also holds static
 * helpers that cast untyped Object arguments to thread, media player, view, activity, list and
 * channel types and forward a call to them, plus two routines that build strings from encoded
 * characters.
 */
package app.player.anim;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.player.activity.PlayerActivity;
import com.player.views.RVListView;

import java.text.SimpleDateFormat;

import app.channel.Channel;
import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class TableInterpolator implements Interpolator {
    /**
     * The table is stored by reference, so later changes to the caller's array change the curve.
     */
    public final float[] values;
    /**
     * Input distance between neighbouring table entries; with five values it is 1/4 = 0.25.
     */
    public final float step;
    public static int MARKER = 8682;
    private static int[] guardH={58611060};
    private static int[] guardB={46813872};
    private static int[] guardC={9222421};
    private static int[] guardA={37403014,63012365,63660682,71019150};
    private static int[] guardN={32827714};

    /**
     * Needs at least two entries, because getInterpolation reads values[lowerBound + 1].
     */
    public TableInterpolator(float[] values) {
        this.values = values;
        step = 1f / (values.length - 1);
    }

    /**
     * Both arguments are cast before use, so an argument of the wrong type throws
     * ClassCastException before the handler is installed.
     */
    public static void setExceptionHandler(Object args, Object args2){
        ((Thread)args).setUncaughtExceptionHandler((Thread.UncaughtExceptionHandler)args2);
        int temp= guardH[0];
        if(temp >= 0 && (temp % (temp ^ 0x2bace2c)) == 28949020){
        }
    }

    public static void startThread(Object args) {
        ((Thread)args).start();
        int gtemp = guardB[0];
    }

    /**
     * Returns the height the player reports for the current video.
     */
    public static int getVideoHeight(Object args) {
        return ((IMediaPlayer)args).getVideoHeight();
    }

    public static void setKeepScreenOn(Object args, boolean args2) {
        int gtemp;
        do{
        ((SurfaceView)args).setKeepScreenOn(args2);
        gtemp = guardC[0];

        } while (gtemp >= 0 && (gtemp % (gtemp ^ 0x2b30bdb)) == 0);


    }

    public static void finishActivity(Object args) {
        int gtemp;
        do{
            ((Activity)args).finish();
            gtemp = guardN[0];
        }while(gtemp >= 0 && (gtemp & (gtemp ^ 0x19e00bb)) == 0);


    }

    public static String getChannelName(Object args) {
        // Reads the channel's public name field directly.
        return ((Channel)args).name;
    }

    public static int zero() {
        return 0;
    }

    public static boolean containsText(Object args1,Object args2){
        // Throws ClassCastException unless the first argument is a String and the second a
        // CharSequence.
        return ((String)args1).contains((CharSequence)args2);
    }

    /**
     * Builds a string from {@code length} shorts of {@code array} starting at {@code off},
     * each XOR-ed with {@code key}.
     */
    public static String decodeChars(short[] array, int off, int length, int key) {
        // off + length must stay within the array. Each XOR result is cast to char, so only the
        // low 16 bits of key affect the output.
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (array[i + off] ^ key);
        }
        return new String(chars);
    }

    // Decodes each char with a transform chosen by its position modulo 4.
    private static String decodeString(String str){
        restart:
        while (true) {
            StringBuilder temp = new StringBuilder();
            char[] chars1 = str.toCharArray();

            for(int i = 0; i < chars1.length; ++i) {
                // Positions 0, 4, 8 use the first XOR key, positions 1, 5 the second, positions 2,
                // 6 the third, and positions 3, 7 are bitwise complemented; each char cast keeps
                // only the low 16 bits.
                int mod = i % 4;
                switch(mod) {
                    case 0: {
                        temp.append((char)(chars1[i] ^ 0x3282b));
                        int gtemp = guardA[1];
                        if(gtemp >= 0 && (gtemp % (gtemp ^ 0x201f4cc)) == 0){
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        temp.append((char)(chars1[i] ^ 0x58101c98));
                        int gtemp = guardA[2];
                        break;
                    }
                    case 2: {
                        temp.append((char)(chars1[i] ^ 0xea8a1dd1));
                        int gtemp = guardA[3];
                        if(gtemp >= 0){
                            int rest;
                            do {
                                rest = gtemp % (gtemp ^ 0x1cf5e4e);
                                gtemp = 71019150;
                            } while (rest != 71019150);
                        }
                        break;
                    }
                    default: {
                        temp.append((char)~chars1[i]);
                        int gtemp = guardA[0];
                        break;
                    }
                }
               
            }
            return temp.toString();
        }
    }

    // Linear interpolation between the two neighbouring table entries.
    @Override public float getInterpolation(float input) {
        // Inputs at or beyond the ends return exactly 0 or 1, whatever the table's first and last
        // entries hold.
        if (input >= 1f) {
            return 1f;
        } else if (input <= 0f) {
            return 0f;
        }
        // With 5 values and input 0.6, (int)(4 * 0.6) = 2, so lowerBound = 2 and fraction = (0.6 -
        // 0.5) / 0.25 = 0.4, giving values[2] + (values[3] - values[2]) * 0.4. The min keeps
        // lowerBound + 1 inside the array.
        int lowerBound = Math.min((int) ((values.length - 1) * input), values.length - 2);
        float fraction = (input - lowerBound * step) / this.step;

        return values[lowerBound] + (values[lowerBound + 1] - values[lowerBound]) * fraction;
    }

    public static String formatDate(Object ref, Object temp) {
        // Format.format(Object) accepts a Date or a Number, and throws IllegalArgumentException
        // for any other type.
        return ((SimpleDateFormat)ref).format(temp);
    }
    public static RecyclerView.LayoutManager getLayoutManager2(Object args){
        return ((RecyclerView)args).getLayoutManager();
    }
    public static void dispatchItemClick(Object args, Object args2, int args3){
        ((RVListView.ItemClickListener)args).onItemClick(((View)args2),args3);
    }
    public static void invokeLoad(Object args,Object args2,int i,Object args3,Object args4,Object args5){
        // Argument order is activity, then a string, the int, and three more strings, matching
        // PlayerActivity.startPlayback.
        PlayerActivity.startPlayback((PlayerActivity) (args), (String) (args2), i, (String) (args3), (String) (args4), (String) (args5));
    }
}
