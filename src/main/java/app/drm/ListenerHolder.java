package app.drm;

import app.log.PlayerHolder;

/** A source with the listener that ListenerRunnable checks. */
public class ListenerHolder {

    public final PlayerHolder eventListener;

    public ListenerHolder(PlayerHolder eventListener) {
        this.eventListener = eventListener;
    }
}
