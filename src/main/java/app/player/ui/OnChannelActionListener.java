package app.player.ui;

/** Told the position of the channel row that was held down. */
public interface OnChannelActionListener {
    void onChannelAction(int position);
}
