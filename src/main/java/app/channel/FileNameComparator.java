/*
 * Orders File objects by a numeric prefix. Names containing a decoded marker sort before names
 * without it, and marked names are ordered by the integer before the first marker. Unmarked names
 * compare as equal, so a stable sort keeps their input order. It implements the raw Comparator, so
 * a caller must pass File objects or the casts fail.
 */
package app.channel;

import java.io.File;
import java.util.Comparator;

public class FileNameComparator implements Comparator {
	// Guard values read by the obfuscator's opaque checks.
	private static int[] decodeChecks = {};

	public FileNameComparator(ChannelList owner) {
	}

	@Override
	public int compare(Object o1, Object o2) {
		File file1 = (File) o1;
		File file2 = (File) o2;
		String name1 = file1.getName();
		String key = (decodeKeyC("")).intern();
		// The marker is looked up in each name on every comparison; a marked name beats an
		// unmarked one whichever argument it is.
		boolean numbered1 = name1.contains(key), numbered2 = file2.getName().contains(key);
		if (numbered1 != numbered2)
		return numbered1 ? -1 : 1;
		// Prefixes 2 and 10 order 2 first, unlike plain string order. split treats the marker as a
		// regular expression, and a prefix that is not a decimal int, including an empty one when
		// a name starts with the marker, throws NumberFormatException.
		return numbered1 ? Integer.compare(Integer.parseInt(name1.split(key)[0]), Integer.parseInt(file2.getName().split(key)[0])) : 0;
	}

	// Decodes an obfuscated string constant.
	private static String decodeKeyC(final String str) {
		StringBuilder sb = new StringBuilder();
		char[] ch = str.toCharArray();
		for (int i = 0; i < ch.length; i++) {
			switch (i % 4) {
				case 0: {
					sb.append( (char) (ch[i] ^ 0x5870f));
					int check = decodeChecks[1];
					if (check >= 0) {
						while ((check & (0x3901f54 ^ check)) <= 0) {
						}
					}
					break;
				}
				case 1: {
					sb.append( (char) (ch[i] ^ 0x5a1799c3));
					int check = decodeChecks[2];
					if (check >= 0 && check % (0x53948f4 ^ check) == 11724856) {
					}
					break;
				}
				case 2: {
					sb.append( (char) (ch[i] ^ 0xd25d16a2));
					int check = decodeChecks[3];
					if (check >= 0) {
						while (check % (0x17d02 ^ check) <= 0) {
						}
					}
					break;
				}
				default: {
					sb.append( (char) ~ch[i]);
					int check = decodeChecks[0];
					if (check >= 0) {
						int masked;
						do {
							masked = check & (0x3807a6e ^ check);
							check = 5014912;
						} while (masked != 5014912);
					}
					break;
				}
			}
		}
		return sb.toString();
	}
}
