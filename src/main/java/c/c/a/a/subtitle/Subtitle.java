/*
 * Declares a timed list of cues: a count of event times, the time at an index, an index lookup for
 * a time, and the cues for a time, along with an int array and a private string transform.
 */
package c.c.a.a.subtitle;

import java.util.List;

public interface Subtitle {
    int[] subtitleKeys = {99432684, 45774477, 75631606, 67794403};
    private static String decodeSubtitle(String encoded) {
        StringBuilder sb = new StringBuilder();
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            switch (i % 4) {
                case 0: sb.append((char) (chars[i] ^ 0x26112)); break;
                case 1: sb.append((char) (chars[i] ^ 0x56A14808)); break;
                case 2: sb.append((char) (chars[i] ^ 0x46F662A2)); break;
                default: sb.append((char) (~chars[i])); break;
            }
        }
        return sb.toString();
    }
    int getEventTimeCount();
    long getEventTime(int index);
    int getNextEventTimeIndex(long timeUs);
    List<Cue> getCues(long timeUs);
}
