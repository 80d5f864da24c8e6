/*
 * Passes each key event on its view to the adapter's onItemKey, together with the row's view
 * holder. The adapter's result tells Android whether the key was consumed.
 */
package app.player.ui;

import android.view.KeyEvent;
import android.view.View;

public final class ViewKeyListener implements View.OnKeyListener {
    private final ListController adapter;
    private final ListController.ChannelViewHolder holder;

    public ViewKeyListener(ListController adapter, ListController.ChannelViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        return adapter.onItemKey(holder, view, keyCode, event);
    }
}
