package app.player.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Scrolling the settings menu's items restarts its hide timer. */
public final class EpisodeClickListener extends RecyclerView.OnScrollListener {
    private final PlayerMenu host;

    public EpisodeClickListener(PlayerMenu host) {
        this.host = host;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        host.scheduleAutoHide();
    }
}
