/*
 * Runs PlayerActivity under Robolectric and drives it with text commands from standard input. main
 * runs the one test method through JUnitCore. run builds the activity, idles the main looper and
 * prints; then, for each line, it advances the looper's clock, writes a screenshot or sends a key
 * to the top window, and prints again. The window list comes by reflection from
 * WindowManagerGlobal and is shared by key, print and shot.
 */
package com.player.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android's part, played by Robolectric. The application is created, PlayerActivity is
 * started and resumed, then one command a line is read from standard input: a key name (UP, DOWN,
 * LEFT, RIGHT, OK, MENU, BACK, 0-9), {@code wait N} (seconds on the main looper's clock) or
 * {@code shot FILE} (a PNG of the screen). After each command the text of every visible view of
 * every shown window and the latest toast are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    public static void main(String[] args) {
        // run catches every Throwable itself, so a crash during the commands prints a trace and
        // still exits with 0.
        boolean ok = new JUnitCore().run(Request.method(Launcher.class, "run")).wasSuccessful();
        System.exit(ok ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        try {
            // setup creates, starts and resumes the activity and makes it visible.
            Robolectric.buildActivity(PlayerActivity.class).setup();
            // Runs the tasks already due on the main looper before the first print.
            idle(Duration.ZERO);
            print();
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                if (line.isEmpty()) continue;
                System.out.println("> " + line);
                String[] words = line.split("\\s+");
                // A command missing its argument, such as "wait" alone, throws and ends the loop
                // through the catch.
                if (words[0].equals("wait")) {
                    // Seconds may be fractional: "wait 1.5" advances 1500 ms.
                    idle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                } else if (words[0].equals("shot")) {
                    shot(words[1]);
                } else {
                    // OK maps to KEYCODE_DPAD_CENTER and UP to KEYCODE_DPAD_UP, while other words
                    // pass through, so "5" gives KEYCODE_5 and "MENU" gives KEYCODE_MENU; names
                    // are case-sensitive, so "up" is unknown.
                    int code = KeyEvent.keyCodeFromString("KEYCODE_" + (words[0].equals("OK") ? "DPAD_CENTER"
                            : words[0].matches("UP|DOWN|LEFT|RIGHT") ? "DPAD_" + words[0] : words[0]));
                    // An unknown name skips the print and goes on to the next line.
                    if (code == KeyEvent.KEYCODE_UNKNOWN) {
                        System.out.println("unknown command: " + line);
                        continue;
                    }
                    key(code);
                }
                print();
            }
        } catch (Throwable e) {
            System.out.println("CRASH:");
            e.printStackTrace(System.out);
        }
    }

    private static void idle(Duration d) {
        // idleFor moves the clock by d and runs tasks as they fall due; idle then runs whatever is
        // due at the new time.
        shadowOf(Looper.getMainLooper()).idleFor(d);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void key(int code) {
        List<View> roots = roots();
        // The window added last, such as a dialog over the activity, gets the key; with no visible
        // window, get throws.
        View target = roots.get(roots.size() - 1);
        long now = SystemClock.uptimeMillis();
        target.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, code, 0));
        // Down and up with the same times make one press with no repeat.
        target.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, code, 0));
        // Lets the handlers posted by the key run before the print.
        idle(Duration.ZERO);
    }

    /** The root views of the shown windows, the one added last at the end. */
    @SuppressWarnings("unchecked")
    private static List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            // mViews is a private field, so it is opened with setAccessible; it lists root views
            // in the order their windows were added.
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) {
                // Hidden windows are left out of keys, prints and shots.
                if (v.getVisibility() == View.VISIBLE) shown.add(v);
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print() {
        int n = 0;
        for (View root : roots()) {
            System.out.println("[window " + n++ + ": " + root.getClass().getSimpleName() + " "
                    + root.getWidth() + "x" + root.getHeight() + "]");
            texts(root, "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null) System.out.println("[toast] " + toast);
    }

    private static void texts(View v, String indent) {
        // A view that is not shown, by itself or through a parent, is skipped along with its
        // children.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            System.out.println(indent + v.getClass().getSimpleName() + ": " + ((TextView) v).getText());
        } else if (!(v instanceof ViewGroup)) {
            System.out.println(indent + v.getClass().getSimpleName());
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent + "  ");
        }
    }

    private static void shot(String file) throws Exception {
        List<View> roots = roots();
        View base = roots.get(0);
        // The canvas takes the first window's size, at least 1x1, since a window not yet laid out
        // has width 0 and createBitmap rejects 0.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            int[] at = new int[2];
            // Each window is drawn at its screen position; any part outside the first window's
            // bounds is cut off.
            root.getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}
