package app.player.ui;

import android.view.View;

public final class ClickForwarder implements ListPanel.OnItemClickListener {

    private final ChannelMenu menu;

    public ClickForwarder(ChannelMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onItemClick(View view, int pos) {
        menu.onItemClick(view, pos);
    }

}
