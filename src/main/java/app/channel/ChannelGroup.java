/*
 * Builds a channel group from JSON: it reads an id, a title and a channel array under decoded
 * keys, turns each array entry into a Channel, and merges entries that share a channel code. Only
 * the first Channel for each code is kept in channels, and later duplicates add their names to it.
 * Each kept channel is looked up in MySettings, and favored ones are both flagged and collected in
 * favorites.
 */
package app.channel;

import android.content.Context;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import setting.MySettings;

public class ChannelGroup {
	// Guard values read by the obfuscator's opaque checks.
	private static int[] decodeChecks = {};
	/**
	 * Unique by Channel.code, in order of first appearance in the JSON array.
	 */
	public ArrayList<Channel> channels  = new ArrayList<>();
	/**
	 * A subset of channels in the same relative order, holding those that MySettings reports as
	 * favored.
	 */
	public ArrayList<Channel> favorites = new ArrayList<>();
	public String groupId;
	public String groupTitle = "";

	public ChannelGroup() {
	}

	public ChannelGroup(Context context, JSONObject jsonObject) {
		MySettings settings = new MySettings(context);
		String key = "";
		groupId = jsonObject.optString(decodeKeyB(key).intern());
		groupTitle = jsonObject.optString(decodeKeyB(key).intern());
		int k = 0;
		JSONArray jsonChannels = jsonObject.optJSONArray(decodeKeyB(key).intern());
		for (int i = 0; i < jsonChannels.length(); i++) {
			Channel channel = new Channel(jsonChannels.optJSONObject(i));
			// Channels are tagged with the group id, not with groupTitle.
			channel.groupName = groupId;
			k = -1;
			int kk;
			// A linear search by code makes grouping quadratic in the number of entries. For
			// example, codes A, B, A leave two channels, and the second A's names are appended to
			// the first A.
			for (kk = 0; kk < channels.size(); kk++) {
				if (channels.get(kk).code.equals(channel.code)) {
					k = kk;
					break;
				}
			}
			if (k == -1) {
				channels.add(channel);
				//從設定裡檢查頻道是否爲我的最愛，是的話標上星號。
				if (settings.isChannelFavored(channel)) {
					favorites.add(channel);
					channel.favorite = true;
				}
			}
			else {
				//如果有多個名字在 channels 裡，就依個別頻道依序添加 channels 裡的子頻道名。
				channels.get(k).channelNames.addAll(channel.channelNames);

			}
		}
	}

	// Decodes an obfuscated string constant.
	private static String decodeKeyB(final String str) {
		restart:
		while (true) {
			StringBuilder sb = new StringBuilder();
			char[] ch = str.toCharArray();
			for (int i = 0; i < ch.length; i++) {
				switch (i % 4) {
					case 0: {
						sb.append( (char) (ch[i] ^ 0x56785));
						int check = decodeChecks[1];
						if (check >= 0 && check % (0x15c5aa6 ^ check) == 0) {
							continue restart;
						}
						break;
					}
					case 1: {
						sb.append( (char) (ch[i] ^ 0x5a0a6798));
						int check = decodeChecks[2];
						if (check >= 0) {
							int rest;
							do {
								rest = check % (0x48bd48a ^ check);
								check = 57687400;
							} while (rest != 57687400);
						}
						break;
					}
					case 2: {
						sb.append( (char) (ch[i] ^ 0xa089c120));
						int check = decodeChecks[3];
						if (check >= 0 && check % (0x3db1bde ^ check) == 13179062) {
						}
						break;
					}
					default: {
						sb.append( (char) ~ch[i]);
						int check = decodeChecks[0];
						if (check >= 0 && check % (0x3ed1129 ^ check) == 22343399) {
						}
						break;
					}
				}
			}
			return sb.toString();
		}
	}
}
