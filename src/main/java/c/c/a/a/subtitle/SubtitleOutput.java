/*
 * Declares a single callback that receives a list of Cue objects, along with an int array and a
 * private string transform that uses the same per-index XOR and inversion scheme as its
 * neighbours.
 */
package c.c.a.a.subtitle;

import java.util.List;

public interface SubtitleOutput {
    int[] outputKeys = {86601210, 27381438, 54372855, 62596660};
    private static String decodeOutput(String encoded) { StringBuilder sb = new StringBuilder(); char[] chars = encoded.toCharArray(); for (int i = 0; i < chars.length; i++) { switch (i % 4) { case 0: sb.append((char) (chars[i] ^ 0x33F47)); break; case 1: sb.append((char) (chars[i] ^ 0x581C618C)); break; case 2: sb.append((char) (chars[i] ^ 0x1C087A4C)); break; default: sb.append((char) (~chars[i])); break; } } return sb.toString(); }

    void onCues(List<Cue> cues);
}
