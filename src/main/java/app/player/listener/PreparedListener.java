/*
 * Relays the prepared callback from an IMediaPlayer to the GVideoPlayer given at construction,
 * which then takes over once playback is ready.
 */
package app.player.listener;

import com.player.views.GVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class PreparedListener implements IMediaPlayer.OnPreparedListener {

    private final GVideoPlayer player;

    public PreparedListener(GVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(IMediaPlayer iMediaPlayer) {
        player.handlePrepared(iMediaPlayer);
    }
}
