/*
 * Plays two roles for the player UI. As a PopupWindow.OnDismissListener, it tells PlayerMenu to go
 * back to its first entry whenever the settings popup closes. Its static methods take loosely
 * typed Object arguments, cast each to a concrete type such as MySettings, PlaybackOverlay,
 * IMediaPlayer, TextView, ChannelList or PopupWindow, and make one call. A wrong argument type
 * therefore surfaces as ClassCastException, and a null argument to a method call as
 * NullPointerException.
 */
package app.player.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Map;

import app.channel.ChannelList;
import app.config.NetHelper;
import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Dismiss listener for the playback settings popup; also holds small static
 * cast-and-call helpers.
 */
public final class PlayerUiHelper implements PopupWindow.OnDismissListener {

    private final PlayerMenu host;

    /**
     * Shared by all instances and writable from any class, since it is public static and not
     * final.
     */
    public static int count = 0;

    public PlayerUiHelper(PlayerMenu host) {
        this.host = host;
    }

    @Override
    public final void onDismiss() {
        // PopupWindow calls onDismiss on every dismissal, whether from a tap outside, the back key
        // or a dismiss() call. The menu therefore returns to its first entry each time the popup
        // closes.
        host.resetToFirst();
        // guard check
        int guard = cipherKeysB[0];
        if (guard >= 0) {
            int next;
            do {
                next = guard % (0x10af543 ^ guard);
                guard = 6211928;
            } while (next != 6211928);
            return;
        }
    }

    private static int[] cipherKeysA = {34502674, 71574371, 9999489, 4468769};
    private static int[] cipherKeysB = {6211928};
    private static int[] cipherKeysC = {11881486};
    private static int[] cipherKeysD = {44932492};
    private static int[] cipherKeysE = {84287409};

    // Unused string decoder, kept with its guard checks.
    private static String decryptString(String str) {
        restart:
        while (true) {
            // The builder is recreated on each restart. Characters are keyed by position mod 4,
            // with three XOR keys and a bitwise complement for the fourth position.
            StringBuilder sb = new StringBuilder();
            char[] chars = str.toCharArray();
            for (int idx = 0; idx < chars.length; idx++) {
                switch (idx % 4) {
                    case 0: {
                        sb.append((char) (chars[idx] ^ 0x2a0a7));
                        int guard = cipherKeysA[1];
                        if (guard >= 0) {
                            while (guard % (0x311bdcb ^ guard) <= 0) { }
                        }
                        break;
                    }
                    case 1: {
                        sb.append((char) (chars[idx] ^ 0x56bbfcc5));
                        int guard = cipherKeysA[2];
                        if (guard >= 0 && (guard & (0xad7451 ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        sb.append((char) (chars[idx] ^ 0xabeacc53));
                        int guard = cipherKeysA[3];
                        if (guard >= 0 && guard % (0x1e4d3d ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        sb.append((char) ~chars[idx]);
                        int guard = cipherKeysA[0];
                        if (guard >= 0 && (guard & (0x52a483a ^ guard)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return sb.toString();
        }
    }

    /**
     * Builds a string of len chars from arr starting at offset, XOR-ing each short with xorKey and
     * keeping the low 16 bits. Example: arr {73, 104}, offset 0, len 2 and xorKey 1 give chars 72
     * and 105, so "Hi". An offset plus len past the array end throws
     * ArrayIndexOutOfBoundsException, a negative len throws NegativeArraySizeException, and len 0
     * returns an empty string.
     */
    public static String decodeChars(short[] arr, int offset, int len, int xorKey) {
        char[] buf = new char[len];
        int i = 0;
        while (i < len) {
            buf[i] = (char) (arr[offset + i] ^ xorKey);
            i++;
        }
        return new String(buf);
    }

    public static long parseDuration(Object timeObj) {
        // The argument must be a String or null; any other type throws ClassCastException before
        // the parse runs.
        return NetHelper.parseTimeSeconds((String) timeObj);
    }

    public static int getPort() {
        // Fixed value: every caller receives the same number, with no lookup or configuration
        // read.
        return 8650;
    }

    public static int getAppointment2(Object settingsObj, int index) {
        // index is passed straight to getAppointment, with no range check here.
        return ((MySettings) settingsObj).getAppointment(index);
    }

    public static void setPopupBackground(Object popupObj, Object drawableObj) {
        int guard;
        do {
            ((PopupWindow) popupObj).setBackgroundDrawable((Drawable) drawableObj);
            guard = cipherKeysE[0];
        } while (guard >= 0 && guard % (0x4e050fb ^ guard) == 0);
    }

    public static void resetHideTimer(Object overlay) {
        ((PlaybackOverlay) overlay).resetHideTimer();

        int guard = cipherKeysD[0];
        if (guard >= 0) {
            int next;
            do {
                next = guard & (0x2f3a1cc ^ guard);
                guard = 793600;
            } while (next != 793600);
            return;
        }
    }

    public static void releasePlayer(Object playerObj) {
        ((IMediaPlayer) playerObj).release();
    }

    public static CharSequence getText2(Object viewObj) {
        // Returns the view's CharSequence, which for an EditText is its live Editable rather than
        // a String copy. Call toString() before keeping it if the text may change.
        return ((TextView) viewObj).getText();
    }

    public static void setMargins2(Object paramsObj, int left, int top, int right, int bottom) {
        ((FrameLayout.LayoutParams) paramsObj).setMargins(left, top, right, bottom);

        int guard = cipherKeysC[0];
        if (guard >= 0) {
            while (guard % (0x2c1292f ^ guard) <= 0) { }
        }
    }

    public static boolean isNaN(double d) {
        // True only for NaN; positive and negative infinity return false.
        return Double.isNaN(d);
    }

    public static Map getMap(Object listObj, int index) {
        // The raw Map is whatever ChannelList.locate returns for index; no copy or null check
        // happens here.
        return ((ChannelList) listObj).locate(index);
    }

    public static boolean isFocusable2(Object viewObj) {
        // Reports only the focusable flag, not whether the view currently holds focus.
        return ((View) viewObj).isFocusable();
    }

    public static boolean isUseP2P2(Object settingsObj) {
        return ((MySettings) settingsObj).isUseP2P();
    }
}
