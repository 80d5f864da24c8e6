/*
 * Forwards a long click on a row to the adapter's onItemLongClick, with the position fixed when
 * the listener was made. The result tells Android whether the long click was consumed.
 */
package app.player.ui;

import android.view.View;

public final class ChannelLongClickListener implements View.OnLongClickListener {
    private final ChannelListAdapter2 adapter;
    private final int position;

    public ChannelLongClickListener(ChannelListAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final boolean onLongClick(View view) {
        return adapter.onItemLongClick(position, view);
    }
}
