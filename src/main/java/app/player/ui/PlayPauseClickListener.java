/*
 * Forwards a click on its view to the overlay's onPlayPauseClick, passing the clicked view along
 * unchanged.
 */
package app.player.ui;

import android.view.View;

public final class PlayPauseClickListener implements View.OnClickListener {
    private final PlaybackOverlay overlay;

    public PlayPauseClickListener(PlaybackOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onClick(View view) {
        overlay.onPlayPauseClick(view);
    }
}
