/*
 * Relays the end-of-playback callback from an IMediaPlayer to the GVideoPlayer given at
 * construction, which does all the handling.
 */
package app.player.listener;

import com.player.views.GVideoPlayer;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public final class CompletionListener implements IMediaPlayer.OnCompletionListener {

    private final GVideoPlayer player;

    public CompletionListener(GVideoPlayer player) {
        this.player = player;
    }

    @Override
    public final void onCompletion(IMediaPlayer iMediaPlayer) {
        player.handleCompletion(iMediaPlayer);
    }
}
