/*
 * Orders sampler entries by insertion sequence, and holds small static adapters that each take
 * plain Object arguments, cast them to an Android, player or settings type, and forward a single
 * call. SlidingWindowSampler uses an instance as its byId comparator, so the oldest sample comes
 * first before trimming. Each adapter throws ClassCastException when given an object of another
 * type, and otherwise returns whatever the forwarded call returns.
 */
package app.drm.util;

import android.app.Activity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.channel.ChannelGroup;
import app.config.CrashHandler;

import com.player.activity.PlayerActivity;

import java.util.Comparator;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class IdComparator implements Comparator {
    private static int[] keyWords = {26674426, 71433789, 65502716, 42302091};
    private static int[] focusKeys = {10800064};
    private static int[] playerKeys = {85100013};
    public static boolean enabled;

    /**
     * Builds a new string of the same length one character at a time, chosen by index modulo 4.
     * Positions 0 to 2 are XORed with a constant and position 3 is bitwise complemented. The char
     * cast keeps only the low 16 bits, so only the low half of each constant has any effect. A
     * continue to l1 drops the partly built result and starts again from the first character.
     */
    private static String decodeText(String s) {
        l1:
        while (true) {
            StringBuilder builder = new StringBuilder();
            char[] cs = s.toCharArray();
            for (int i = 0; i < cs.length; i++) {
                switch (i % 4) {
                    case 0:
                        builder.append((char) (cs[i] ^ 0x452c4));
                        int word = keyWords[1];
                        if (word >= 0) {
                            while ((word & (0x529de52 ^ word)) <= 0) {

                            }
                        }
                        break;
                    case 1:
                        builder.append((char) (cs[i] ^ 0x587f6805));
                        word = keyWords[2];
                        if (word >= 0 && (word & (0x48cba06 ^ word)) == 0) {
                            continue l1;
                        }
                        break;
                    case 2:
                        builder.append((char) (cs[i] ^ 0xb8cad548));
                        word = keyWords[3];
                        if (word >= 0 && word % (0xd9f7aa ^ word) == 2682218) {
                        }
                        break;
                    default:
                        builder.append((char) ~cs[i]);
                        word = keyWords[0];
                        if (word >= 0 && (word & (0x2937f38 ^ word)) == 0) {
                            continue l1;
                        }
                        break;
                }
            }
            return builder.toString();
        }
    }

    @Override
    public int compare(Object o1, Object o2) {
        // Both arguments must be SlidingWindowSampler.Sample, or the cast throws. Sorting is
        // ascending by sequence, so lower (older) sequences come first: sequences 3 and 7 give -4,
        // putting 3 ahead.
        SlidingWindowSampler.Sample first = (SlidingWindowSampler.Sample) o1;
        SlidingWindowSampler.Sample second = (SlidingWindowSampler.Sample) o2;
        return first.sequence - second.sequence;
    }

    public static CrashHandler getHelper() {
        return CrashHandler.getInstance();
    }

    /**
     * Passes the listener's boolean result back unchanged; the what and extra codes are forwarded
     * as given.
     */
    public static boolean notifyInfo(Object listener, Object player, int what, int extra) {
        return ((IMediaPlayer.OnInfoListener) listener).onInfo((IMediaPlayer) player, what, extra);
    }

    /**
     * XORs length consecutive shorts, starting at index start, with xorKey and keeps the low 16
     * bits as chars: a short of 0x44 with key 0x05 gives 'A' (0x41). It needs start + length <=
     * src.length or it throws ArrayIndexOutOfBoundsException; a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeShorts(short[] src, int start, int length, int xorKey) {
        char[] builder = new char[length];
        for (int i = 0; i < length; ++i) {
            builder[i] = (char) (src[start + i] ^ xorKey);
        }
        return new String(builder);
    }

    public static void notifyBufferingUpdate(Object listener, Object player, int percent) {
        ((IMediaPlayer.OnBufferingUpdateListener) listener).onBufferingUpdate((IMediaPlayer) player, percent);
    }

    public static boolean isSurfaceShown(Object surfaceView) {
        return ((SurfaceView) surfaceView).isShown();
    }

    public static int defaultErrorCode() {
        return -9388;
    }

    public static String packageOf(Object activity) {
        return ((Activity) activity).getPackageName();
    }

    /**
     * The key is cast to String before the lookup, so any non-String key throws
     * ClassCastException.
     */
    public static long getSeekPosition(Object settings, Object key) {
        return ((MySettings) settings).getSeekPos((String) key);
    }

    /**
     * Returns the shared settings object from MySettings.get(), for use with getSeekPosition and
     * getTimeout.
     */
    public static MySettings getSettings() {
        return MySettings.get();
    }

    /**
     * Reads the layout's current parameters; the view must be a LinearLayout.
     */
    public static ViewGroup.LayoutParams layoutParamsOf(Object layout) {
        return ((LinearLayout) layout).getLayoutParams();
    }

    public static int getTimeout(Object settings) {
        return ((MySettings) settings).getTimeOut();
    }

    public static void applyChannelGroup(Object activity, Object group) {
        ((PlayerActivity) activity).applyChannelGroup((ChannelGroup) group);

        int word = playerKeys[0];
    }

    /**
     * The focusability argument is passed straight to ViewGroup.setDescendantFocusability, which
     * takes one of ViewGroup's FOCUS_ constants.
     */
    public static void setFocusability(Object viewGroup, int focusability) {
        ((ViewGroup) viewGroup).setDescendantFocusability(focusability);
        int word = focusKeys[0];
        if (word >= 0) {
            int check;
            do {
                check = word & (0x51e48e8 ^ word);
                word = 10519296;
            } while (check != 10519296);
        }
    }
}
