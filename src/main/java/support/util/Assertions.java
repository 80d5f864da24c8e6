package support.util;

/** The state check of the media classes. */
public final class Assertions {

    private Assertions() {
    }

    /** Throws IllegalStateException when expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }
}
