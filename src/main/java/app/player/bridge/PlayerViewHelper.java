/*
 * Gives readable names to generated view ids and offers static bridge methods that each take plain
 * Object arguments, cast them to a concrete Android, IJK player, ForceTV or app type, and make one
 * call on it. Passing an object of the wrong runtime type throws ClassCastException at the cast,
 * before the call is made. Most bridges then read one entry of a single-entry key table and run a
 * short check that does not change what the bridge returns. Separately, a helper rebuilds strings
 * from short arrays with an XOR key, and decode maps a string char by char in a four-position
 * cycle.
 */
package app.player.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

import ansheng.tv.apk.R;

import app.player.ui.ChannelMenu;

import com.anymediacloud.iptv.standard.ForceTV;
import com.player.activity.PlayerActivity;
import com.player.views.GVideoPlayer;

import setting.MySettings;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

public final class PlayerViewHelper {

    /**
     * Each constant copies one R.id entry under a readable name; the gaps in the hex suffixes show
     * that only some generated ids are named here.
     */
    public static final int action_bar = R.id.id002c;
    public static final int action_bar_activity_content = R.id.id002d;
    public static final int action_bar_container = R.id.id002e;
    public static final int action_bar_root = R.id.id002f;
    public static final int action_bar_spinner = R.id.id0030;
    public static final int action_bar_subtitle = R.id.id0031;
    public static final int action_bar_title = R.id.id0032;
    public static final int action_container = R.id.id0033;
    public static final int action_context_bar = R.id.id0034;
    public static final int action_divider = R.id.id0035;
    public static final int action_image = R.id.id0036;
    public static final int action_menu_divider = R.id.id0037;
    public static final int action_menu_presenter = R.id.id0038;
    public static final int action_mode_bar = R.id.id0039;
    public static final int action_mode_bar_stub = R.id.id003a;
    public static final int action_mode_close_button = R.id.id003b;
    public static final int action_text = R.id.id003c;
    public static final int actions = R.id.id003d;
    public static final int activity_chooser_view_content = R.id.id003e;
    public static final int add = R.id.id003f;
    public static final int alertTitle = R.id.id0040;
    public static final int async = R.id.id0047;
    public static final int blocking = R.id.id0050;
    public static final int bottom = R.id.id0051;
    public static final int buttonPanel = R.id.id0055;
    public static final int checkbox = R.id.id005c;
    public static final int chronometer = R.id.id005e;
    public static final int circular_bubble = R.id.id005f;
    public static final int content = R.id.id0063;
    public static final int contentPanel = R.id.id0064;
    public static final int custom = R.id.id0066;
    public static final int customPanel = R.id.id0067;
    public static final int decor_content_parent = R.id.id006a;
    public static final int default_activity_button = R.id.id006b;
    public static final int divider = R.id.id0074;
    public static final int edit_query = R.id.id007e;
    public static final int end = R.id.id007f;
    public static final int expand_activities_button = R.id.id0080;
    public static final int expanded_menu = R.id.id0081;
    public static final int forever = R.id.id0088;
    public static final int group_divider = R.id.id008c;
    public static final int home = R.id.id0090;
    public static final int icon = R.id.id0093;
    public static final int icon_group = R.id.id0094;
    public static final int image = R.id.id0099;
    public static final int indicator_arrow = R.id.id009a;
    public static final int indicator_container = R.id.id009b;
    public static final int info = R.id.id009c;
    public static final int isb_progress = R.id.id009e;
    public static final int italic = R.id.id00a0;
    public static final int left = R.id.id00af;
    public static final int line1 = R.id.id00b1;
    public static final int line3 = R.id.id00b2;
    public static final int listMode = R.id.id00b4;
    public static final int list_item = R.id.id00b5;
    public static final int message = R.id.id00cf;
    public static final int monospace = R.id.id00d1;
    public static final int multiply = R.id.id00d3;
    public static final int none = R.id.id00d6;
    public static final int normal = R.id.id00d7;
    public static final int notification_background = R.id.id00d8;
    public static final int notification_main_column = R.id.id00d9;
    public static final int notification_main_column_container = R.id.id00da;
    public static final int oval = R.id.id00dd;
    public static final int parentPanel = R.id.id00e0;
    public static final int progress_circular = R.id.id00e7;
    public static final int progress_horizontal = R.id.id00e8;
    public static final int radio = R.id.id00e9;
    public static final int rectangle = R.id.id00eb;
    public static final int right = R.id.id00f1;
    public static final int right_icon = R.id.id00f2;
    public static final int right_side = R.id.id00f3;
    public static final int rounded_rectangle = R.id.id00f6;
    public static final int sans = R.id.id00f7;
    public static final int screen = R.id.id00f9;
    public static final int scrollIndicatorDown = R.id.id00fa;
    public static final int scrollIndicatorUp = R.id.id00fb;
    public static final int scrollView = R.id.id00fc;
    public static final int search_badge = R.id.id00fd;
    public static final int search_bar = R.id.id00fe;
    public static final int search_button = R.id.id00ff;
    public static final int search_close_btn = R.id.id0100;
    public static final int search_edit_frame = R.id.id0101;
    public static final int search_go_btn = R.id.id0102;
    public static final int search_mag_icon = R.id.id0103;
    public static final int search_plate = R.id.id0104;
    public static final int search_src_text = R.id.id0105;
    public static final int search_voice_btn = R.id.id0106;
    public static final int select_dialog_listview = R.id.id0108;
    public static final int serif = R.id.id0109;
    public static final int shortcut = R.id.id010a;
    public static final int spacer = R.id.id0111;
    public static final int split_action_bar = R.id.id0113;
    public static final int square = R.id.id0116;
    public static final int src_atop = R.id.id0117;
    public static final int src_in = R.id.id0118;
    public static final int src_over = R.id.id0119;
    public static final int start = R.id.id011b;
    public static final int submenuarrow = R.id.id0121;
    public static final int submit_area = R.id.id0122;
    public static final int tabMode = R.id.id0123;
    public static final int tag_transition_group = R.id.id012a;
    public static final int tag_unhandled_key_event_manager = R.id.id012b;
    public static final int tag_unhandled_key_listeners = R.id.id012c;
    public static final int text = R.id.id012d;
    public static final int text2 = R.id.id012e;
    public static final int textSpacerNoButtons = R.id.id012f;
    public static final int textSpacerNoTitle = R.id.id0130;
    public static final int time = R.id.id0131;
    public static final int title = R.id.id0132;
    public static final int titleDividerNoCustom = R.id.id0133;
    public static final int title_template = R.id.id0134;
    public static final int top = R.id.id0136;
    public static final int topPanel = R.id.id0137;
    public static final int uniform = R.id.id015e;
    public static final int up = R.id.id015f;
    public static final int wrap_content = R.id.id0165;
    public static int xorSeed = -6934;
    /**
     * Read only by decode, one entry per branch, in an order that does not match the branch index.
     */
    private static int[] keyTableD = new int[]{29050414, 4589448, 42845548, 47898800};
    private static int[] keyTableE = new int[]{48106268};
    private static int[] keyTableO = new int[]{10420653};
    private static int[] keyTableL = new int[]{70404434};
    private static int[] keyTableK = new int[]{16322745};
    private static int[] keyTableH = new int[]{11814162};
    private static int[] keyTableI = new int[]{62629812};
    private static int[] keyTableF = new int[]{44020059};

    /**
     * Returns the same fixed number on every call and reads no state.
     */
    public static int getCode() {
        return 9939;
    }

    // Each char is XORed with a key or inverted, chosen by its position modulo 4.
    private static String decode(String enc) {
        // Empty input returns an empty string; null input throws NullPointerException at
        // toCharArray.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < enc.toCharArray().length; i++) {
            char c = enc.toCharArray()[i];
            switch (i%4) {
                case 0: {
                    // XOR widens the char to int, and the char cast drops everything above the low
                    // 16 bits.
                    sb.append((char) (c^ 340074));
                    int tricky = keyTableD[1];
                    if (tricky >= 0) {
                        int masked;
                        do {
                            masked = tricky & (88219417 ^ tricky);
                            tricky = 262272;
                        } while (masked != 262272);
                    }
                    break;
                }
                case 1: {
                    sb.append((char) (c ^ 1509587646));
                    int tricky = keyTableD[2];
                    if (tricky >= 0) {
                        int rest;
                        do {
                            rest = tricky % (31244149 ^ tricky);
                            tricky = 42845548;
                        } while (rest != 42845548);
                    }
                    break;
                }
                case 2: {
                    // Same widening and truncation as the first branch, with a different constant.
                    sb.append((char) (c ^ 324340785));
                    int tricky = keyTableD[3];
                    if (tricky >= 0) {
                        while ((tricky & (29495127 ^ tricky)) <= 0) {}
                    }
                    break;
                }
                default: {
                    // The complement, cast back to char, is 0xFFFF minus the code, so 'A' (65)
                    // becomes 65470.
                    sb.append((char) (~c));
                    int tricky = keyTableD[0];
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Both arguments are cast before the listener is attached; a surface that is not a
     * SurfaceView, or a listener that is not a View.OnTouchListener, throws ClassCastException and
     * attaches nothing.
     */
    public static void setTouchListener(Object surface, Object listener) {
        ((SurfaceView) surface).setOnTouchListener((View.OnTouchListener) listener);
        int tricky = keyTableE[0];
        if (tricky >= 0) {
            int masked;
            do {
                masked = tricky & (0x1534cc9 ^ tricky);
                tricky = 42730260;
            } while (masked != 42730260);
            return;
        }
    }

    /**
     * Forwards code as the option category, key as the option name and value to
     * IjkMediaPlayer.setOption. The player must be an IjkMediaPlayer rather than any IMediaPlayer,
     * and key must be a String.
     */
    public static void setPlayerOption(Object player, int code, Object key, long value) {
        ((IjkMediaPlayer) player).setOption(code, (String) key, value);
        int tricky = keyTableF[0];
    }

    /**
     * Returns what Activity.checkSelfPermission gives, PackageManager.PERMISSION_GRANTED or
     * PERMISSION_DENIED, and passes that value through unchanged.
     */
    public static int checkPermission(Object activity, Object perm) {
        return ((Activity) activity).checkSelfPermission((String) perm);
    }

    /**
     * Starts ForceTV on the given port; the loop after the call breaks on its first pass, so it
     * runs at most once.
     */
    public static void startForceTv(Object force, int port) {
        ((ForceTV) force).start(port);
        for (int ligature = keyTableH[0]; ligature >= 0; ) {
            if (ligature % (ligature ^ 0x5edbe30) == 11814162) {
            }
            break;
        }
    }

    /**
     * The view must be a RelativeLayout; View.setBackground with a null drawable removes the
     * current background.
     */
    public static void setBackgroundDrawable(Object view, Object drawable) {
        ((RelativeLayout) view).setBackground((Drawable) drawable);
        int meander = keyTableI[0];
        if (meander >= 0) {
            int rest;
            do {
                rest = meander % (0x408e095 ^ meander);
                meander = 62629812;
            } while (rest != 62629812);
            return;
        }
    }

    /**
     * Reports whether the ChannelMenu's popup is on screen; the argument must be a ChannelMenu.
     */
    public static boolean checkState(Object popup) {
        return ((ChannelMenu) popup).isPopupShowing();
    }

    /**
     * Delegates to PlayerActivity.resumePlayer; the loop that follows exits on its first pass.
     */
    public static void resumePlayer(Object activity) {
        ((PlayerActivity) activity).resumePlayer();
        for (int ligature = keyTableO[0]; ligature >= 0; ) {
            if (ligature % (ligature ^ 0x10dab85) == 10420653) {
            }
            break;
        }
    }

    // Builds a string of length chars, each the short at offset + index XORed with key.
    public static String xorToString(short[] data, int offset, int length, int key) {
        // A negative length throws NegativeArraySizeException here; a length of 0 gives an empty
        // string.
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            // Reads data[offset] through data[offset + length - 1], so a range past the array's
            // end throws ArrayIndexOutOfBoundsException. A short is sign-extended before the XOR,
            // but the char cast keeps only 16 bits; for example, data {73, 72} with offset 0,
            // length 2 and key 1 gives 72 and 73, so the result is "HI".
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    /**
     * Returns MySettings.isReverseSwitchStyle for the given settings object, which must be a
     * MySettings.
     */
    public static boolean isReverseSwitch(Object settings) {
        return ((MySettings) settings).isReverseSwitchStyle();
    }

    /**
     * Delegates to PlayerActivity.refreshPlayer; the loop after the call breaks on its first pass.
     */
    public static void refreshPlayer(Object activity) {
        ((PlayerActivity) activity).refreshPlayer();
        for (int ligature = keyTableK[0]; ligature >= 0; ) {
            if (ligature % (ligature ^ 0x467e7d9) == 16322745) {
            }
            break;
        }
    }

    /**
     * Needs a GVideoPlayer and an IMediaPlayer.OnErrorListener; the listener is set before the key
     * table is read.
     */
    public static void setErrorListener(Object player, Object listener) {
        ((GVideoPlayer) player).setOnErrorListener((IMediaPlayer.OnErrorListener) listener);
        int ligature = keyTableL[0];
        if (ligature >= 0) {
            while (ligature % (0x315a229 ^ ligature) <= 0) {}
        }
    }

    /**
     * Accepts any IMediaPlayer implementation, unlike setPlayerOption, which needs an
     * IjkMediaPlayer.
     */
    public static void startPlayer(Object player) {
        ((IMediaPlayer) player).start();
	}
}
