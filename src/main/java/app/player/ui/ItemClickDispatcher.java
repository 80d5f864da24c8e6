/*
 * Passes a click on a row to the adapter's onItemClick, together with the position captured when
 * the listener was created.
 */
package app.player.ui;

import android.view.View;

public final class ItemClickDispatcher implements View.OnClickListener {
    private final ChannelListAdapter3 adapter;
    private final int position;

    public ItemClickDispatcher(ChannelListAdapter3 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.onItemClick(position, view);
    }
}
