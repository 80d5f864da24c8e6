package app.log.player.listeners;

/** Receives four playback figures to log. */
public interface MetricsListener {

    void logMetrics(int channels, int sampleRate, int framesPerBuffer, float silenceDuration);
}
