package app.log.player.listeners;

/** Receives a playback error to log. */
public interface ErrorListener {

    void logError(Exception e);
}
