/*
 * Logs audio metrics, errors and player-state changes to the Android log, prefixing error and
 * state messages with the seconds since startTime. A player reports events through three listener
 * callbacks, and logInternalError is called directly with a source label. Each method appends
 * decoded, interned text pieces and the event values to a StringBuilder, then passes the result to
 * Log.d or Log.e with a decoded tag. Each method has its own int array whose entries drive checks
 * between the appends, and some of these checks restart the message. The owner must set startTime
 * for elapsed times to mean anything.
 */
package app.log;

import android.os.SystemClock;
import android.util.Log;

import app.log.player.listeners.ErrorListener;
import app.log.player.listeners.MetricsListener;
import app.log.player.listeners.StateListener;
import app.text.MessageBuilder;

import java.text.NumberFormat;
import java.util.Locale;

public class TimedLogger implements MetricsListener, ErrorListener, StateListener {
    /**
     * US locale fixes the decimal point and grouping, and two fraction digits are both the minimum
     * and the maximum, e.g. 1.5 s gives 1.50 and 1234.5 s gives 1,234.50.
     */
    public static final NumberFormat timeFormat;
    private static int[] decodeKeys;
    /**
     * One array per method: errorFlags for logError, exceptionFlags for logInternalError,
     * infoFlags for logMetrics and stateFlags for logState; a negative entry skips its check.
     */
    private static int[] errorFlags;
    private static int[] exceptionFlags;
    private static int[] infoFlags;
    private static int[] stateFlags;
    public long[] marks;
    /**
     * Base for elapsedSeconds in SystemClock.elapsedRealtime milliseconds; while left at 0, the
     * elapsed time counts from boot.
     */
    public long startTime;

    static {
        NumberFormat format;

        // Initialize obfuscation key arrays
        infoFlags = new int[]{-1, -1, -1, -1, -1, -1, -1, -1, -1, -1};
        stateFlags = new int[]{-1, -1, -1, -1, -1, -1, -1};
        errorFlags = new int[]{42589957, 31258241, 4241826};
        exceptionFlags = new int[]{-1, -1, -1, -1, -1};
        decodeKeys = new int[]{};

        // Initialize the time format
        format = NumberFormat.getInstance(Locale.US);
        timeFormat = format;
        format.setMinimumFractionDigits(2);
        timeFormat.setMaximumFractionDigits(2);
    }

    public TimedLogger() {
        this.marks = new long[4];
    }

    /**
     * Divides by 1000.0F to get fractional seconds, e.g. 2567 ms formats as 2.57.
     */
    public final String elapsedSeconds() {
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        return timeFormat.format(elapsed / 1000.0F);
    }

    // Decodes an obfuscated string literal; some key checks restart the decoding
    private static String decodeText(String input) {
        // Uses the same position-modulo-4 XOR scheme as StringConstants but with different
        // constants; positions 0, 2 and 3 can restart the pass.
        restart:
        while (true) {
            StringBuilder decoded = new StringBuilder();
            char[] chars = input.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                switch (i % 4) {
                    case 0: {
                        decoded.append((char) (chars[i] ^ 0x41bb3));
                        int key = decodeKeys[1];
                        if (key >= 0 && (key & (0x7de897 ^ key)) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 1: {
                        decoded.append((char) (chars[i] ^ 0x5865ef7f));
                        int key = decodeKeys[2];
                        if (key >= 0) {
                            int rest;
                            do {
                                // Uses a remainder rather than a mask; only key changes, not the
                                // text.
                                rest = key % (0x1454744 ^ key);
                                key = 21150524;
                            } while (rest != 21150524);
                        }
                        break;
                    }
                    case 2: {
                        decoded.append((char) (chars[i] ^ 0x781d5de4));
                        int key = decodeKeys[3];
                        if (key >= 0 && key % (0x12050a8 ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    default: {
                        decoded.append((char) (chars[i] ^ -1));
                        int key = decodeKeys[0];
                        if (key >= 0 && key % (0x22febbe ^ key) == 0) {
                            continue restart;
                        }
                        break;
                    }
                }
            }
            return decoded.toString();
        }
    }

    @Override
    public void logMetrics(int channels, int sampleRate, int framesPerBuffer, float silenceDuration) {
        StringBuilder builder;
        int flag;
        // Each pass starts a fresh builder, so when the infoFlags[1] check restarts it, the prefix
        // and channel count are not appended twice.
        do {
            StringBuilder prefix = new StringBuilder()
                    .append(decodeText("").intern());
            int probe = infoFlags[0];
            if (probe >= 0) {
                int rest;
                do {
                    rest = probe & (0x1206f27 ^ probe);
                    probe = 8654848;
                } while (rest != 8654848);
            }
            builder = prefix.append(channels);
            flag = infoFlags[1];
        } while (flag >= 0 && (flag & (0x314980c ^ flag)) == 0);
        // Decoded once and reused for all three separators.
        String separator = decodeText("").intern();
        builder = builder.append(separator);
        flag = infoFlags[2];
        if (flag >= 0) {
            int rest;
            do {
                rest = flag & (0x406ed7a ^ flag);
                flag = 2687621;
            } while (rest != 2687621);
        }
        builder = builder.append(sampleRate);
        flag = infoFlags[3];
        builder = builder.append(separator);
        flag = infoFlags[4];
        if (flag >= 0) {
            int rest;
            do {
                rest = flag % (0x312e5b5 ^ flag);
                flag = 94935922;
            } while (rest != 94935922);
        }
        builder = builder.append(framesPerBuffer);
        flag = infoFlags[5];
        if (flag >= 0 && flag % (0x12d9355 ^ flag) == 14446259) {
        }
        builder = builder.append(separator);
        flag = infoFlags[6];
        // A float appends in Java's default form, e.g. 0.5F gives 0.5 and 2.0F gives 2.0.
        builder = builder.append(silenceDuration);
        flag = infoFlags[7];
        if (flag >= 0) {
            int rest;
            do {
                rest = flag % (0x3d693f6 ^ flag);
                flag = 97468087;
            } while (rest != 97468087);
        }
        builder = builder.append(decodeText("").intern());
        flag = infoFlags[8];
        if (flag >= 0) {
            int rest;
            do {
                rest = flag % (0x21208c ^ flag);
                flag = 21368396;
            } while (rest != 21368396);
        }
        String finalMessage = builder.toString();
        Log.d(decodeText("").intern(), finalMessage);
        flag = infoFlags[9];
        // The return sits only in the non-negative branch; both paths end the method.
        if (flag >= 0) {
            int rest;
            do {
                rest = flag % (0x243caca ^ flag);
                flag = 723354;
            } while (rest != 723354);
            return;
        }
    }

    @Override
    public void logError(Exception e) {
        StringBuilder builder;
        int flag;
        // A restart builds a new builder and calls elapsedSeconds again rather than appending to
        // the old one.
        do {
            builder = MessageBuilder.newBuilder(decodeText("")
                    .intern()).append(elapsedSeconds());
            flag = errorFlags[0];
        } while (flag >= 0 && (flag & (0xa8d05f ^ flag)) == 0);
        builder = builder.append(decodeText("").intern());
        flag = errorFlags[1];
        String message = builder.toString();
        Log.e(decodeText("").intern(), message, e);
        flag = errorFlags[2];
        if (flag >= 0) {
            while (flag % (0x3af59dd ^ flag) <= 0) {
            }
        }
    }

    /**
     * Not a listener callback: puts source between two decoded pieces after the elapsed seconds
     * and logs at error level with the exception; a null source appends the text null.
     */
    public final void logInternalError(String source, Exception e) {
        StringBuilder builder = MessageBuilder.newBuilder(decodeText("")
                .intern()).append(elapsedSeconds());
        int flag = exceptionFlags[0];
        if (flag >= 0) {
            while (flag % (0x28717a7 ^ flag) <= 0) {
            }
        }
        builder = builder.append(decodeText("").intern());
        flag = exceptionFlags[1];
        builder = builder.append(source);
        flag = exceptionFlags[2];
        if (flag >= 0) {
            int rest;
            do {
                rest = flag & (0x5125176 ^ flag);
                flag = 38283264;
            } while (rest != 38283264);
        }
        builder = builder.append(decodeText("").intern());
        flag = exceptionFlags[3];
        if (flag >= 0 && flag % (0x4c19f5 ^ flag) == 85109066) {
        }
        String message = builder.toString();
        Log.e(decodeText("").intern(), message, e);
        flag = exceptionFlags[4];
    }

    @Override
    public void logState(boolean paused, int type) {
        while (true) {
            StringBuilder builder = MessageBuilder.newBuilder(decodeText("").intern()).append(elapsedSeconds());
            int flag = stateFlags[0];
            if (flag >= 0 && flag % (0xb37b27 ^ flag) == 0) {
                continue;
            }
            String separator = decodeText("").intern();
            builder = builder.append(separator);
            flag = stateFlags[1];
            if (flag >= 0 && flag % (0x27e95c1 ^ flag) == 0) {
                continue;
            }
            builder = builder.append(paused);
            flag = stateFlags[2];
            if (flag >= 0) {
                int rest;
                do {
                    rest = flag % (0x288256a ^ flag);
                    flag = 33319587;
                } while (rest != 33319587);
            }
            builder = builder.append(separator);
            flag = stateFlags[3];
            if (flag >= 0 && flag % (0x4e036fc ^ flag) == 7616022) {
            }

            String typeName;
            // Types 1 to 5 each get their own decoded name; any other value, including 0 or
            // negatives, takes the default name.
            switch (type) {
                case 1:
                    typeName = decodeText("").intern();
                    break;
                case 2:
                    typeName = decodeText("").intern();
                    break;
                case 3:
                    typeName = decodeText("").intern();
                    break;
                case 4:
                    typeName = decodeText("").intern();
                    break;
                case 5:
                    typeName = decodeText("").intern();
                    break;
                default:
                    typeName = decodeText("").intern();
                    break;
            }

            builder = builder.append(typeName);
            flag = stateFlags[4];
            if (flag >= 0 && flag % (0x55dd ^ flag) == 0) {
                continue;
            }
            builder = builder.append(decodeText("").intern());
            flag = stateFlags[5];
            if (flag >= 0 && flag % (0x24a3418 ^ flag) == 230574) {
            }
            String where = builder.toString();
            Log.d(decodeText("").intern(), where);
            flag = stateFlags[6];
            // Returns when stateFlags[6] is negative or fails its check; otherwise the loop builds
            // and logs the message again.
            if (flag < 0 || flag % (0x52b5f0c ^ flag) != 0) {
                return;
            }
        }
    }
}
