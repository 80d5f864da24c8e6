/*
 * Gives readable names to the app's generated R.drawable ids. The class holds only static state:
 * one int field per drawable, all assigned in one static initializer, plus a four-entry seeds
 * array that the private decodeNames helper reads. decodeNames rewrites a string character by
 * character, cycling through three XOR masks and a bitwise NOT by position, and one of its seed
 * checks can send it back to the start of the string. There is no instance state, and the id
 * fields are final, so nothing changes them after class initialization.
 */
package app.player.bridge;

import ansheng.tv.apk.R;

/**
 * Drawable ids used by the seek bar.
 */
public final class DrawableIds {
    /**
     * Each id field is a blank final set only in the static block, so it is not a compile-time
     * constant: it cannot be a case label in a switch, and other classes do not inline it, so each
     * read returns the value R held when this class was initialized.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material;
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_to_on_mtrl_000;
    public static final int abc_btn_check_to_on_mtrl_015;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_to_on_mtrl_000;
    public static final int abc_btn_radio_to_on_mtrl_015;
    public static final int abc_btn_switch_to_on_mtrl_00001;
    public static final int abc_btn_switch_to_on_mtrl_00012;
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material;
    public static final int abc_ic_arrow_drop_right_black_24dp;
    public static final int abc_ic_clear_material;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material;
    public static final int abc_ic_star_black_16dp;
    public static final int abc_ic_star_black_36dp;
    public static final int abc_ic_star_black_48dp;
    public static final int abc_ic_star_half_black_16dp;
    public static final int abc_ic_star_half_black_36dp;
    public static final int abc_ic_star_half_black_48dp;
    public static final int abc_ic_voice_search_api_material;
    public static final int abc_item_background_holo_dark;
    public static final int abc_item_background_holo_light;
    public static final int abc_list_divider_material;
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo;
    public static final int abc_list_longpressed_holo;
    public static final int abc_list_pressed_holo_dark;
    public static final int abc_list_pressed_holo_light;
    public static final int abc_list_selector_background_transition_holo_dark;
    public static final int abc_list_selector_background_transition_holo_light;
    public static final int abc_list_selector_disabled_holo_dark;
    public static final int abc_list_selector_disabled_holo_light;
    public static final int abc_list_selector_holo_dark;
    public static final int abc_list_selector_holo_light;
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha;
    public static final int abc_scrubber_control_to_pressed_mtrl_000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005;
    public static final int abc_scrubber_primary_mtrl_alpha;
    public static final int abc_scrubber_track_mtrl_alpha;
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha;
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    public static final int abc_vector_test;
    /**
     * The isb_ fields start a second run of suffixes, from draw007d onward, well past the abc_ run
     * that ends at draw0056.
     */
    public static final int isb_indicator_rounded_corners;
    public static final int isb_indicator_square_corners;
    public static final int notification_action_background;
    public static final int notification_bg;
    public static final int notification_bg_low;
    public static final int notification_bg_low_normal;
    public static final int notification_bg_low_pressed;
    public static final int notification_bg_normal;
    public static final int notification_bg_normal_pressed;
    public static final int notification_icon_background;
    public static final int notification_template_icon_bg;
    public static final int notification_template_icon_low_bg;
    public static final int notification_tile_bg;
    public static final int notify_panel_notification_icon_bg;
    public static final int tooltip_frame_dark;
    public static final int tooltip_frame_light;
    /**
     * Read only by decodeNames, one entry per position case; it is filled as the last statement of
     * the static block, after every id field.
     */
    private static int[] seeds;
    
    static {
        // Every value is an entry of the app's R.drawable, in name order. Reading any field of
        // DrawableIds runs this whole block once, which also loads R.
        abc_ab_share_pack_mtrl_alpha = R.drawable.draw0001;
        abc_action_bar_item_background_material = R.drawable.draw0002;
        abc_btn_borderless_material = R.drawable.draw0003;
        abc_btn_check_material = R.drawable.draw0004;
        // The suffixes are not contiguous: no field here reads draw0005, and draw000b is skipped
        // further on, so a field's place in this list does not give its R suffix by counting.
        abc_btn_check_to_on_mtrl_000 = R.drawable.draw0006;
        abc_btn_check_to_on_mtrl_015 = R.drawable.draw0007;
        abc_btn_colored_material = R.drawable.draw0008;
        abc_btn_default_mtrl_shape = R.drawable.draw0009;
        abc_btn_radio_material = R.drawable.draw000a;
        abc_btn_radio_to_on_mtrl_000 = R.drawable.draw000c;
        abc_btn_radio_to_on_mtrl_015 = R.drawable.draw000d;
        abc_btn_switch_to_on_mtrl_00001 = R.drawable.draw000e;
        abc_btn_switch_to_on_mtrl_00012 = R.drawable.draw000f;
        abc_cab_background_internal_bg = R.drawable.draw0010;
        abc_cab_background_top_material = R.drawable.draw0011;
        abc_cab_background_top_mtrl_alpha = R.drawable.draw0012;
        abc_control_background_material = R.drawable.draw0013;
        abc_dialog_material_background = R.drawable.draw0014;
        abc_edit_text_material = R.drawable.draw0015;
        abc_ic_ab_back_material = R.drawable.draw0016;
        abc_ic_arrow_drop_right_black_24dp = R.drawable.draw0017;
        abc_ic_clear_material = R.drawable.draw0018;
        abc_ic_commit_search_api_mtrl_alpha = R.drawable.draw0019;
        abc_ic_go_search_api_material = R.drawable.draw001a;
        abc_ic_menu_copy_mtrl_am_alpha = R.drawable.draw001b;
        abc_ic_menu_cut_mtrl_alpha = R.drawable.draw001c;
        abc_ic_menu_overflow_material = R.drawable.draw001d;
        abc_ic_menu_paste_mtrl_am_alpha = R.drawable.draw001e;
        abc_ic_menu_selectall_mtrl_alpha = R.drawable.draw001f;
        abc_ic_menu_share_mtrl_alpha = R.drawable.draw0020;
        abc_ic_search_api_material = R.drawable.draw0021;
        abc_ic_star_black_16dp = R.drawable.draw0022;
        abc_ic_star_black_36dp = R.drawable.draw0023;
        abc_ic_star_black_48dp = R.drawable.draw0024;
        abc_ic_star_half_black_16dp = R.drawable.draw0025;
        abc_ic_star_half_black_36dp = R.drawable.draw0026;
        abc_ic_star_half_black_48dp = R.drawable.draw0027;
        abc_ic_voice_search_api_material = R.drawable.draw0028;
        abc_item_background_holo_dark = R.drawable.draw0029;
        abc_item_background_holo_light = R.drawable.draw002a;
        abc_list_divider_material = R.drawable.draw002b;
        abc_list_divider_mtrl_alpha = R.drawable.draw002c;
        abc_list_focused_holo = R.drawable.draw002d;
        abc_list_longpressed_holo = R.drawable.draw002e;
        abc_list_pressed_holo_dark = R.drawable.draw002f;
        abc_list_pressed_holo_light = R.drawable.draw0030;
        abc_list_selector_background_transition_holo_dark = R.drawable.draw0031;
        abc_list_selector_background_transition_holo_light = R.drawable.draw0032;
        abc_list_selector_disabled_holo_dark = R.drawable.draw0033;
        abc_list_selector_disabled_holo_light = R.drawable.draw0034;
        abc_list_selector_holo_dark = R.drawable.draw0035;
        abc_list_selector_holo_light = R.drawable.draw0036;
        abc_menu_hardkey_panel_mtrl_mult = R.drawable.draw0037;
        abc_popup_background_mtrl_mult = R.drawable.draw0038;
        abc_ratingbar_indicator_material = R.drawable.draw0039;
        abc_ratingbar_material = R.drawable.draw003a;
        abc_ratingbar_small_material = R.drawable.draw003b;
        abc_scrubber_control_off_mtrl_alpha = R.drawable.draw003c;
        abc_scrubber_control_to_pressed_mtrl_000 = R.drawable.draw003d;
        abc_scrubber_control_to_pressed_mtrl_005 = R.drawable.draw003e;
        abc_scrubber_primary_mtrl_alpha = R.drawable.draw003f;
        abc_scrubber_track_mtrl_alpha = R.drawable.draw0040;
        abc_seekbar_thumb_material = R.drawable.draw0041;
        abc_seekbar_tick_mark_material = R.drawable.draw0042;
        abc_seekbar_track_material = R.drawable.draw0043;
        abc_spinner_mtrl_am_alpha = R.drawable.draw0044;
        abc_spinner_textfield_background_material = R.drawable.draw0045;
        abc_switch_thumb_material = R.drawable.draw0046;
        abc_switch_track_mtrl_alpha = R.drawable.draw0047;
        abc_tab_indicator_material = R.drawable.draw0048;
        abc_tab_indicator_mtrl_alpha = R.drawable.draw0049;
        abc_text_cursor_material = R.drawable.draw004a;
        abc_text_select_handle_left_mtrl_dark = R.drawable.draw004b;
        abc_text_select_handle_left_mtrl_light = R.drawable.draw004c;
        abc_text_select_handle_middle_mtrl_dark = R.drawable.draw004d;
        abc_text_select_handle_middle_mtrl_light = R.drawable.draw004e;
        abc_text_select_handle_right_mtrl_dark = R.drawable.draw004f;
        abc_text_select_handle_right_mtrl_light = R.drawable.draw0050;
        abc_textfield_activated_mtrl_alpha = R.drawable.draw0051;
        abc_textfield_default_mtrl_alpha = R.drawable.draw0052;
        abc_textfield_search_activated_mtrl_alpha = R.drawable.draw0053;
        abc_textfield_search_default_mtrl_alpha = R.drawable.draw0054;
        abc_textfield_search_material = R.drawable.draw0055;
        abc_vector_test = R.drawable.draw0056;
        // The suffixes jump here from draw0056 to draw007d.
        isb_indicator_rounded_corners = R.drawable.draw007d;
        isb_indicator_square_corners = R.drawable.draw007e;
        // draw007f is skipped between the isb_ and notification_ fields.
        notification_action_background = R.drawable.draw0080;
        notification_bg = R.drawable.draw0081;
        notification_bg_low = R.drawable.draw0082;
        notification_bg_low_normal = R.drawable.draw0083;
        notification_bg_low_pressed = R.drawable.draw0084;
        notification_bg_normal = R.drawable.draw0085;
        notification_bg_normal_pressed = R.drawable.draw0086;
        notification_icon_background = R.drawable.draw0087;
        notification_template_icon_bg = R.drawable.draw0088;
        notification_template_icon_low_bg = R.drawable.draw0089;
        notification_tile_bg = R.drawable.draw008a;
        notify_panel_notification_icon_bg = R.drawable.draw008b;
        tooltip_frame_dark = R.drawable.draw008c;
        tooltip_frame_light = R.drawable.draw008d;
        // Each of the four entries is read by a different position case of decodeNames, so the
        // array must keep at least four entries or decoding throws ArrayIndexOutOfBoundsException.
        DrawableIds.seeds = new int[] { 25679830, 6576302, 15335997, 88877276 };
    }
    /**
     * Returns a string of the same length as text, each character replaced by a transform chosen
     * by position: index % 4 of 0, 1 or 2 XORs with a fixed mask, and 3 takes the bitwise NOT.
     * Each transform is its own inverse, so passing the result back in at the same positions
     * yields the original text. Empty text returns an empty string; null text throws
     * NullPointerException at toCharArray.
     */
    private static String decodeNames(String text) {
        // The labeled loop lets the seed check in the default case discard all output so far and
        // start again from index 0.
        restart:
        while (true) {
            // A fresh builder on each pass means a restart never keeps partial output from the
            // earlier attempt.
            StringBuilder result = new StringBuilder();
            char[] chars = text.toCharArray();
            int index = 0;
            while(true) {
                if(index >= chars.length) {
                    break;
                }
                // Positions cycle through the four cases: indices 0, 4 and 8 take case 0, while
                // indices 3, 7 and 11 take the default.
                switch(index % 4) {
                    case 0: 
                        // The XOR is done on int and cast back to char, so only the low 16 bits of
                        // the mask, 0x504a, reach the result; for example 'A' (0x41) becomes
                        // 0x500b.
                        result.append(((char)(chars[index] ^ 0x4504a)));
                        // Whatever these seed checks find, case 0 ends with break, so index still
                        // advances by one and the appended character stands.
                        if(DrawableIds.seeds[1] < 0) {
                            break;
                        }

                        int first = DrawableIds.seeds[1];
                        if((first % (first ^ 0x1b57c5)) != 6576302) {
                            break;
                        }

                        break;
                    case 1: 
                        // The same cast rule holds: only the low 16 bits of this mask, 0xffa9,
                        // affect the character.
                        result.append(((char)(chars[index] ^ 0x587effa9)));
                        if(DrawableIds.seeds[2] < 0) {
                            break;
                        }

                        int second = DrawableIds.seeds[2];
                        // x % (x ^ k) throws ArithmeticException if the seed equals the mask,
                        // because the divisor is then zero; otherwise both outcomes leave the
                        // switch.
                        if((second % (second ^ 0x5c28ee8)) != 15335997) {
                            break;
                        }

                        break;
                    case 2: 
                        // This int literal has its sign bit set, so it is negative, but the char
                        // cast still keeps only its low 16 bits, 0xf475.
                        result.append(((char)(chars[index] ^ 0xb8a1f475)));
                        int third = DrawableIds.seeds[3];
                        break;
                    default: 
                        // ~ promotes the char to int and flips all 32 bits; the cast keeps the low
                        // 16, so 'A' (0x0041) becomes 0xFFBE.
                        result.append(((char)(~chars[index])));
                        // A negative seeds[0] skips the restart check entirely.
                        if(DrawableIds.seeds[0] < 0) {
                            break;
                        }

                        // seeds[0] & (seeds[0] ^ mask) equals seeds[0] & ~mask, which is zero only
                        // when every set bit of seeds[0] is also set in the mask; in that case the
                        // whole pass restarts from index 0.
                        if((DrawableIds.seeds[0] & (DrawableIds.seeds[0] ^ 0x224f016)) == 0) {
                            continue restart;
                        }

                        break;
                }

                // Reached after every case except a restart, which jumps past this increment.
                ++index;
            }

            return result.toString();
        }
    }
}
