package testutil;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

/** The tests' one way to let the main looper's clock run on. */
public final class MainLooper {

    private MainLooper() {
    }

    /** Runs the main looper's tasks due within the next {@code ms} milliseconds. */
    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
