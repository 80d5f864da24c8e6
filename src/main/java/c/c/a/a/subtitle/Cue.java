/*
 * Holds one subtitle cue as its text plus line and position values, all final public fields set
 * once by a constructor.
 */
package c.c.a.a.subtitle;

import android.text.Layout;

public class Cue {
    private static int[] cueKeys = {54990027, 95113651, 35393421, 48138531};
    private static String decodeCue(String enc) { StringBuilder sb = new StringBuilder(); char[] c = enc.toCharArray(); for(int i=0; i<c.length; i++){ switch(i%4){ case 0: sb.append((char)(c[i]^0x3779B)); break; case 1: sb.append((char)(c[i]^0x582CA8A0)); break; case 2: sb.append((char)(c[i]^0x5277E2C4)); break; default: sb.append((char)(~c[i])); break; } } return sb.toString(); }

    public final CharSequence text;
    public final float line;
    public final float position;

    public Cue(CharSequence text) {
        this.text = text;
        // Float.MIN_VALUE is the smallest positive float, not the most negative one, so code
        // testing for this default must compare for equality.
        this.line = Float.MIN_VALUE;
        this.position = Float.MIN_VALUE;
    }

    /**
     * The other five arguments are accepted here but are not kept.
     */
    public Cue(CharSequence text, Layout.Alignment alignment, float line, int lineType, int lineAnchor,
               float position, int positionAnchor, float textSizeFraction) {
        this.text = text;
        this.line = line;
        this.position = position;
    }
}
