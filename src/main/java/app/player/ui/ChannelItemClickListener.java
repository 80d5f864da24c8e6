package app.player.ui;

/** A channel row held down in a refreshed channel column toggles its favourite. */
public final class ChannelItemClickListener implements OnChannelActionListener {
    private final ActionHost panel;

    public ChannelItemClickListener(ActionHost panel) {
        this.panel = panel;
    }

    @Override
    public final void onChannelAction(int position) {
        panel.selectGroup(position);
    }
}
