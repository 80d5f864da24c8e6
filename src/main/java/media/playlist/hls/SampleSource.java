package media.playlist.hls;

import app.log.PlayerHolder;

/** The source whose chunk events the notify tasks report: its listener and the id it reports as. */
public class SampleSource {

    public final PlayerHolder eventListener;
    public final int eventSourceId;

    public SampleSource(PlayerHolder eventListener, int eventSourceId) {
        this.eventListener = eventListener;
        this.eventSourceId = eventSourceId;
    }
}
