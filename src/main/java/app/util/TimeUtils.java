package app.util;

import java.util.Locale;

public class TimeUtils {

    /** A duration in seconds as "H:mm:ss", or "mm:ss" under an hour. */
    public static String formatDuration(long seconds) {
        long h = seconds / 3600, m = seconds / 60 % 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.ROOT, "%d:%02d:%02d", h, m, s)
                : String.format(Locale.ROOT, "%02d:%02d", m, s);
    }
}
