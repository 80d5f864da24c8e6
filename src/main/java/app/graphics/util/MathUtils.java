package app.graphics.util;

public final class MathUtils {
    /** The remainder of x / y with the sign of y, so a length wraps into 0..y. */
    public static float floorMod(float x, float y) {
        return x - y * (float) Math.floor(x / y);
    }
}
