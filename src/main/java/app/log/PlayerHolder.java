package app.log;

import app.media.chunk.Format2;

import java.io.IOException;

/** The player's listener for the chunk events of a sample source. */
public interface PlayerHolder {

    void onDownstreamFormatChanged(int sourceId, Format2 format, int chunkIndex, long mediaTimeMs);

    void onLoadError(int sourceId, IOException e);
}
