/*
 * Colors items of the player's channel panel from plugin configuration each time a PlayerActivity
 * resumes. onResume calls prettify, which reads the static channel panel from PlayerActivity,
 * fetches a JSON array from getConfigs under a decoded key, and passes it to dealLeftMenu.
 * dealLeftMenu sets a background color on each view whose id and color an entry supplies. Every
 * config key and the plugin name pass through decryptString before use. invoke sends one named
 * call, with a TextView and an Integer, to updateRightMenuStyle and hands every other call to the
 * base class.
 */
package com.player.diyp2020.plugin;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.player.ui.ActionHost;
import app.player.ui.PlayerMenu;

import com.elrevik.android.andy.diy.plugin.internal.BaseActivityPlugin;
import com.player.activity.PlayerActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 播放界面遮罩：按配置为左侧菜单项设置背景色
 */
public class PlayerMaskResourcePlugin extends BaseActivityPlugin<PlayerActivity> {
	public static final String PLUGIN_NAME = "";

	@Override
	public String getPluginName() {
		// The name is decoded and interned on every call rather than taken from PLUGIN_NAME.
		return decryptString("").intern();
	}

	@Override
	public void onCreate(Activity activity) {
		// Other activity types are ignored, so neither the base setup nor init runs for them.
		if (activity instanceof PlayerActivity) {
			super.onCreate(activity);
			init((PlayerActivity)activity);
		}
	}

	@Override
	public void onResume(Activity activity) {
		if (activity instanceof PlayerActivity) {
			super.onResume(activity);
			prettify((PlayerActivity) activity);
		}
	}

	private void prettify(PlayerActivity activity) {
		// The panel comes from a static field, so it may still be null, or have no view, when this
		// runs; either null check makes prettify do nothing.
		final ActionHost panel = PlayerActivity.channelPanel;
		if (null == panel) {
			return ;
		}

		if (null == panel.panelView) {
			return ;
		}

		final View view = panel.panelView;
		final Object obj = getConfigs().get(decryptString("").intern());
		// A missing key or a value that is not a JSON array leaves the panel untouched.
		if(obj instanceof JSONArray){
			dealLeftMenu(view, (JSONArray)obj);
		}
	}
	/**
	 * 按照json参数，为左侧菜单项设置背景色
	 * @param view 面板根View
	 * @param ref 菜单项列表
	 */
	private void dealLeftMenu(View view, JSONArray ref){
		int len = ref.length();
		// 遍历存放参数
		for(int i =0; i < len; i++){
			JSONObject obj = ref.optJSONObject(i);
			// 查找ID
			int id = obj.optInt(decryptString("").intern(), -1);
			// A missing or non-integer id falls back to -1 and is skipped, as is zero, because
			// neither can name a view.
			if (id <= 0){
				continue;
			}
			final View sub = view.findViewById(id);
			if (null == sub) {
				continue;
			}

			final String color = obj.optString(decryptString("").intern());
			if (color.isEmpty()) {
				continue;
			}

			// Color.parseColor takes forms such as #RRGGBB or #AARRGGBB; a string it cannot parse
			// throws IllegalArgumentException, which nothing here catches.
			sub.setBackgroundColor(Color.parseColor(color));
		}
	}

	private void updateRightMenuStyle(TextView textView, int position) {
		final int index = PlayerMenu.selectedIndex;
		final int category = PlayerMenu.categoryIndex;
	}

	@Override
	public Object invoke(String methodName, Object... args) {
		if (decryptString("").intern().equals(methodName)) {
			// Only a call with exactly two arguments, a TextView then an Integer, is handled here;
			// anything else, including the right name with other arguments, goes to super.invoke.
			if(null != args && args.length == 2){
				Object textView = args[0];
				Object position = args[1];
				if (textView instanceof TextView && position instanceof Integer) {
					updateRightMenuStyle((TextView)textView, (Integer)position);
					return null;
				}
			}
		}
		return super.invoke(methodName, args);
	}

	// 按字符位置轮换异或/取反还原字符串
	private static String decryptString(String message) {
		// Each character is changed by its index modulo 4: positions 0, 1 and 2 are each XORed
		// with their own fixed constant and position 3 is bitwise inverted, and the char cast
		// keeps only the low 16 bits, so the output is always as long as the input.
		StringBuilder sb = new StringBuilder();
		char[] cs = message.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int j = i % 4;
			switch (j) {
				case 1:
					sb.append((char) (cs[i] ^ 0x59edda42));
					break;
				case 2:
					sb.append((char) (cs[i] ^ 0xe1b911a9));
					break;
				case 3:
					sb.append((char) (~cs[i]));
					break;
				default:
					sb.append((char) (cs[i] ^ 0x517ae));
					break;
			}
		}
		return sb.toString();
	}
}
