/*
 * Abstract base class whose two final methods post a Runnable to a Handler. If no Handler is
 * given, they create one on the main looper. The typeface variant's Runnable calls the subclass's
 * setTypeface on that Handler's thread. The static helpers each cast their Object arguments to a
 * concrete Android, player or stream type and forward one call. decodeShorts XORs a slice of a
 * short array with a key to build a String.
 */
package app.gradient;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import app.config.NetHelper;

import com.player.activity.PlayerActivity;
import com.tvbus.engine.TVCore;

import java.util.ArrayList;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Typeface callbacks posted to a handler, plus static cast wrappers
 */
public abstract class PlayerHelper {

    private static int[] failureGuard = {25150252};

    public final void postDelayed(int delay, Handler handler) {
        // A null handler is replaced with one bound to the main looper, so the posted Runnable
        // then runs on the main thread.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // post queues the Runnable at once and its boolean result is not checked; if the handler's
        // looper is quitting, post returns false and the Runnable never runs.
        handler.post(new Runnable() {

            private static int[] guards = {6544597, 19901414, 49433136, 8165419};

            // Unused XOR string decoder with opaque guard checks
            private static String decode(String d) {
                StringBuilder result = new StringBuilder();
                char[] data = d.toCharArray();
                for (int i = 0; i < data.length; i++) {
                    switch (i % 4) {
                        case 0: {
                            result.append((char) (data[i] ^ 0x1c2cf));
                            int guard = guards[1];
                            break;
                        }
                        case 1: {
                            result.append((char) (data[i] ^ 0x5668d706));
                            int guard = guards[2];
                            if (guard >= 0 && guard % (0x1b38997 ^ guard) == 49433136) {}
                            break;
                        }
                        case 2: {
                            result.append((char) (data[i] ^ 0x21999824));
                            int guard = guards[3];
                            if (guard >= 0) {
                                while ((guard & (0x12d52c0 ^ guard)) <= 0) {}
                            }
                            break;
                        }
                        default: {
                            result.append((char) ~data[i]);
                            int guard = guards[0];
                            break;
                        }
                    }
                }
                return result.toString();
            }

            @Override
            public void run() {
                // Only the receiver is checked; nothing else is done on failure
                if (PlayerHelper.this == null) {
                    throw null;
                }
            }
        });
        int guard = failureGuard[0];
        if (guard >= 0) {
            int check;
            do {
                check = guard & (0x5deaad7 ^ guard);
                guard = 2179368;
            } while (check != 2179368);
            return;
        }
    }

    private static int[] successGuard = {80365776};

    /**
     * Subclasses supply this; postDelayedTypeface calls it on the thread of whichever Handler it
     * posts to, which is the main thread when the handler argument is null.
     */
    public abstract void setTypeface(Typeface typeface);

    /**
     * Queues a call to setTypeface on the given handler's thread, or on the main thread when
     * handler is null, so the caller does not set the typeface directly on its own thread. The
     * typeface is captured when this method runs and passed unchanged when the Runnable runs,
     * including null.
     */
    public final void postDelayedTypeface(Typeface typeface, Handler handler) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        // As in postDelayed, the boolean from post is ignored, so a rejected post means
        // setTypeface is never called and the caller is not told.
        handler.post(new Runnable() {

            private static int[] runGuard = {89467082};

            private static int[] guards = {77788282, 14079004, 67097034, 98098550};

            // Unused XOR string decoder with opaque guard checks
            private static String decode(String d) {
                restart:
                while (true) {
                    StringBuilder result = new StringBuilder();
                    char[] data = d.toCharArray();
                    for (int i = 0; i < data.length; i++) {
                        switch (i % 4) {
                            case 0: {
                                result.append((char) (data[i] ^ 0x43aab));
                                int guard = guards[1];
                                if (guard >= 0) {
                                    int check;
                                    do {
                                        check = guard & (0x2b87f76 ^ guard);
                                        guard = 4620296;
                                    } while (check != 4620296);
                                }
                                break;
                            }
                            case 1: {
                                result.append((char) (data[i] ^ 0x58731adc));
                                int guard = guards[2];
                                if (guard >= 0 && guard % (0x3e35c0a ^ guard) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                            case 2: {
                                result.append((char) (data[i] ^ 0x8741fdf7));
                                int guard = guards[3];
                                if (guard >= 0 && guard % (0x38a61a4 ^ guard) == 0) {
                                    continue restart;
                                }
                                break;
                            }
                            default: {
                                result.append((char) ~data[i]);
                                int guard = guards[0];
                                if (guard >= 0) {
                                    while (guard % (0x2268a85 ^ guard) <= 0) {}
                                }
                                break;
                            }
                        }
                    }
                    return result.toString();
                }
            }

            @Override
            public void run() {
                // PlayerHelper.this refers to the instance that posted the Runnable, so the call
                // goes to that subclass's setTypeface implementation.
                PlayerHelper.this.setTypeface(typeface);
                int guard = runGuard[0];
                if (guard >= 0) {
                    int check;
                    do {
                        check = guard & (0x5147b92 ^ guard);
                        guard = 4259912;
                    } while (check != 4259912);
                    return;
                }
            }
        });
        int guard = successGuard[0];
        if (guard >= 0 && guard % (0x347018a ^ guard) == 80365776) {}
    }

    /**
     * Public, static and mutable, starting as true; any class can change it, and the change is
     * seen through this class by every caller.
     */
    public static boolean enabled = true;
    private static int[] dismissGuard = {28052655};

    /**
     * Returns false every time, whatever the device or state.
     */
    public static boolean isSupported() {
        return false;
    }

    private static int[] repeatGuard = {63513654};

    private static int[] finishGuard = {14845640};

    private static int[] sleepGuard = {76796887};

    /**
     * Blocks the calling thread for the given number of milliseconds. An interrupt ends the wait
     * early and throws InterruptedException to the caller. A negative value makes Thread.sleep
     * throw IllegalArgumentException.
     */
    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
        int guard = sleepGuard[0];
        if (guard >= 0) {
            int check;
            do {
                check = guard % (0x5a0f9eb ^ guard);
                guard = 16405795;
            } while (check != 16405795);
            return;
        }
    }

    private static int[] decodeGuards = {1969917, 37870945, 21937770, 12059252};

    private static int[] startGuard = {57549117};

    /**
     * The cast throws ClassCastException for anything that is not a ViewGroup. A null argument
     * passes the cast and then throws NullPointerException at getHeight. Before the view has been
     * laid out, getHeight reports 0.
     */
    public static int getHeight2(Object obj) {
        return ((ViewGroup)obj).getHeight();
    }

    /**
     * Casting null to String succeeds, so null arguments reach NetHelper.buildUrl unchanged. A
     * non-String argument throws ClassCastException here, before NetHelper is reached.
     */
    public static String buildUrl(Object obj, Object relativePath) {
        return NetHelper.buildUrl((String)obj, (String)relativePath);
    }

    /**
     * The first argument must be a TVCore and the second a String (or null). The String is passed
     * unchanged as start's only argument.
     */
    public static void startStream(Object streamPlayer, Object cacheDir) {
        ((TVCore)streamPlayer).start((String)cacheDir);
        int guard = startGuard[0];
    }

    /**
     * The object must be an ArrayList; a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public static Object getItem(Object list, int position) {
        // Uses a raw ArrayList, so the element comes back as Object and the caller must cast it to
        // the type it expects.
        return ((ArrayList)list).get(position);
    }

    /**
     * The cast checks only for ViewGroup.LayoutParams, but WindowManager.addView needs
     * WindowManager.LayoutParams and throws IllegalArgumentException for other kinds.
     */
    public static void addView2(Object windowManager, Object view, Object layoutParams) {
        ((WindowManager)windowManager).addView((View)view, (ViewGroup.LayoutParams)layoutParams);
    }

    /**
     * Returns whatever the player's getDuration reports, widened to long, with no conversion here.
     */
    public static long getDuration2(Object resource) {
        return ((IMediaPlayer)resource).getDuration();
    }

    /**
     * Forwards the flag to setScreenOnWhilePlaying on the IMediaPlayer.
     */
    public static void setScreenOn(Object obj, boolean value) {
        ((IMediaPlayer)obj).setScreenOnWhilePlaying(value);
    }

    /**
     * With Animation's repeat count, 0 plays the animation once and Animation.INFINITE (-1)
     * repeats it forever. The value must be set before the animation starts for that run to use
     * it.
     */
    public static void setRepeatCount2(Object animation, int repeatCount) {
        ((Animation)animation).setRepeatCount(repeatCount);
        int guard = repeatGuard[0];
    }

    public static void dismissPopup(Object obj) {
        ((PopupWindow)obj).dismiss();
        int guard = dismissGuard[0];
    }

    public static void finishActivity(Object obj) {
        // Hands the cast activity to PlayerActivity's static finishActivity instead of calling a
        // method on the instance.
        PlayerActivity.finishActivity((PlayerActivity)obj);
        int guard = finishGuard[0];
        if (guard >= 0 && guard % (0x338215 ^ guard) == 1147371) {}
    }

    // XOR-decodes a slice of shorts into a string
    public static String decodeShorts(short[] data, int srcOff, int byteLength, int key) {
        // The result has one char per input element, so byteLength counts shorts, not bytes. A
        // negative value throws NegativeArraySizeException, and srcOff + byteLength beyond
        // data.length throws ArrayIndexOutOfBoundsException partway through.
        char[] result = new char[byteLength];
        for (int i = 0; i < byteLength; i++)
            result[i] = (char)(data[srcOff + i] ^ key);
        return new String(result);
    }

    // Unused XOR string decoder with opaque guard checks
    private static String decode(String d) {
        restart:
        while (true) {
            StringBuilder result = new StringBuilder();
            char[] data = d.toCharArray();
            for (int i = 0; i < data.length; i++) {
                switch (i % 4) {
                    case 0: {
                        result.append((char) (data[i] ^ 0x54f1d));
                        int guard = decodeGuards[1];
                        if (guard >= 0) {
                            while ((guard & (0x436e3dd ^ guard)) <= 0) {}
                        }
                        break;
                    }
                    case 1: {
                        result.append((char) (data[i] ^ 0x59fdcaa3));
                        int guard = decodeGuards[2];
                        if (guard >= 0 && guard % (0x107dd37 ^ guard) == 0) {
                            continue restart;
                        }
                        break;
                    }
                    case 2: {
                        result.append((char) (data[i] ^ 0x1801802f));
                        int guard = decodeGuards[3];
                        if (guard >= 0) {
                            int check;
                            do {
                                check = guard % (0x2cb4d3e ^ guard);
                                guard = 12059252;
                            } while (check != 12059252);
                        }
                        break;
                    }
                    default: {
                        result.append((char) ~data[i]);
                        int guard = decodeGuards[0];
                        if (guard >= 0) {
                            while ((guard & (0x2069b01 ^ guard)) <= 0) {}
                        }
                        break;
                    }
                }
            }
            return result.toString();
        }
    }
}
