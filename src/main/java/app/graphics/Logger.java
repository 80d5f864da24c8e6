package app.graphics;

/**
 * Trace sections of the drawing helpers. PathUtils only ends sections and never begins one, so
 * there is no open section to close and no time to measure: ending one gives 0 ms.
 */
public final class Logger {
    public static float endSection(String section) {
        return 0f;
    }
}
