/*
 * Provides static adapters that take plain Object arguments, cast them to concrete Android,
 * RecyclerView, IJK player or app types, and forward a single call. Examples are playing a
 * channel, setting a data source and starting an activity or service. A wrongly typed argument
 * makes the cast throw ClassCastException before anything runs. Each instance carries an enabled
 * flag and a copy-on-write list of Cancelable objects created in the constructor. Several adapters
 * run a check against a small static key array after the forwarded call.
 */
package app.player;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.channel.Channel;
import app.channel.ChannelGroup;
import app.channel.ChannelList;
import app.player.ui.ActionHost;

import com.player.activity.PlayerActivity;
import com.player.views.GVideoPlayer;
import com.player.views.media.IjkVideoView;

import java.io.IOException;
import java.util.concurrent.CopyOnWriteArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class PlayerBridge {
    public boolean enabled;
    /**
     * Iterating this list works on a snapshot, so adds or removes from another thread do not
     * disturb a loop in progress.
     */
    public CopyOnWriteArrayList<Cancelable> listeners;

    public PlayerBridge(boolean enabled) {
        // The list is created before the flag is stored, so a newly built instance never has a
        // null list.
        listeners = new CopyOnWriteArrayList<>();
        this.enabled = enabled;
    }

    // Decodes an XOR-masked string; the key checks may restart decoding from the start.
    private static String decodeString(String paramString) {
        restart:
        while (true) {
            StringBuilder localStringBuilder = new StringBuilder();
            char[] charArray = paramString.toCharArray();
            for (int i = 0; i < charArray.length; i++) {
                switch (i % 4) {
                    case 0: {
                        // Positions cycle through three XOR masks and then a complement, in the
                        // same way as the decoders in the other files.
                        localStringBuilder.append((char) (charArray[i] ^ 0x5d904));
                        int j = decryptKeys[1];
                        if (j >= 0) {
                            while (j % (0x1f184d1 ^ j) <= 0) {
                            }
                        }
                        break;
                    }
                    case 1: {
                        localStringBuilder.append((char) (charArray[i] ^ 0x5a343ce7));
                        int j = decryptKeys[2];
                        // A zero AND result discards the characters built so far and restarts from
                        // index 0.
                        if (j >= 0 && (j & (0x21e1da5 ^ j)) == 0)
                            continue restart;
                        break;
                    }
                    case 2: {
                        localStringBuilder.append((char) (charArray[i] ^ 0x3a56d1b4));
                        int j = decryptKeys[3];
                        if (j >= 0 && j % (0x433cc93 ^ j) == 9526303) {
                        }
                        break;
                    }
                    case 3: {
                        localStringBuilder.append((char) ~charArray[i]);
                        int j = decryptKeys[0];
                        if (j >= 0) {
                            while ((j & (0xfc88ed ^ j)) <= 0) {
                            }
                        }
                        break;
                    }
                }
            }
            return localStringBuilder.toString();
        }
    }

    public static void applyScreenScale(Object obj, int screen) {
        // The setter runs once, then again for as long as screenScaleKeys[0] is non-negative and
        // divisible by itself XOR the constant.
        do {
            ((GVideoPlayer) obj).setScreenScale(screen);
        } while (screenScaleKeys[0] >= 0 && (screenScaleKeys[0] % (0x2d6295f ^ screenScaleKeys[0])) == 0);
    }

    public static void applyUserAgent(Object obj, Object userAgent) {
        ((IjkVideoView) obj).setUserAgent((String) userAgent);
        int j = userAgentKeys[0];
        if (j >= 0) {
            int k;
            do {
                k = j % (0x48d2e3e ^ j);
                j = 49768652;
            } while (k != 49768652);
            return;
        }
    }

    public static void playChannel(Object context, Object channel) {
        int j;
        // The channel is played at least once and replayed while callbackKeys[0] passes the same
        // divisibility test.
        do {
            ((PlayerActivity) context).playChannel((Channel) channel);
            j = callbackKeys[0];
        } while (j >= 0 && (j % (0x35688d ^ j)) == 0);
    }

    /**
     * Reads length shorts starting at offset and XORs each with mask, narrowed to char. With mask
     * 0x20, a value of 0x41 becomes 0x61. A length of 0 gives an empty string. A range past the
     * array end throws ArrayIndexOutOfBoundsException, and a negative length throws
     * NegativeArraySizeException.
     */
    public static String decodeShorts(short[] data, int offset, int length, int mask) {
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            chars[i] = (char) (data[offset + i] ^ mask);
        }
        return new String(chars);
    }

    public static ChannelGroup currentGroup(Object channelList) {
        return ((ChannelList) channelList).currentGroup();
    }

    /**
     * Holds no state, so every call returns the same negative number.
     */
    public static int getConstant() {
        return -3463;
    }

    /**
     * Passes back the result of Activity.startService: the started service's component, or null
     * when no matching service exists.
     */
    public static ComponentName startServiceOn(Object activity, Object intent) {
        return ((Activity) activity).startService((Intent) intent);
    }

    public static void showPanel(Object panel) {
        ((ActionHost) panel).show();
        int k = releaseKeys[0];
        if (k >= 0) {
            while ((k % (0x128edb0 ^ k)) <= 0) {
            }
        }
    }

    public static void setCompletionListener(Object player, Object listener) {
        ((GVideoPlayer) player).setOnCompletionListener((IMediaPlayer.OnCompletionListener) listener);
        int k = completionKeys[0];
    }

    /**
     * Any IOException from setDataSource reaches the caller unchanged, and uri must already be a
     * String.
     */
    public static void setDataSourceOn(Object player, Object uri) throws IOException {
        ((IMediaPlayer) player).setDataSource((String) uri);
    }

    public static RecyclerView.ViewHolder getViewHolder(Object arg0, Object arg1) {
        // getChildViewHolder throws IllegalArgumentException when the view is not a direct child
        // of this RecyclerView.
        return ((RecyclerView) arg0).getChildViewHolder((View) arg1);
    }

    public static void setFocusableOn(Object popupWindow, boolean focusable) {
        ((PopupWindow) popupWindow).setFocusable(focusable);
        int k = focusKeys[0];
        if (k >= 0) {
            int result;
            do {
                result = k & (0xfa63c7 ^ k);
                k = 84216856;
            } while (result != 84216856);
            return;
        }
    }

    /**
     * For i % 4 equal to 0, 1, 2 and 3, the decoder reads entries 1, 2, 3 and 0.
     */
    private static int[] decryptKeys = {23005758, 25127035, 37842253, 9526303};
    private static int[] startActivityKeys = {79292526};
    private static int[] screenScaleKeys = {78393396};
    private static int[] releaseKeys = {92387616};
    private static int[] completionKeys = {3681323};
    private static int[] userAgentKeys = {49768652};
    private static int[] focusKeys = {84225054};
    private static int[] callbackKeys = {77178410};
    public static int instanceCount = 0;

    /**
     * The casts run before startActivity, so a wrongly typed argument fails before any activity is
     * launched.
     */
    public static void startActivityOn(Object arg0, Object arg1) {
        ((Activity) arg0).startActivity((Intent) arg1);
        if (startActivityKeys[0] >= 0 && (startActivityKeys[0] % (0x2b14ac7 ^ startActivityKeys[0])) == 79292526) ;
    }

}
