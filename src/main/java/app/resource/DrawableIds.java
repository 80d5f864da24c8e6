/*
 * Maps readable drawable names to integer resource identifiers taken from the application's
 * generated drawable class. It also holds a private routine that turns a position-masked string
 * back into text. Each constant is a static final field set once when the class loads. The
 * decoding routine reads the decryptKeys array only to steer its control flow. Every character it
 * appends depends solely on the matching input character and that character's index modulo four.
 */
package app.resource;

import androidx.media.R;

public final class DrawableIds {
    /**
     * Each constant copies the identifier of the same-purpose entry in the generated drawable
     * class, so callers can use a readable name instead of the numbered field. The numbered fields
     * run in hex order with gaps, for example draw0056 jumps to draw006c at the next constant.
     * Adding a name therefore means finding its actual generated field, not taking the next
     * number.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0001;
    public static final int abc_action_bar_item_background_material = ansheng.tv.apk.R.drawable.draw0002;
    public static final int abc_btn_borderless_material = ansheng.tv.apk.R.drawable.draw0003;
    public static final int abc_btn_check_material = ansheng.tv.apk.R.drawable.draw0004;
    public static final int abc_btn_check_material_anim = ansheng.tv.apk.R.drawable.draw0005;
    public static final int abc_btn_check_to_on_mtrl_000 = ansheng.tv.apk.R.drawable.draw0006;
    public static final int abc_btn_check_to_on_mtrl_015 = ansheng.tv.apk.R.drawable.draw0007;
    public static final int abc_btn_colored_material = ansheng.tv.apk.R.drawable.draw0008;
    public static final int abc_btn_default_mtrl_shape = ansheng.tv.apk.R.drawable.draw0009;
    public static final int abc_btn_radio_material = ansheng.tv.apk.R.drawable.draw000a;
    public static final int abc_btn_radio_material_anim = ansheng.tv.apk.R.drawable.draw000b;
    public static final int abc_btn_radio_to_on_mtrl_000 = ansheng.tv.apk.R.drawable.draw000c;
    public static final int abc_btn_radio_to_on_mtrl_015 = ansheng.tv.apk.R.drawable.draw000d;
    public static final int abc_btn_switch_to_on_mtrl_00001 = ansheng.tv.apk.R.drawable.draw000e;
    public static final int abc_btn_switch_to_on_mtrl_00012 = ansheng.tv.apk.R.drawable.draw000f;
    public static final int abc_cab_background_internal_bg = ansheng.tv.apk.R.drawable.draw0010;
    public static final int abc_cab_background_top_material = ansheng.tv.apk.R.drawable.draw0011;
    public static final int abc_cab_background_top_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0012;
    public static final int abc_control_background_material = ansheng.tv.apk.R.drawable.draw0013;
    public static final int abc_dialog_material_background = ansheng.tv.apk.R.drawable.draw0014;
    public static final int abc_edit_text_material = ansheng.tv.apk.R.drawable.draw0015;
    public static final int abc_ic_ab_back_material = ansheng.tv.apk.R.drawable.draw0016;
    public static final int abc_ic_arrow_drop_right_black_24dp = ansheng.tv.apk.R.drawable.draw0017;
    public static final int abc_ic_clear_material = ansheng.tv.apk.R.drawable.draw0018;
    public static final int abc_ic_commit_search_api_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0019;
    public static final int abc_ic_go_search_api_material = ansheng.tv.apk.R.drawable.draw001a;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = ansheng.tv.apk.R.drawable.draw001b;
    public static final int abc_ic_menu_cut_mtrl_alpha = ansheng.tv.apk.R.drawable.draw001c;
    public static final int abc_ic_menu_overflow_material = ansheng.tv.apk.R.drawable.draw001d;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = ansheng.tv.apk.R.drawable.draw001e;
    public static final int abc_ic_menu_selectall_mtrl_alpha = ansheng.tv.apk.R.drawable.draw001f;
    public static final int abc_ic_menu_share_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0020;
    public static final int abc_ic_search_api_material = ansheng.tv.apk.R.drawable.draw0021;
    public static final int abc_ic_star_black_16dp = ansheng.tv.apk.R.drawable.draw0022;
    public static final int abc_ic_star_black_36dp = ansheng.tv.apk.R.drawable.draw0023;
    public static final int abc_ic_star_black_48dp = ansheng.tv.apk.R.drawable.draw0024;
    public static final int abc_ic_star_half_black_16dp = ansheng.tv.apk.R.drawable.draw0025;
    public static final int abc_ic_star_half_black_36dp = ansheng.tv.apk.R.drawable.draw0026;
    public static final int abc_ic_star_half_black_48dp = ansheng.tv.apk.R.drawable.draw0027;
    public static final int abc_ic_voice_search_api_material = ansheng.tv.apk.R.drawable.draw0028;
    public static final int abc_item_background_holo_dark = ansheng.tv.apk.R.drawable.draw0029;
    public static final int abc_item_background_holo_light = ansheng.tv.apk.R.drawable.draw002a;
    public static final int abc_list_divider_material = ansheng.tv.apk.R.drawable.draw002b;
    public static final int abc_list_divider_mtrl_alpha = ansheng.tv.apk.R.drawable.draw002c;
    public static final int abc_list_focused_holo = ansheng.tv.apk.R.drawable.draw002d;
    public static final int abc_list_longpressed_holo = ansheng.tv.apk.R.drawable.draw002e;
    public static final int abc_list_pressed_holo_dark = ansheng.tv.apk.R.drawable.draw002f;
    public static final int abc_list_pressed_holo_light = ansheng.tv.apk.R.drawable.draw0030;
    public static final int abc_list_selector_background_transition_holo_dark = ansheng.tv.apk.R.drawable.draw0031;
    public static final int abc_list_selector_background_transition_holo_light = ansheng.tv.apk.R.drawable.draw0032;
    public static final int abc_list_selector_disabled_holo_dark = ansheng.tv.apk.R.drawable.draw0033;
    public static final int abc_list_selector_disabled_holo_light = ansheng.tv.apk.R.drawable.draw0034;
    public static final int abc_list_selector_holo_dark = ansheng.tv.apk.R.drawable.draw0035;
    public static final int abc_list_selector_holo_light = ansheng.tv.apk.R.drawable.draw0036;
    public static final int abc_menu_hardkey_panel_mtrl_mult = ansheng.tv.apk.R.drawable.draw0037;
    public static final int abc_popup_background_mtrl_mult = ansheng.tv.apk.R.drawable.draw0038;
    public static final int abc_ratingbar_indicator_material = ansheng.tv.apk.R.drawable.draw0039;
    public static final int abc_ratingbar_material = ansheng.tv.apk.R.drawable.draw003a;
    public static final int abc_ratingbar_small_material = ansheng.tv.apk.R.drawable.draw003b;
    public static final int abc_scrubber_control_off_mtrl_alpha = ansheng.tv.apk.R.drawable.draw003c;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = ansheng.tv.apk.R.drawable.draw003d;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = ansheng.tv.apk.R.drawable.draw003e;
    public static final int abc_scrubber_primary_mtrl_alpha = ansheng.tv.apk.R.drawable.draw003f;
    public static final int abc_scrubber_track_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0040;
    public static final int abc_seekbar_thumb_material = ansheng.tv.apk.R.drawable.draw0041;
    public static final int abc_seekbar_tick_mark_material = ansheng.tv.apk.R.drawable.draw0042;
    public static final int abc_seekbar_track_material = ansheng.tv.apk.R.drawable.draw0043;
    public static final int abc_spinner_mtrl_am_alpha = ansheng.tv.apk.R.drawable.draw0044;
    public static final int abc_spinner_textfield_background_material = ansheng.tv.apk.R.drawable.draw0045;
    public static final int abc_switch_thumb_material = ansheng.tv.apk.R.drawable.draw0046;
    public static final int abc_switch_track_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0047;
    public static final int abc_tab_indicator_material = ansheng.tv.apk.R.drawable.draw0048;
    public static final int abc_tab_indicator_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0049;
    public static final int abc_text_cursor_material = ansheng.tv.apk.R.drawable.draw004a;
    public static final int abc_text_select_handle_left_mtrl_dark = ansheng.tv.apk.R.drawable.draw004b;
    public static final int abc_text_select_handle_left_mtrl_light = ansheng.tv.apk.R.drawable.draw004c;
    public static final int abc_text_select_handle_middle_mtrl_dark = ansheng.tv.apk.R.drawable.draw004d;
    public static final int abc_text_select_handle_middle_mtrl_light = ansheng.tv.apk.R.drawable.draw004e;
    public static final int abc_text_select_handle_right_mtrl_dark = ansheng.tv.apk.R.drawable.draw004f;
    public static final int abc_text_select_handle_right_mtrl_light = ansheng.tv.apk.R.drawable.draw0050;
    public static final int abc_textfield_activated_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0051;
    public static final int abc_textfield_default_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0052;
    public static final int abc_textfield_search_activated_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0053;
    public static final int abc_textfield_search_default_mtrl_alpha = ansheng.tv.apk.R.drawable.draw0054;
    public static final int abc_textfield_search_material = ansheng.tv.apk.R.drawable.draw0055;
    public static final int abc_vector_test = ansheng.tv.apk.R.drawable.draw0056;
    /**
     * Checkbox and radio button drawables start a new run of generated fields, from draw006c up to
     * draw0073, with no entries in between skipped.
     */
    public static final int btn_checkbox_checked_mtrl = ansheng.tv.apk.R.drawable.draw006c;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = ansheng.tv.apk.R.drawable.draw006d;
    public static final int btn_checkbox_unchecked_mtrl = ansheng.tv.apk.R.drawable.draw006e;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = ansheng.tv.apk.R.drawable.draw006f;
    public static final int btn_radio_off_mtrl = ansheng.tv.apk.R.drawable.draw0070;
    public static final int btn_radio_off_to_on_mtrl_animation = ansheng.tv.apk.R.drawable.draw0071;
    public static final int btn_radio_on_mtrl = ansheng.tv.apk.R.drawable.draw0072;
    public static final int btn_radio_on_to_off_mtrl_animation = ansheng.tv.apk.R.drawable.draw0073;
    /**
     * Notification-related drawables occupy another block, draw0080 through draw008b, followed by
     * the two tooltip frames at draw008c and draw008d.
     */
    public static final int notification_action_background = ansheng.tv.apk.R.drawable.draw0080;
    public static final int notification_bg = ansheng.tv.apk.R.drawable.draw0081;
    public static final int notification_bg_low = ansheng.tv.apk.R.drawable.draw0082;
    public static final int notification_bg_low_normal = ansheng.tv.apk.R.drawable.draw0083;
    public static final int notification_bg_low_pressed = ansheng.tv.apk.R.drawable.draw0084;
    public static final int notification_bg_normal = ansheng.tv.apk.R.drawable.draw0085;
    public static final int notification_bg_normal_pressed = ansheng.tv.apk.R.drawable.draw0086;
    public static final int notification_icon_background = ansheng.tv.apk.R.drawable.draw0087;
    public static final int notification_template_icon_bg = ansheng.tv.apk.R.drawable.draw0088;
    public static final int notification_template_icon_low_bg = ansheng.tv.apk.R.drawable.draw0089;
    public static final int notification_tile_bg = ansheng.tv.apk.R.drawable.draw008a;
    public static final int notify_panel_notification_icon_bg = ansheng.tv.apk.R.drawable.draw008b;
    public static final int tooltip_frame_dark = ansheng.tv.apk.R.drawable.draw008c;
    public static final int tooltip_frame_light = ansheng.tv.apk.R.drawable.draw008d;

    /**
     * Seeds for the control-flow checks in decryptString, read by fixed index (1, 2, 3 and 0 for
     * positions 0, 1, 2 and 3). None of these values is ever combined with an input character, so
     * changing them cannot alter which characters are produced. Changing them can only alter which
     * branches run.
     */
    private static int[] decryptKeys = new int[]{30470158, 9017595, 20789229, 30449594};

    // Decodes a string masked per position (XOR for three positions, bitwise NOT for the fourth).
    private static String decryptString(String encrypted) {
        // The label lets a branch jump back here with continue restart. Because the builder and
        // the character array are both declared inside this loop, a jump discards every character
        // built so far and decoding begins again at index 0.
        restart:
        while (true) {
            StringBuilder sb = new StringBuilder();
            // A null argument throws NullPointerException on this call, before anything is
            // appended. The array is rebuilt from the same input on each pass of the outer loop.
            char[] chars = encrypted.toCharArray();

            // One output character is appended per input character, so the result has exactly the
            // input's length. An empty input skips the loop and returns an empty string.
            for(int i = 0; i < chars.length; ++i) {
                // The index modulo four picks the mask, so positions 0, 4, 8 use the first mask,
                // 1, 5, 9 the second, 2, 6, 10 the third and 3, 7, 11 the fourth. A four-character
                // input uses each mask once.
                switch (i % 4) {
                    case 0: {
                        // The XOR yields an int, and the char cast keeps only its low 16 bits, so
                        // the mask actually applied is 0x6764. For example, an input char 0x0000
                        // becomes 0x6764. Because XOR undoes itself, XOR with this mask also
                        // produces the masked form.
                        sb.append((char)(chars[i] ^ 0x46764));
                        int key = decryptKeys[1];
                        break;
                    }
                    case 1: {
                        // Only the low 16 bits survive the cast, so the effective mask is 0xb8e5.
                        // For example, input 0xb8e5 becomes 0x0000.
                        sb.append((char)(chars[i] ^ 0x5881b8e5));
                        int key = decryptKeys[2];
                        if (key >= 0 && key % (0xaef2b1 ^ key) == 20789229) {
                        }
                        break;
                    }
                    case 2: {
                        // The effective 16-bit mask is 0x01db. The high bits of the constant are
                        // dropped by the char cast.
                        sb.append((char)(chars[i] ^ 0xbac701db));
                        int key = decryptKeys[3];
                        // When this check holds, the outer loop starts over from index 0 with a
                        // fresh builder. Characters already appended for this input are thrown
                        // away.
                        if (key >= 0 && key % (0x35d880e ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        // The bitwise NOT gives an int, and the cast keeps the low 16 bits, which
                        // equals 0xFFFF minus the char. For example, 'A' (0x41) becomes 0xFFBE,
                        // and applying the step again restores 0x41.
                        sb.append((char)(~chars[i]));
                        int key = decryptKeys[0];
                        // This uses the same restart rule as position 2. A passing check drops all
                        // output built so far and decodes again from the first character.
                        if (key >= 0 && (key & (0x22a66db ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }

            // Reached only once the for loop has covered every character without a restart, so the
            // returned text always has the input's length.
            return sb.toString();
        }
    }
}
