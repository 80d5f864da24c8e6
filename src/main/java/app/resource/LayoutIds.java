/*
 * Gives readable names to generated layout resource ids: each public constant copies one R.layout
 * value when the class loads, so callers can refer to a layout by a descriptive name. A private
 * string decoder, driven by a small table of guard numbers, sits beside the constants and is not
 * used by any of their initialisers.
 */
package app.resource;

import ansheng.tv.apk.R;

public final class LayoutIds
{
	/**
	 * Read by decode in rotation: index 1 at position 0, index 2 at position 1, index 3 at
	 * position 2 and index 0 at position 3. These values decide which checks pass; they never
	 * change which characters are appended.
	 */
	private static final int[] guards = new int[] { 69067292, 78278817, 96169785, 28618026 };

	// Decodes a string masked per position with XOR keys and bitwise NOT.
	@SuppressWarnings("unused")
	private static String decode(String arg)
	{
		// A passing check at position 0 jumps back here and rebuilds the output from a fresh
		// builder, so characters appended earlier are discarded rather than duplicated.
		restart:
		while (true)
		{
			char[] chars;
			int i;
			int value;
			int guard;

			StringBuilder builder = new StringBuilder();
			chars = arg.toCharArray();

			for (i = 0; i < chars.length; i++)
			{
				// The position modulo 4 picks the transform: positions 0, 1 and 2 XOR with their
				// own key, and position 3 takes the bitwise complement. An eight-character input
				// therefore uses each transform twice.
				switch (i % 4)
				{
					case 0:
					{
						value = chars[i] ^ 0x336f1;
						// The cast keeps only the low 16 bits of the int result, so the upper bits
						// of a wide key never reach the output.
						builder.append((char)value);

						guard = guards[1];
						if (guard >= 0 && guard % (0x38c1f02 ^ guard) == 0)
							continue restart;
						break;
					}
					case 1:
					{
						value = chars[i] ^ 0x581b7221;
						builder.append((char)value);

						guard = guards[2];
						if (guard >= 0)
						{
							while ((guard & (0x2291431 ^ guard)) <= 0) {}
						}
						break;
					}
					case 2:
					{
						value = chars[i] ^ 0x1a8b802d;
						builder.append((char)value);

						guard = guards[3];
						if (guard >= 0)
						{
							while ((guard & (0x4f83f2f ^ guard)) <= 0) {}
						}
						break;
					}
					default:
					{
						// Example: 'A' (0x41) becomes 0xFFFFFFBE as an int and 0xFFBE after the
						// cast to char. Applying ~ again restores 0x41, so this step is its own
						// inverse, like the XOR steps.
						value = ~chars[i];
						builder.append((char)value);

						guard = guards[0];
						if (guard >= 0)
						{
							int check;
							// The first pass tests the stored guard. The body then overwrites
							// guard with the constant, so every later pass tests that constant,
							// and the loop ends once the computed check equals it.
							do
							{
								check = guard & (0x1fcc2a5 ^ guard);
								guard = 67182616;
							}
							while (check != 67182616);
						}
						break;
					}
				}
			}
			// An empty input skips the loop and yields an empty string. A null input throws
			// NullPointerException at toCharArray.
			return builder.toString();
		}
	}

	
	/**
	 * The hexadecimal suffixes are not contiguous: for example, abc_tooltip uses 001b while
	 * custom_dialog uses 0021, so neighbours in this list need not be neighbours in R.layout.
	 */
	public static final int	abc_action_bar_title_item = R.layout.layout0000;
	public static final int	abc_action_bar_up_container = R.layout.layout0001;
	public static final int	abc_action_menu_item_layout = R.layout.layout0002;
	public static final int	abc_action_menu_layout = R.layout.layout0003;
	public static final int	abc_action_mode_bar = R.layout.layout0004;
	public static final int	abc_action_mode_close_item_material = R.layout.layout0005;
	public static final int	abc_activity_chooser_view = R.layout.layout0006;
	public static final int	abc_activity_chooser_view_list_item = R.layout.layout0007;
	public static final int	abc_alert_dialog_button_bar_material = R.layout.layout0008;
	public static final int	abc_alert_dialog_material = R.layout.layout0009;
	public static final int	abc_alert_dialog_title_material = R.layout.layout000a;
	public static final int	abc_cascading_menu_item_layout = R.layout.layout000b;
	public static final int	abc_dialog_title_material = R.layout.layout000c;
	public static final int	abc_expanded_menu_layout = R.layout.layout000d;
	public static final int	abc_list_menu_item_checkbox = R.layout.layout000e;
	public static final int	abc_list_menu_item_icon = R.layout.layout000f;
	public static final int	abc_list_menu_item_layout = R.layout.layout0010;
	public static final int	abc_list_menu_item_radio = R.layout.layout0011;
	public static final int	abc_popup_menu_header_item_layout = R.layout.layout0012;
	public static final int	abc_popup_menu_item_layout = R.layout.layout0013;
	public static final int	abc_screen_content_include = R.layout.layout0014;
	public static final int	abc_screen_simple = R.layout.layout0015;
	public static final int	abc_screen_simple_overlay_action_mode = R.layout.layout0016;
	public static final int	abc_screen_toolbar = R.layout.layout0017;
	public static final int	abc_search_dropdown_item_icons_2line = R.layout.layout0018;
	public static final int	abc_search_view = R.layout.layout0019;
	public static final int	abc_select_dialog_material = R.layout.layout001a;
	public static final int	abc_tooltip = R.layout.layout001b;
	public static final int	custom_dialog = R.layout.layout0021;
	public static final int	notification_action = R.layout.layout002c;
	public static final int	notification_action_tombstone = R.layout.layout002d;
	public static final int	notification_template_custom_big = R.layout.layout002e;
	public static final int	notification_template_icon_group = R.layout.layout002f;
	public static final int	notification_template_part_chronometer = R.layout.layout0030;
	public static final int	notification_template_part_time = R.layout.layout0031;
	public static final int	select_dialog_item_material = R.layout.layout0033;
	public static final int	select_dialog_multichoice_material = R.layout.layout0034;
	public static final int	select_dialog_singlechoice_material = R.layout.layout0035;
	public static final int	support_simple_spinner_dropdown_item = R.layout.layout0039;
}
