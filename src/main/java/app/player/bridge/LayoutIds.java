/*
 * Gives readable names to generated layout resources: each field copies the value of one R.layout
 * entry, so other code can refer to a layout by a descriptive name. A private routine also turns a
 * string into another one, one char at a time, with a rule that cycles every four positions.
 */
package app.player.bridge;

import ansheng.tv.apk.R;

public final class LayoutIds {

    /**
     * The suffixes are hex and mostly run in order.
     */
    public static final int abc_action_bar_title_item = R.layout.layout0000;
    public static final int abc_action_bar_up_container = R.layout.layout0001;
    public static final int abc_action_menu_item_layout = R.layout.layout0002;
    public static final int abc_action_menu_layout = R.layout.layout0003;
    public static final int abc_action_mode_bar = R.layout.layout0004;
    public static final int abc_action_mode_close_item_material = R.layout.layout0005;
    public static final int abc_activity_chooser_view = R.layout.layout0006;
    public static final int abc_activity_chooser_view_list_item = R.layout.layout0007;
    public static final int abc_alert_dialog_button_bar_material = R.layout.layout0008;
    public static final int abc_alert_dialog_material = R.layout.layout0009;
    public static final int abc_alert_dialog_title_material = R.layout.layout000a;
    public static final int abc_cascading_menu_item_layout = R.layout.layout000b;
    public static final int abc_dialog_title_material = R.layout.layout000c;
    public static final int abc_expanded_menu_layout = R.layout.layout000d;
    public static final int abc_list_menu_item_checkbox = R.layout.layout000e;
    public static final int abc_list_menu_item_icon = R.layout.layout000f;
    public static final int abc_list_menu_item_layout = R.layout.layout0010;
    public static final int abc_list_menu_item_radio = R.layout.layout0011;
    public static final int abc_popup_menu_header_item_layout = R.layout.layout0012;
    public static final int abc_popup_menu_item_layout = R.layout.layout0013;
    public static final int abc_screen_content_include = R.layout.layout0014;
    public static final int abc_screen_simple = R.layout.layout0015;
    public static final int abc_screen_simple_overlay_action_mode = R.layout.layout0016;
    public static final int abc_screen_toolbar = R.layout.layout0017;
    public static final int abc_search_dropdown_item_icons_2line = R.layout.layout0018;
    public static final int abc_search_view = R.layout.layout0019;
    public static final int abc_select_dialog_material = R.layout.layout001a;
    public static final int abc_tooltip = R.layout.layout001b;
    /**
     * Only some generated layouts get a name here; the suffixes jump from 001b to 0024, so the
     * entries in between have no field.
     */
    public static final int isb_indicator = R.layout.layout0024;
    public static final int notification_action = R.layout.layout002c;
    public static final int notification_action_tombstone = R.layout.layout002d;
    public static final int notification_template_custom_big = R.layout.layout002e;
    public static final int notification_template_icon_group = R.layout.layout002f;
    public static final int notification_template_part_chronometer = R.layout.layout0030;
    public static final int notification_template_part_time = R.layout.layout0031;
    public static final int select_dialog_item_material = R.layout.layout0033;
    public static final int select_dialog_multichoice_material = R.layout.layout0034;
    public static final int select_dialog_singlechoice_material = R.layout.layout0035;
    public static final int support_simple_spinner_dropdown_item = R.layout.layout0039;
    /**
     * Entries are read only inside decode, into locals that feed the extra checks in each branch;
     * no entry ever reaches an output char.
     */
    private static int[] keyTable = new int[]{79629692, 73265853, 23979916, 6247660};

    // Each char is XORed with a key or inverted, chosen by its position modulo 4.
    private static String decode(String enc) {
        // An empty input skips the loop and returns an empty string; a null input throws
        // NullPointerException at the first toCharArray call.
        StringBuilder sb = new StringBuilder();
        // toCharArray builds a fresh copy on every call, but its length never changes, so the loop
        // runs once per input char.
        for (int i = 0; i < enc.toCharArray().length; i++) {
            char c = enc.toCharArray()[i];
            // Position cycles through the four cases, so for "abcde" the chars at indexes 0 to 3
            // each take a different branch and the char at index 4 goes back to case 0.
            switch (i%4) {
                case 0: {
                    sb.append((char) (c^ 240310));
                    int tricky = keyTable[1];
                    if (tricky >= 0 && tricky % (51697943 ^ tricky) == 73265853) {
                    }
                    break;
                }
                case 1: {
                    sb.append((char) (c ^ 1480961188));
                    int tricky = keyTable[2];
                    if (tricky >= 0) {
                        while (tricky % (14049781 ^ tricky) <= 0) {}
                    }
                    break;
                }
                case 2: {
                    // XOR with a long constant widens the char to long; the char cast keeps only
                    // the low 16 bits.
                    sb.append((char) (c ^ 3904263640L));
                    int tricky = keyTable[3];
                    if (tricky >= 0 && tricky % (91601307 ^ tricky) == 6247660) {
                    }
                    break;
                }
                default: {
                    // The complement of a char, cast back, equals 0xFFFF minus its code, so 'A'
                    // (65) becomes 65470.
                    sb.append((char) (~c));
                    int tricky = keyTable[0];
                    break;
                }
            }
        }
        return sb.toString();
    }
}
