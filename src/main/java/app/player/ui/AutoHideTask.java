package app.player.ui;

/** Hides the settings menu once no key came for a while. */
public final class AutoHideTask implements Runnable {
    private final PlayerMenu host;

    public AutoHideTask(PlayerMenu host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.dismissMenu();
    }
}
