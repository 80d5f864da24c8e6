package app.log.player.listeners;

/** Receives a player state change to log. */
public interface StateListener {

    void logState(boolean paused, int type);
}
