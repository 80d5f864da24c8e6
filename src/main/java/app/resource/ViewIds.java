/*
 * Maps readable view identifier names to integer ids from the application's generated id class,
 * and holds a private routine that decodes a position-masked string. Each constant is a static
 * final field assigned once at class load. The decoding routine appends one character per input
 * character, with the mask chosen by index modulo four. Values read from decryptKeys feed only
 * loops and checks that never touch the builder, so the characters produced depend only on the
 * input.
 */
package app.resource;

import ansheng.tv.apk.R;

public final class ViewIds {
    /**
     * Each name copies the matching field of the generated id class. The numbered fields rise in
     * hex order but skip ranges, for example id0040 to id0047 between alertTitle and async, so a
     * new entry needs its actual generated field.
     */
    public static final int accessibility_action_clickable_span = R.id.id000b;
    /**
     * The custom action names are sorted as strings, so _10 through _19 come right after _1 and
     * before _2. The ids follow that order: action_19 is id0017 and action_2 is id0018.
     */
    public static final int accessibility_custom_action_0 = R.id.id000c;
    public static final int accessibility_custom_action_1 = R.id.id000d;
    public static final int accessibility_custom_action_10 = R.id.id000e;
    public static final int accessibility_custom_action_11 = R.id.id000f;
    public static final int accessibility_custom_action_12 = R.id.id0010;
    public static final int accessibility_custom_action_13 = R.id.id0011;
    public static final int accessibility_custom_action_14 = R.id.id0012;
    public static final int accessibility_custom_action_15 = R.id.id0013;
    public static final int accessibility_custom_action_16 = R.id.id0014;
    public static final int accessibility_custom_action_17 = R.id.id0015;
    public static final int accessibility_custom_action_18 = R.id.id0016;
    public static final int accessibility_custom_action_19 = R.id.id0017;
    public static final int accessibility_custom_action_2 = R.id.id0018;
    public static final int accessibility_custom_action_20 = R.id.id0019;
    public static final int accessibility_custom_action_21 = R.id.id001a;
    public static final int accessibility_custom_action_22 = R.id.id001b;
    public static final int accessibility_custom_action_23 = R.id.id001c;
    public static final int accessibility_custom_action_24 = R.id.id001d;
    public static final int accessibility_custom_action_25 = R.id.id001e;
    public static final int accessibility_custom_action_26 = R.id.id001f;
    public static final int accessibility_custom_action_27 = R.id.id0020;
    public static final int accessibility_custom_action_28 = R.id.id0021;
    public static final int accessibility_custom_action_29 = R.id.id0022;
    public static final int accessibility_custom_action_3 = R.id.id0023;
    public static final int accessibility_custom_action_30 = R.id.id0024;
    public static final int accessibility_custom_action_31 = R.id.id0025;
    public static final int accessibility_custom_action_4 = R.id.id0026;
    public static final int accessibility_custom_action_5 = R.id.id0027;
    public static final int accessibility_custom_action_6 = R.id.id0028;
    public static final int accessibility_custom_action_7 = R.id.id0029;
    public static final int accessibility_custom_action_8 = R.id.id002a;
    public static final int accessibility_custom_action_9 = R.id.id002b;
    /**
     * Action bar, action mode and menu view ids run contiguously from id002c to id0040. After that
     * the sequence has gaps.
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
    public static final int buttonPanel = R.id.id0055;
    public static final int checkbox = R.id.id005c;
    public static final int checked = R.id.id005d;
    public static final int chronometer = R.id.id005e;
    public static final int content = R.id.id0063;
    public static final int contentPanel = R.id.id0064;
    public static final int custom = R.id.id0066;
    public static final int customPanel = R.id.id0067;
    public static final int decor_content_parent = R.id.id006a;
    public static final int default_activity_button = R.id.id006b;
    public static final int dialog_button = R.id.id006e;
    public static final int edit_query = R.id.id007e;
    public static final int expand_activities_button = R.id.id0080;
    public static final int expanded_menu = R.id.id0081;
    public static final int forever = R.id.id0088;
    public static final int group_divider = R.id.id008c;
    public static final int home = R.id.id0090;
    public static final int icon = R.id.id0093;
    public static final int icon_group = R.id.id0094;
    public static final int image = R.id.id0099;
    public static final int info = R.id.id009c;
    public static final int italic = R.id.id00a0;
    public static final int line1 = R.id.id00b1;
    public static final int line3 = R.id.id00b2;
    public static final int listMode = R.id.id00b4;
    public static final int list_item = R.id.id00b5;
    public static final int message = R.id.id00cf;
    public static final int multiply = R.id.id00d3;
    public static final int none = R.id.id00d6;
    public static final int normal = R.id.id00d7;
    public static final int notification_background = R.id.id00d8;
    public static final int notification_main_column = R.id.id00d9;
    public static final int notification_main_column_container = R.id.id00da;
    public static final int off = R.id.id00db;
    public static final int on = R.id.id00dc;
    public static final int parentPanel = R.id.id00e0;
    public static final int progress_circular = R.id.id00e7;
    public static final int progress_horizontal = R.id.id00e8;
    public static final int radio = R.id.id00e9;
    public static final int right_icon = R.id.id00f2;
    public static final int right_side = R.id.id00f3;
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
    public static final int shortcut = R.id.id010a;
    public static final int spacer = R.id.id0111;
    public static final int split_action_bar = R.id.id0113;
    public static final int src_atop = R.id.id0117;
    public static final int src_in = R.id.id0118;
    public static final int src_over = R.id.id0119;
    public static final int submenuarrow = R.id.id0121;
    public static final int submit_area = R.id.id0122;
    public static final int tabMode = R.id.id0123;
    /**
     * Tag ids used for accessibility and key-event bookkeeping form a contiguous block, id0125
     * through id012c.
     */
    public static final int tag_accessibility_actions = R.id.id0125;
    public static final int tag_accessibility_clickable_spans = R.id.id0126;
    public static final int tag_accessibility_heading = R.id.id0127;
    public static final int tag_accessibility_pane_title = R.id.id0128;
    public static final int tag_screen_reader_focusable = R.id.id0129;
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
    public static final int topPanel = R.id.id0137;
    /**
     * The last four names jump from id0137 to id015d, another gap in the generated numbering.
     */
    public static final int unchecked = R.id.id015d;
    public static final int uniform = R.id.id015e;
    public static final int up = R.id.id015f;
    public static final int wrap_content = R.id.id0165;

    /**
     * Seeds read by fixed index in decryptString's branches: index 1 for position 0, index 2 for
     * position 1, index 3 for position 2 and index 0 for position 3. They never enter the
     * characters appended.
     */
    private static int[] decryptKeys = new int[]{90795149, 28739933, 23113977, 36060831};

    // Decodes a string masked per position (XOR for three positions, bitwise NOT for the fourth).
    private static String decryptString(String encrypted) {
        // Unlike the drawable variant, there is no outer restart loop here. The builder is created
        // once and every appended character stays in the result.
        StringBuilder sb = new StringBuilder();
        // A null argument throws NullPointerException on this call. An empty string gives an empty
        // array and an empty result.
        char[] chars = encrypted.toCharArray();

        for(int i = 0; i < chars.length; ++i) {
            // Positions 0, 4, 8 take the first mask, 1, 5, 9 the second, 2, 6, 10 the third and 3,
            // 7, 11 the NOT step. The output length therefore equals the input length.
            switch (i % 4) {
                case 0: {
                    // The char cast keeps the low 16 bits of the XOR, so the mask applied is
                    // 0xbe71. For example, input 0x0000 becomes 0xbe71, and XOR with the same mask
                    // reverses it.
                    sb.append((char)(chars[i] ^ 0x3be71));
                    int key = decryptKeys[1];
                    if (key >= 0) {
                        int check;
                        // The body runs at least once. After the first pass, key is overwritten
                        // with a constant, so any later pass works from that constant rather than
                        // the array value. The loop never touches the builder.
                        do {
                            check = key & (0x25cd7c6 ^ key);
                            key = 27396121;
                        } while (check != 27396121);
                    }
                    break;
                }
                case 1: {
                    // The effective 16-bit mask is 0xf31b, because the cast drops the constant's
                    // high bits.
                    sb.append((char)(chars[i] ^ 0x5847f31b));
                    int key = decryptKeys[2];
                    if (key >= 0) {
                        int check;
                        // This follows the same pattern as position 0. The first pass uses the
                        // array value and later passes use the constant just assigned. Nothing
                        // here reads or changes the builder.
                        do {
                            check = key % (0x134edaf ^ key);
                            key = 998305;
                        } while (check != 998305);
                    }
                    break;
                }
                case 2: {
                    // The mask surviving the char cast is 0xe61e. For example, input 0xe61e
                    // becomes 0x0000.
                    sb.append((char)(chars[i] ^ 0xfaee61e));
                    int key = decryptKeys[3];
                    break;
                }
                default: {
                    // NOT followed by the cast equals 0xFFFF minus the char. For example, 'A'
                    // (0x41) becomes 0xFFBE, and applying the same step to 0xFFBE gives back 0x41.
                    sb.append((char)(~chars[i]));
                    int key = decryptKeys[0];
                    if (key >= 0) {
                        // The loop has an empty body and only evaluates its condition, so it
                        // cannot change the characters already appended.
                        while (key % (0x580c106 ^ key) <= 0) {
                        }
                    }
                    break;
                }
            }
        }

        // Returns the decoded text, one character per input character with the masks applied in
        // position order.
        return sb.toString();
    }
}
