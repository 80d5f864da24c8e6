/*
 * Passes a long click on a row's view to the list controller along with that row's holder, so the
 * controller knows which row was pressed; its answer says whether the click was consumed.
 */
package app.player.ui;

import android.view.View;

public final class ViewLongClickListener implements View.OnLongClickListener {
    private final ListController adapter;
    private final ListController.ChannelViewHolder holder;

    public ViewLongClickListener(ListController adapter, ListController.ChannelViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        return adapter.onItemLongClick(holder, view);
    }
}
