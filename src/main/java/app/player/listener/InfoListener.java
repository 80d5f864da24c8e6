/*
 * Relays info events from an IMediaPlayer to the GVideoPlayer given at construction, with the what
 * and extra codes passed on untouched.
 */
package app.player.listener;

import com.player.views.GVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class InfoListener implements IMediaPlayer.OnInfoListener {

    private final GVideoPlayer player;

    public InfoListener(GVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
        // Whatever handleInfo returns is handed back to the media player as this listener's
        // result.
        return player.handleInfo(iMediaPlayer, what, extra);
    }
}
