/*
 * Forwards a click to the channel menu's onNextClicked, passing the clicked view along.
 */
package app.player.ui;

import android.view.View;

public final class NextClickListener implements View.OnClickListener {
    private final ChannelMenu menu;

    public NextClickListener(ChannelMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onClick(View view) {
        menu.onNextClicked(view);
    }
}
