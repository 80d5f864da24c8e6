/*
 * Keeps a channel's programs in list order and finds the one airing now. It formats the current
 * time with a decoded pattern and compares that string with each program's start and end strings.
 * getCurrentTitle and getCurrentSlotLabel both build on getCurrentIndex, which falls back to the
 * last program when none matches.
 */
package app.channel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ProgramSchedule extends ArrayList<Program> {
	// Guard values read by the obfuscator's opaque checks.
	private static int[] decodeChecks = {55318006, 64550335, 78278955, 81276226};
	private static int[] slotLabelChecks = {78146988, 29248066, 93435594};
	public boolean loaded = Boolean.FALSE;

	// Decodes an obfuscated string constant.
	private static String decodeKeyF(final String str) {
		restart:
		while (true) {
			StringBuilder sb = new StringBuilder();
			char[] ch = str.toCharArray();
			for (int i = 0; i < ch.length; i++) {
				switch (i % 4) {
					case 0: {
						sb.append( (char) (ch[i] ^ 0x477de));
						int check = decodeChecks[1];
						if (check >= 0 && (check & (0x90491b ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					case 1: {
						sb.append( (char) (ch[i] ^ 0x588d1dea));
						int check = decodeChecks[2];
						if (check >= 0) {
							while ((check & (0x44edadf ^ check)) <= 0) {
							}
						}
						break;
					}
					case 2: {
						sb.append( (char) (ch[i] ^ 0xebfbb13b));
						int check = decodeChecks[3];
						break;
					}
					default: {
						sb.append( (char) ~ch[i]);
						int check = decodeChecks[0];
						if (check >= 0) {
							int masked;
							do {
								masked = check & (0x1449e7f ^ check);
								check = 34079104;
							} while (masked != 34079104);
						}
						break;
					}
				}
			}
			return sb.toString();
		}
	}

	//找出符合條件的節目索引。
	public int getCurrentIndex() {
		// Returns the first matching index. When nothing matches, it returns the last index, so -1
		// comes back only for an empty list.
		int result = -1;
		if (size()>0) {
			for (int i = 0; i < size(); i++) {
				Program program = get(i);
				String sTime = program.startTime;
				String eTime = program.endTime;
				// The current time is formatted again for each program, so one scan can compare
				// different programs against slightly different instants.
				String now = (new SimpleDateFormat(decodeKeyF("").intern())).format(new Date());
				// An ordinary slot matches when start <= now <= end under lexicographic
				// comparison, so the date pattern must produce strings that sort in time order.
				if (eTime.compareTo(sTime) >= 0) {
					if ((now.compareTo(sTime) >= 0) && (now.compareTo(eTime) <= 0)) {
						result = i;
						break;
					}
				}
				else {
					// The end sorts before the start, so the slot wraps around. For example, start
					// "23:00" and end "01:00" match both "00:30" (<= end) and "23:30" (>= start).
					if ((now.compareTo(eTime) <= 0) || (now.compareTo(sTime) >= 0)) {
						result = i;
						break;
					}
				}
			}
		}
		return (result == -1) ? size() - 1 : result;
	}

	//找出符合時段的節目名稱。
	public String getCurrentTitle() {
		// curIdx is -1 only when the list is empty, since getCurrentIndex otherwise falls back to
		// the last index.
		int curIdx = getCurrentIndex();
		String result = "";
		if (curIdx == -1) {
			result = decodeKeyF(result).intern();
		} else {
			result = get(curIdx).title;
		}
		return result;
	}

	//找出符合時段的節目開始時間與名稱。
	public String getCurrentSlotLabel() {
		String result = "";
		int curIdx = getCurrentIndex();
		if (curIdx == -1) {
			result = decodeKeyF(result).intern();
		} else {
			Program program = get(curIdx);
			StringBuilder sb = new StringBuilder();
			// The label is the start time, a decoded separator, then the title, the same shape
			// that Channel.getNextPlaying builds for the following program.
			sb.append(program.startTime);
			int check = slotLabelChecks[0];
			if (check >= 0) {
				while (check % (0x42e9ef4 ^ check) <= 0) {
				}
			}
			sb.append(decodeKeyF(result).intern());
			int check1 = slotLabelChecks[1];
			if (check1 >= 0) {
				while (check1 % (0x373f95f ^ check1) <= 0) {
				}
			}
			sb.append(program.title);
			int check2 = slotLabelChecks[2];
			if (check2 >= 0 && check2 % (0x720b50 ^ check2) == 93435594) {
			}
			return sb.toString();
		}
		return result;
	}
}
