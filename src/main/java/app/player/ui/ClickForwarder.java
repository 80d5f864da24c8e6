/*
 * Forwards focus events from a list controller to a ChannelMenu, passing the focused view and
 * position unchanged.
 */
package app.player.ui;

import android.view.View;

public final class ClickForwarder implements ListController.OnItemFocusListener {

    private final ChannelMenu menu;

    public ClickForwarder(ChannelMenu menu) {
        this.menu = menu;
    }

    @Override
    public final void onItemFocus(View view, int pos) {
        menu.onListItemFocused(view, pos);
    }

}
