package app.player.ui;

/** Refreshes the overlay's progress; it posts itself again each second. */
public final class ProgressRunnable implements Runnable {
    private final PlaybackOverlay overlay;

    public ProgressRunnable(PlaybackOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void run() {
        overlay.updateProgress();
    }
}
