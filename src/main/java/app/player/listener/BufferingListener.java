/*
 * Relays buffering-progress updates from an IMediaPlayer to the GVideoPlayer given at
 * construction, passing the reporting player and its percent through unchanged.
 */
package app.player.listener;

import com.player.views.GVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class BufferingListener implements IMediaPlayer.OnBufferingUpdateListener {

    private final GVideoPlayer player;

    public BufferingListener(GVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        player.handleBufferingUpdate(iMediaPlayer, percent);
    }
}
