package app.player.ui;

/** A click on an item of the settings menu runs it. */
public final class EpisodeSelectListener implements ItemClickListener {
    private final PlayerMenu host;

    public EpisodeSelectListener(PlayerMenu host) {
        this.host = host;
    }

    @Override
    public final void onItemClick(int position) {
        host.selectEpisode(position);
    }
}
