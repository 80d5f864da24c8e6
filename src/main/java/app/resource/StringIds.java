/*
 * Gives readable names to generated string resource ids: every public constant copies one R.string
 * value when the class loads. There is a public no-argument constructor, but all other members are
 * static, so an instance holds no state. A private decoder reverses a per-position character mask
 * and is independent of the constants.
 */
package app.resource;

import ansheng.tv.apk.R;

public final class StringIds
{
  /**
   * Creates an instance with no state; every other member is static and can be used without one.
   */
  public StringIds()
  {
  }
  
	/**
	 * Read by decode in rotation: index 1 at position 0, 2 at position 1, 3 at position 2 and 0 at
	 * position 3.
	 */
	private static final int[] guards = new int[] { 7617735, 31482991, 73346246, 20254467 };
  /**
   * Decodes a string masked per position with XOR keys and bitwise NOT.
   */
  private static String decode(String arg)
	{
		// Both restart branches, at positions 0 and 3, land here and begin again with a new
		// builder, discarding any partial output.
		restart:
		while (true)
		{
			StringBuilder builder = new StringBuilder();
			char[] chars = arg.toCharArray();
			int value;
			int guard;

			for (int i = 0; i < chars.length; i++)
			{
				// Example for an input of length 5: positions 0 to 3 use the first key, the second
				// key, the third key and the complement, then position 4 wraps back to the first
				// key.
				switch (i % 4)
				{
					case 0:
					{
						value = chars[i] ^ 0x56662;
						builder.append((char)value);

						guard = guards[1];
						// (guard & (K ^ guard)) is zero exactly when every bit set in guard is
						// also set in K, because the XOR clears those bits and leaves guard's
						// other bits for the AND to keep.
						if (guard >= 0 && (guard & (0xc0a200 ^ guard)) == 0)
							continue restart;
						break;
					}
					case 1:
					{
						value = chars[i] ^ 0x5A0A0D9E;
						builder.append((char)value);

						guard = guards[2];
						if (guard >= 0 && guard % (0x1f75617 ^ guard) == 73346246)
							;
						break;
					}
					case 2:
					{
						value = chars[i] ^ 0xA062A635;
						builder.append((char)value);

						guard = guards[3];
						if (guard >= 0)
						{
							int check;
							// Runs the body once with the stored guard, then repeats with the
							// constant written inside it until the check equals that constant.
							do
							{
								check = guard & (0x3cc3d4b ^ guard);
								guard = 3211776;
							}
							while (check != 3211776);
						}
						break;
					}
					default:
					{
						value = ~chars[i];
						builder.append((char)value);

						guard = guards[0];
						if (guard >= 0 && guard % (0x5afca33 ^ guard) == 0)
							continue restart;
						break;
					}
				}
			}

			return builder.toString();
		}
	}
	
	/**
	 * The suffixes are hexadecimal and skip values: abc_toolbar_collapse_description is 0032 and
	 * search_menu_title is 0079.
	 */
	public static final int	abc_action_bar_home_description = R.string.str0018;
	public static final int	abc_action_bar_up_description = R.string.str0019;
	public static final int	abc_action_menu_overflow_description = R.string.str001a;
	public static final int	abc_action_mode_done = R.string.str001b;
	public static final int	abc_activity_chooser_view_see_all = R.string.str001c;
	public static final int	abc_activitychooserview_choose_application = R.string.str001d;
	public static final int	abc_capital_off = R.string.str001e;
	public static final int	abc_capital_on = R.string.str001f;
	public static final int	abc_menu_alt_shortcut_label = R.string.str0020;
	public static final int	abc_menu_ctrl_shortcut_label = R.string.str0021;
	public static final int	abc_menu_delete_shortcut_label = R.string.str0022;
	public static final int	abc_menu_enter_shortcut_label = R.string.str0023;
	public static final int	abc_menu_function_shortcut_label = R.string.str0024;
	public static final int	abc_menu_meta_shortcut_label = R.string.str0025;
	public static final int	abc_menu_shift_shortcut_label = R.string.str0026;
	public static final int	abc_menu_space_shortcut_label = R.string.str0027;
	public static final int	abc_menu_sym_shortcut_label = R.string.str0028;
	public static final int	abc_prepend_shortcut_label = R.string.str0029;
	public static final int	abc_search_hint = R.string.str002a;
	public static final int	abc_searchview_description_clear = R.string.str002b;
	public static final int	abc_searchview_description_query = R.string.str002c;
	public static final int	abc_searchview_description_search = R.string.str002d;
	public static final int	abc_searchview_description_submit = R.string.str002e;
	public static final int	abc_searchview_description_voice = R.string.str002f;
	public static final int	abc_shareactionprovider_share_with = R.string.str0030;
	public static final int	abc_shareactionprovider_share_with_application = R.string.str0031;
	public static final int	abc_toolbar_collapse_description = R.string.str0032;
	public static final int	search_menu_title = R.string.str0079;
	public static final int	status_bar_notification_info_overflow = R.string.str007e;
}
