/*
 * Relays media player errors to the GVideoPlayer given at construction, so that one player object
 * decides how each error is handled.
 */
package app.player.listener;

import com.player.views.GVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class ErrorListener implements IMediaPlayer.OnErrorListener {

    private final GVideoPlayer player;

    public ErrorListener(GVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        // The result of handleError is returned unchanged to the media player as this listener's
        // answer.
        return player.handleError(iMediaPlayer, what, extra);
    }
}
