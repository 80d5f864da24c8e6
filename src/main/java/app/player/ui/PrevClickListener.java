/*
 * Forwards a click to the channel menu's onPrevClicked, passing the clicked view along.
 */
package app.player.ui;

import android.view.View;

public final class PrevClickListener implements View.OnClickListener {
    private final ChannelMenu menu;

    public PrevClickListener(ChannelMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        menu.onPrevClicked(view);
    }
}
