package app.player.ui;

/** Polls the OK key while it is held down in the channel panel. */
public final class OkHoldRunnable implements Runnable {
    private final ActionHost panel;

    public OkHoldRunnable(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void run() {
        panel.tick();
    }
}
