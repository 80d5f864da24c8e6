package app.player.ui;

import android.view.View;

/** A click on a channel row of the channel panel plays that channel. */
public final class ChannelClickListener implements View.OnClickListener {
    private final int position;

    public ChannelClickListener(int position) {
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ChannelListAdapter2.dispatchClick(position, view);
    }
}
