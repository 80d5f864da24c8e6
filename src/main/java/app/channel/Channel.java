/*
 * Models one TV channel built from a JSON object. Its display names are split on a decoded
 * separator into channelNames. Its schedule list is seeded with seven references to one
 * placeholder schedule, so slot 6 always exists for JSON-built channels; getNowPlaying and
 * getNextPlaying read that slot. toJson writes back only the name, the code and the channel names.
 * The static helpers each cast untyped arguments to a player, view, gesture, menu, builder or
 * list-holder type and forward one call.
 */
package app.channel;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.config.NetHelper;
import app.player.ui.ChannelMenu;

import com.player.activity.PlayerActivity;
import com.player.views.GVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Channel {
	public  String                name;
	public  String                code;
	/**
	 * Indexed by position, and readers use slot 6, so a list shorter than seven makes the now and
	 * next getters return their fallback text.
	 */
	public  List<ProgramSchedule> programSchedules;
	public  String                logo             = "";
	public  ArrayList<String> channelNames     = new ArrayList<>();
	public  ArrayList<String> aliases          = new ArrayList<>();
	public  int               index;
	public  boolean           favorite         = false;
	public  boolean           visible          = false;
	public  String            groupName;
	/**
	 * Static, so one flag is shared by every Channel instead of being held per instance.
	 */
	public  static            boolean           enabled    = true;

	// Guard values read by the obfuscator's opaque checks.
	private static int[] setVideoPathChecks  = {387444};
	private static int[] nextPlayingChecks   = {98208874, 24439566, 59930576};
	private static int[] toJsonChecks        = {-1, -1, -1, -1, -1};
	private static int[] decodeChecks        = {};
	private static int[] updatePlayerChecks  = {54533013};
	private static int[] refreshPlayerChecks = {65707631};
	private static int[] applyPlayerChecks   = {28471931};

	/**
	 * If reading the JSON throws, name and code are reset to a decoded fallback, but names added
	 * to channelNames before the failure stay there.
	 */
	public Channel(JSONObject jsonChannel) {
		String separator = decodeKeyA("").intern();
		try {
			programSchedules = new ArrayList<>();
			name = jsonChannel.optString(decodeKeyA("").intern());
			code= jsonChannel.optString(decodeKeyA("").intern());
			JSONArray jNames = jsonChannel.optJSONArray(decodeKeyA("").intern());
			for (int i = 0; i < jNames.length(); i++) {
				String cname = jNames.optString(i).trim();
				NetHelper.containsKeyword(cname);
				// An entry holding the separator is split into several names, and String.split
				// treats the separator as a regular expression; each piece is trimmed and blank
				// pieces are dropped, so two separators in a row add no empty name.
				if (cname.contains(separator)) {
					String[] names = cname.split(separator);
					for (String n:names) {
						if (!n.trim().isEmpty()) {channelNames.add(n.trim());}
					}
				}
				else {
					// Entries without the separator are kept even when they are blank after
					// trimming.
					channelNames.add(cname.trim());
				}
			}
		} catch (Exception ex) {
			ex.printStackTrace();
			name = decodeKeyA("").intern();
			code = decodeKeyA("").intern();
		}
		// Runs after the try block, so the schedule is seeded even when parsing failed.
		programSchedules.clear();
		String defaultProgram = decodeKeyA("").intern();
		Program program = new Program(defaultProgram,defaultProgram,defaultProgram);
		ProgramSchedule ops =new ProgramSchedule();
		ops.add(program);
		// The same ProgramSchedule instance is added seven times, so adding to or clearing one
		// slot changes all seven.
		programSchedules.add(ops);
		programSchedules.add(ops);
		programSchedules.add(ops);
		programSchedules.add(ops);
		programSchedules.add(ops);
		programSchedules.add(ops);
		programSchedules.add(ops);
	}

	/**
	 * Leaves a single empty schedule, so getNowPlaying and getNextPlaying return their fallback
	 * because the list holds fewer than seven entries.
	 */
	public Channel() {
		programSchedules  = new ArrayList<>();
		programSchedules.clear();
		ProgramSchedule ops = new ProgramSchedule();
		programSchedules.add(ops);
	}

	// Decodes an obfuscated string constant.
	private static String decodeKeyA(final String str) {
		restart:
		while (true) {
			StringBuilder sb = new StringBuilder();
			char[] ch = str.toCharArray();
			// Characters are mapped by position modulo 4: three positions are XORed with fixed
			// masks and the fourth is bit-inverted, and each result is narrowed to a 16-bit char.
			for (int i = 0; i < ch.length; i++) {
				switch (i % 4) {
					case 0: {
						sb.append( (char) (ch[i] ^ 0x40746));
						int check = decodeChecks[1];
						if (check >= 0 && (check & (0x1b4f68 ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					case 1: {
						sb.append( (char) (ch[i] ^ 0x5863a1c6));
						int check = decodeChecks[2];
						if (check >= 0 && (check & (0x1ee2f3f ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					case 2: {
						sb.append( (char) (ch[i] ^ 0x524bd6b4));
						int check = decodeChecks[3];
						if (check >= 0) {
							int masked;
							do {
								masked = check & (0x26b884f ^ check);
								check = 18106032;
							} while (masked != 18106032);
						}
						break;
					}
					default: {
						sb.append( (char) ~ch[i]);
						int check = decodeChecks[0];
						break;
					}
				}
			}
			return sb.toString();
		}
	}

	// Helpers that forward calls made on untyped receivers.
	public static void setOnBufferingUpdateListener (Object src, Object listener) {
		((IMediaPlayer)src).setOnBufferingUpdateListener((IMediaPlayer.OnBufferingUpdateListener) listener);
	}

	/**
	 * Each helper casts its Object arguments and forwards one call, so an argument of the wrong
	 * type fails with ClassCastException.
	 */
	public static int getLayoutPosition (Object holder) {
		return ((RecyclerView.ViewHolder) holder).getLayoutPosition();
	}

	public static StringBuilder append (Object builder, int d) {
		return ((StringBuilder) builder).append(d);
	}

	/**
	 * XORs each of the length shorts starting at offset with key and narrows the result to a char.
	 * A range running past the array end throws ArrayIndexOutOfBoundsException, and a length of 0
	 * gives an empty string.
	 */
	public static String encrypt(short[] ark, int offset, int length, int key) {
		String result = "";
		char[] dest = new char[length];
		for (int i = 0; i < length; i++) {
			dest[i] = (char)(ark[offset + i] ^ key);
		}
		result = new String(dest);
		return result;
	}

	public static void setVideoPath (Object obj, Object str) {
		((GVideoPlayer)obj).setVideoPath((String) str);
		int check = setVideoPathChecks[0];
		if (check >= 0 && check % (0x5547982 ^ check) == 387444) {
		}
	}

	public static int zero() {
		return 0;
	}

	public static View findView (Object obj, int d) {
		return ((androidx.appcompat.app.AppCompatActivity)obj).findViewById(d);
	}

	public static void reset (Object src) {
		((IMediaPlayer)src).reset();
	}

	public static boolean onTouchEvent (Object src, Object arg) {
		return ((GestureDetector)src).onTouchEvent((MotionEvent)arg);
	}

	public static int getViewTop (Object view) {
		return ((View)view).getTop();
	}

	public static void refreshPlayer (Object player) {
		((PlayerActivity)player).refreshPlayer();
		int check = refreshPlayerChecks[0];
	}

	public static void showChannelGroup (Object menu, int id) {
		((ChannelMenu)menu).showChannelGroup(id);
		int check = applyPlayerChecks[0];
		if (check >= 0 && check % (0x863e5b ^ check) == 8267355) {
		}
	}

	/**
	 * Calls the same PlayerActivity.refreshPlayer as refreshPlayer. The loop after it ends on its
	 * second pass, because once check is 3582725 the divisor 0x496b05 ^ 3582725 is 8372224, and
	 * the remainder is 3582725 itself.
	 */
	public static void updatePlayer (Object player) {
		((PlayerActivity)player).refreshPlayer();
		int check = updatePlayerChecks[0];
		if (check >= 0) {
			int k;
			do {
				k = check % (0x496b05 ^ check);
				check = 3582725;
			} while (k != 3582725);
			return;
		}
	}

	/**
	 * Reads slot 6 and returns its current program's start time and title through
	 * getCurrentSlotLabel; with fewer than seven schedules it returns the decoded fallback
	 * instead.
	 */
	public String getNowPlaying() {
		String result = "";
		if (programSchedules.size() < 7) {
			return decodeKeyA(result).intern();
		}
		ProgramSchedule programSchedule = programSchedules.get(6);
		result = programSchedule.getCurrentSlotLabel();
		return result;
	}

	/**
	 * Builds the label of the program that follows the current one in slot 6: its start time, a
	 * decoded separator, then its title.
	 */
	public String getNextPlaying() {
		String result;
		Program p;
		StringBuilder sb;
		int check;
		do {
			int size = programSchedules.size();
			result = decodeKeyA("").intern();
			if (size < 7) {
				return result;
			}
			ProgramSchedule programSchedule = programSchedules.get(6);
			int currentIndex = programSchedule.getCurrentIndex();
			// There is no next program when the schedule is empty, which is the only case where
			// getCurrentIndex gives -1, or when the current program is the last. For example, with
			// 3 programs and a current index of 2, 2 >= 3 - 1, so the fallback is returned.
			if ((currentIndex == -1)||(currentIndex >= programSchedule.size() - 1)) {
				return result;
			}
			p = programSchedule.get(currentIndex + 1);
			sb = new StringBuilder();
			sb.append(p.startTime);
			check = nextPlayingChecks[0];
		} while (check >= 0 && check % (0x8ecab0 ^ check) == 0);
		sb.append(decodeKeyA("").intern());
		int check1 = nextPlayingChecks[1];
		if (check1 >= 0) {
			while (check1 % (0x2f536d6 ^ check1) <= 0) {
			}
		}
		sb.append(p.title);
		int check2 = nextPlayingChecks[2];
		result = sb.toString();
		return result;
	}

	/**
	 * Only name, code and channelNames are written; logo, aliases, index, favorite, visible and
	 * groupName are left out, and a JSONException makes the method return null.
	 */
	public JSONObject toJson() {
		try {
			while (true) {
				JSONObject result = new JSONObject();
				result.put(decodeKeyA("").intern(), name);
				// Every toJsonChecks entry is -1, so each check >= 0 test fails: no continue is
				// taken, and the first pass returns at the last guard.
				int check = toJsonChecks[0];
				if (check >= 0 && (check & (0x396a31b ^ check)) == 0) {
					continue;
				}
				result.put(decodeKeyA("").intern(), code);
				check = toJsonChecks[1];
				if (check >= 0 && (check & (0x1f4a118 ^ check)) == 0) {
					continue;
				}
				JSONArray jsonArray = new JSONArray();
				for (String c:channelNames) {
					jsonArray.put(c);
					int loopCheck = toJsonChecks[2];
					if (loopCheck >= 0) {
						int k;
						do {
							k = loopCheck % (0x5b7b94b ^ loopCheck);
							loopCheck = 48550095;
						} while (k != 48550095);
					}
				}
				result.put(decodeKeyA("").intern(), jsonArray);
				check = toJsonChecks[3];
				if (check < 0 || (check & (0x41763d7 ^ check)) != 0) {
					return result;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			int check = toJsonChecks[4];
			return null;
		}
	}
}
