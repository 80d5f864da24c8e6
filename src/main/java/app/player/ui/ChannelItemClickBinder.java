/*
 * Adapts ListController's click callback to ChannelMenu, forwarding the fixed position given at
 * construction along with the clicked view and row position.
 */
package app.player.ui;

import android.view.View;

public final class ChannelItemClickBinder implements ListController.OnItemClickListener {
   private final ChannelMenu presenter;
   private final int position;
   public ChannelItemClickBinder(ChannelMenu presenter, int position) {
      this.presenter = presenter;
      this.position = position;
   }
   @Override
   public final void onItemClick(View view, int position) {
      presenter.onItemSelected(this.position, view, position);
   }
}
