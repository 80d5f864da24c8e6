/*
 * Holds one schedule entry as three strings, a start time, an end time and a title, which
 * ProgramSchedule compares as text against the current time to find what is airing.
 */
package app.channel;

public class Program {
	// Guard values read by the obfuscator's opaque checks.
	private static int[] decodeChecks = {};
	/**
	 * Kept as formatted strings rather than parsed times, so ordering depends on how these strings
	 * sort.
	 */
	public String startTime;
	public String endTime;
	public String title;

	/**
	 * No argument is checked, so a null time reaches ProgramSchedule.getCurrentIndex, where
	 * compareTo on it throws NullPointerException.
	 */
	public Program(String sTime,String eTime,String title) {
		this.startTime = sTime;
		this.endTime = eTime;
		this.title = title;
	}

	// Decodes an obfuscated string constant.
	private static String decodeKeyE(final String str) {
		restart:
		while (true) {
			StringBuilder sb = new StringBuilder();
			char[] ch = str.toCharArray();
			for (int i = 0; i < ch.length; i++) {
				switch (i % 4) {
					case 0: {
						sb.append( (char) (ch[i] ^ 0x421ef));
						int check = decodeChecks[1];
						if (check >= 0 && check % (0x1043661 ^ check) == 4161301) {
						}
						break;
					}
					case 1: {
						sb.append( (char) (ch[i] ^ 0x5870062b));
						int check = decodeChecks[2];
						if (check >= 0 && check % (0x45ed7f0 ^ check) == 0) {
							continue restart;
						}
						break;
					}
					case 2: {
						sb.append( (char) (ch[i] ^ 0x83d767a2));
						int check = decodeChecks[3];
						if (check >= 0 && (check & (0x8812ef ^ check)) == 0) {
							continue restart;
						}
						break;
					}
					default: {
						sb.append( (char) ~ch[i]);
						int check = decodeChecks[0];
						if (check >= 0 && check % (0xc29a6b ^ check) == 4287003) {
						}
						break;
					}
				}
			}
			return sb.toString();
		}
	}
}
