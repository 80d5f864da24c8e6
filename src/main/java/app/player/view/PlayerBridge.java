/*
 * Gives the app static entry points into the video player, Android view, settings, URL-check and
 * list APIs. Most methods take their arguments typed as `Object`, cast them to the concrete type
 * and make one call, so a wrong argument type surfaces as a `ClassCastException` inside the
 * bridge. Apart from these forwarders, the class holds a key/IV byte-array pair per instance, a
 * debug flag that is fixed off, and a helper that rebuilds a string from XOR-masked shorts.
 */
package app.player.view;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.channel.Channel;
import app.config.NetHelper;

import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;

import java.util.ArrayList;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Oynatıcı, görünüm ve ayar API'leri için statik çağrı köprüsü.
 */
public final class PlayerBridge {

    public static int phase = -64;

    /**
     * Both arrays are kept by reference exactly as passed to the constructor, with no copy, so
     * later changes to the caller's arrays show through here.
     */
    public final byte[] key;
    public final byte[] iv;

    public PlayerBridge(final byte[] key, final byte[] iv) {
        this.key = key;
        this.iv = iv;
    }

    // Kontrol akışı koruma değerleri
    private static int[] decodeGuards = {};

    private static int[] completionGuards = {12613379};

    private static int[] userAgentGuards = {17027932};

    private static int[] marginGuards = {30858338};

    private static String unscramble(String s) {
        restart:
        while (true) {
            StringBuilder builder = new StringBuilder();
            char[] chars = s.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        builder.append((char) (chars[i] ^ 0x42742));
                        int guard = decodeGuards[1];
                        if (guard >= 0 && (guard & (0x39dfbcb ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        builder.append((char) (chars[i] ^ 0x5870d55f));
                        int guard = decodeGuards[2];
                        if (guard >= 0) {
                            while (guard % (0x2ae9ac8 ^ guard) <= 0) {}
                        }
                        break;
                    }
                    case 2: {
                        builder.append((char) (chars[i] ^ 0x841f3ad9));
                        int guard = decodeGuards[3];
                        if (guard >= 0) {
                            int probe;
                            do {
                                probe = guard & (0x3d6757c ^ guard);
                                guard = 2132610;
                            } while (probe != 2132610);
                        }
                        break;
                    }
                    default: {
                        builder.append((char) ~chars[i]);
                        int guard = decodeGuards[0];
                        if (guard >= 0 && (guard & (0x1a76f40 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return builder.toString();
        }
    }

    /**
     * Always returns false, so any branch a caller guards with this check is never taken.
     */
    public static boolean isDebugMode() {
        return false;
    }

    /**
     * `ua` must be a `String`; a null passes the cast and reaches `setUserAgent` as null.
     */
    public static void applyUserAgent(Object obj, Object ua) {
        int guard;
        do {
            ((IjkVideoView) obj).setUserAgent((String) ua);
            guard = userAgentGuards[0];
        } while (guard >= 0 && (guard & (0x4b19095 ^ guard)) == 0);
    }

    /**
     * The matching rule lives entirely in `NetHelper.containsKeyword`; this only casts the
     * argument to `String`.
     */
    public static boolean checkUrl(Object url) {
        return NetHelper.containsKeyword((String) url);
    }


    /**
     * Returns the index that `MySettings` keeps for the given channel; both arguments must be of
     * those exact types or the casts fail.
     */
    public static int getUrlIndex(Object settings, Object channel) {
        return ((MySettings) settings).getUrlIndex((Channel) channel);
    }


    /**
     * The listener must implement `IMediaPlayer.OnCompletionListener` and is handed to the player,
     * which calls it when playback completes.
     */
    public static void setCompletionListener(Object player, Object listener) {
        ((GVideoPlayer) player).setOnCompletionListener((IMediaPlayer.OnCompletionListener) listener);
        int guard = completionGuards[0];
        if (guard >= 0) {
            while ((guard & (0x1d93d0 ^ guard)) <= 0) {}
        }
    }


    /**
     * Arguments go to `setMargins` in left, top, right, bottom order, in pixels.
     */
    public static void setLayoutMargins(Object params, int l, int t, int r, int b) {
        ((FrameLayout.LayoutParams) params).setMargins( l, t, r, b);
        int guard = marginGuards[0];
        if (guard >= 0) {
            int probe;
            do {
                probe = guard % (0x451198 ^ guard);
                guard = 4394600;
            } while (probe != 4394600);
        }
    }

    /**
     * Uses the raw `ArrayList` type, so the element type is not checked; `ArrayList.add` always
     * returns true.
     */
    public static boolean addToList(Object list, Object item) {
        return ((ArrayList) list).add(item);
    }

    /**
     * The position is passed unchanged to `IMediaPlayer.seekTo`.
     */
    public static void seekPlayer(Object player, long position) {
        ((IMediaPlayer) player).seekTo(position);
    }

    /**
     * Takes length shorts starting at offset, XORs each with key and keeps the low 16 bits as a
     * char. For example, with key 1, shorts 72 and 104 become chars 73 and 105. If offset plus
     * length runs past the array, `ArrayIndexOutOfBoundsException` is thrown, and a negative
     * length throws `NegativeArraySizeException`.
     */
    public static String xorShortsToString(final short[] source, final int offset, final int length, final int key) {
        final char[] result = new char[length];
        for (int i = 0; i < length; ++i)
            result[i] = (char) (source[offset + i] ^ key);
        return new String(result);
    }


    public static Drawable loadDrawable(Object path) {
        // Decodes the file at path with Android's `Drawable.createFromPath`; the result can be
        // null when the file cannot be decoded.
        return Drawable.createFromPath((String) path);
    }

    /**
     * The five values reach `MySettings.saveAppointmentChannel` in the same order.
     */
    public static void saveAppointment(Object settings, int group, int index, int vod, int data, long time) {
        ((MySettings) settings).saveAppointmentChannel( group, index, vod, data, time);
    }

    public static int indexOfView(Object parent, Object child) {
        // Gives -1 when child is not a direct child of parent.
        return ((ViewGroup) parent).indexOfChild( (View) child);
    }

    public static int lastIndexOfText(Object text, Object substr) {
        // Gives -1 when substr does not occur in text.
        return ((String) text).lastIndexOf( (String) substr);
    }
}
