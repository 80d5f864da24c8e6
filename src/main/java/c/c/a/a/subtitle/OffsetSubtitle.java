/*
 * Wraps another Subtitle and shifts its timeline by offsetUs: times passed in are moved back by
 * the shift before delegating, and event times coming out are moved forward by it, so counts and
 * indices pass through unchanged.
 */
package c.c.a.a.subtitle;

import java.util.List;

public final class OffsetSubtitle implements Subtitle {
    public final Subtitle subtitle;
    public final long startTimeUs;
    public final long offsetUs;
    private static int[] offsetKeys = {10301962, 50545001, 95083271, 46694996};
    private static String decodeOffset(String enc) { StringBuilder sb = new StringBuilder(); char[] c = enc.toCharArray(); for(int i=0; i<c.length; i++){ switch(i%4){ case 0: sb.append((char)(c[i]^0x3902D)); break; case 1: sb.append((char)(c[i]^0x5838F9C9)); break; case 2: sb.append((char)(c[i]^0xDADA7F40)); break; default: sb.append((char)(~c[i])); break; } } return sb.toString(); }

    /**
     * The stored offsetUs is the shift applied to every time, and isRelative adds startTimeUs to
     * it. Example: relative, start 2000, offset 500 gives a shift of 2500.
     */
    public OffsetSubtitle(Subtitle subtitle, boolean isRelative, long startTimeUs, long offsetUs) {
        this.subtitle = subtitle;
        this.startTimeUs = startTimeUs;
        this.offsetUs = (isRelative ? startTimeUs : 0) + offsetUs;
    }

    @Override
    public int getEventTimeCount() {
        return subtitle.getEventTimeCount();
    }

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Example: with a shift of 2500, a query at 3000 looks up 500 in the wrapped subtitle, and
        // that subtitle's event at 500 is reported by getEventTime as 3000.
        return subtitle.getNextEventTimeIndex(timeUs - offsetUs);
    }

    @Override
    public long getEventTime(int index) {
        return subtitle.getEventTime(index) + offsetUs;
    }

    @Override
    public List<Cue> getCues(long timeUs) {
        // The cues come back just as the wrapped subtitle returns them, so only the lookup time is
        // shifted and their text and positions are not.
        return subtitle.getCues(timeUs - offsetUs);
    }
}
